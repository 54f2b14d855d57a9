// Stand-in for the Google Places SDK (not served here): only the members the app calls.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    public enum Field {
        ADDRESS_COMPONENTS,
        LAT_LNG
    }

    private final LatLng latLng;

    public Place(LatLng latLng) {
        this.latLng = latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
