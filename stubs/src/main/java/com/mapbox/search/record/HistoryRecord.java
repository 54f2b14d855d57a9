// Stand-in for the Mapbox Search SDK (com.mapbox.search), not served here: only the members the app calls.
package com.mapbox.search.record;

/** Type of the history-click callback; nothing is recorded here, so none is made. */
public final class HistoryRecord {
    private HistoryRecord() {
    }
}
