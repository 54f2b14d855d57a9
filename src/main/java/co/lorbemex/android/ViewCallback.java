/*
 * Declares two notifications: one when a view is created, one when it is destroyed.
 */
package co.lorbemex.android;

public interface ViewCallback {
    void onViewCreated();
    void onViewDestroyed();
}
