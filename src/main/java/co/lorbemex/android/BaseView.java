package co.lorbemex.android;

/** Marker for the SDK's listener-style views. */
public interface BaseView {
}
