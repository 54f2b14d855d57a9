// Stand-in for the Mapbox Search SDK (com.mapbox.search), not served here: only the members the app calls.
package com.mapbox.search.offline;

/** Type of the offline listener callbacks; the offline engine here never produces one. */
public final class OfflineResponseInfo {
    private OfflineResponseInfo() {
    }
}
