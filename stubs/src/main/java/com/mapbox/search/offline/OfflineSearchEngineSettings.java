// Stand-in for the Mapbox Search SDK (com.mapbox.search), not served here: only the members the app calls.
package com.mapbox.search.offline;

public final class OfflineSearchEngineSettings {
    final String accessToken;

    public OfflineSearchEngineSettings(String accessToken) {
        this.accessToken = accessToken;
    }
}
