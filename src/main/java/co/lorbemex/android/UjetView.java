package co.lorbemex.android;

/** Base contract of the SDK's screens: presenters only touch a view while it is active. */
public interface UjetView {
    boolean isActive();

    /**
     * Implementers that track attachment apart from activity override this.
     */
    default boolean isAttached() { return isActive(); }
}
