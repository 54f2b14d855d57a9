// Stand-in for Google Maps (play-services-maps, not served here): only the members the app calls.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(map -> map.setCamera(latLng, zoom));
    }

    public static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate(map -> map.setCamera(map.target, map.zoom + amount));
    }

    /** Fits the bounds into the map's own size; the map must have been laid out. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(map -> {
            if (map.width() <= 0 || map.height() <= 0) {
                throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occurred for the map view.");
            }
            map.fit(bounds, map.width(), map.height(), padding);
        });
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(map -> map.fit(bounds, width, height, padding));
    }
}
