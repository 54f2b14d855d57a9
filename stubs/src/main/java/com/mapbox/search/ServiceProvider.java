// Stand-in for the Mapbox Search SDK (com.mapbox.search), not served here: only the members the app calls.
package com.mapbox.search;

import com.mapbox.search.record.HistoryDataProvider;

public final class ServiceProvider {
    private static final ServiceProvider INSTANCE = new ServiceProvider();
    private final HistoryDataProvider history = new HistoryDataProvider();

    private ServiceProvider() {
    }

    public static ServiceProvider getInstance() {
        return INSTANCE;
    }

    public HistoryDataProvider historyDataProvider() {
        return history;
    }
}
