// Stand-in for the Mapbox Search SDK (com.mapbox.search), not served here: only the members the app calls.
package com.mapbox.search.ui.view;

public enum DistanceUnitType {
    METRIC, IMPERIAL
}
