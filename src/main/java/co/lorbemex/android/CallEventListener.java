/*
 * Adds no members; implementers take on only the contract inherited from BaseView.
 */
package co.lorbemex.android;

public interface CallEventListener extends BaseView {
}
