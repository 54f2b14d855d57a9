/*
 * Contract for objects whose enabled flag can be both read and set.
 */
package co.lorbemex.android;

public interface Switchable {
    void setEnabled(boolean isEnabled);

    boolean isEnabled();
}
