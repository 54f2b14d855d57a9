// Stand-in for the Mapbox Search SDK (com.mapbox.search), not served here: only the members the app calls.
package com.mapbox.search.record;

/** Handed to the search UI adapter; search history is not kept here. */
public final class HistoryDataProvider {
}
