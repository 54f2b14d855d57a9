// Stand-in for Mapbox bindgen (com.mapbox.bindgen), not served here: only the members the app calls.
package com.mapbox.bindgen;

/** Only the two callback types that classes in the tree implement. */
public final class Expected<E, V> {
    private Expected() {
    }

    public interface Transformer<I, O> {
        O invoke(I input);
    }

    public interface Action<T> {
        void run(T value);
    }
}
