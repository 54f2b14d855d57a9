// Stand-in for the Mapbox Search SDK (com.mapbox.search), not served here: only the members the app calls.
package com.mapbox.search;

public final class SearchEngineSettings {
    final String accessToken;

    public SearchEngineSettings(String accessToken) {
        this.accessToken = accessToken;
    }
}
