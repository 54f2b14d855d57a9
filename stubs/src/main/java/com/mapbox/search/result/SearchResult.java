// Stand-in for the Mapbox Search SDK (com.mapbox.search), not served here: only the members the app calls.
package com.mapbox.search.result;

import com.mapbox.geojson.Point;

public final class SearchResult {
    private final SearchAddress address;
    private final Point coordinate;

    public SearchResult(SearchAddress address, Point coordinate) {
        this.address = address;
        this.coordinate = coordinate;
    }

    public SearchAddress getAddress() {
        return address;
    }

    public Point getCoordinate() {
        return coordinate;
    }
}
