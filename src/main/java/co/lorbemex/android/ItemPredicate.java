/*
 * Single-method check that tests one item and returns true or false.
 */
package co.lorbemex.android;

public interface ItemPredicate<T> {
	boolean test(T t);
}
