// Stand-in for Google Maps (play-services-maps, not served here): only the members the app calls.
package com.google.android.gms.maps;

/** A camera move, applied to a map by moveCamera or animateCamera. */
public final class CameraUpdate {
    interface Move {
        void apply(GoogleMap map);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
