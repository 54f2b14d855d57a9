/*
 * Adds no members to UjetView and only gives call views a distinct type.
 */
package co.lorbemex.android;

public interface CallView5 extends UjetView {
}
