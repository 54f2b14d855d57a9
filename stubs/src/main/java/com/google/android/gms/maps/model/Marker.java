// Stand-in for Google Maps (play-services-maps, not served here): only the members the app calls.
package com.google.android.gms.maps.model;

import java.util.List;

/** A marker on a map; remove() takes it off the map that holds it. */
public final class Marker {
    private final List<Marker> owner;
    private LatLng position;
    private Object tag;

    public Marker(List<Marker> owner, MarkerOptions options) {
        if (options.position == null) throw new IllegalArgumentException("no position in MarkerOptions");
        this.owner = owner;
        this.position = options.position;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        if (latLng == null) throw new IllegalArgumentException("latlng cannot be null");
        position = latLng;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        owner.remove(this);
    }
}
