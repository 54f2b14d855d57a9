// Stand-in for the Mapbox Search SDK (com.mapbox.search), not served here: only the members the app calls.
package com.mapbox.search.offline;

/** No offline map data is installed here, so this engine has nothing to answer with. */
public final class OfflineSearchEngine {
    private final OfflineSearchEngineSettings settings;

    private OfflineSearchEngine(OfflineSearchEngineSettings settings) {
        this.settings = settings;
    }

    public static OfflineSearchEngine create(OfflineSearchEngineSettings settings) {
        return new OfflineSearchEngine(settings);
    }
}
