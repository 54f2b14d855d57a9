// Stand-in for the Mapbox Search SDK (com.mapbox.search), not served here: only the members the app calls.
package com.mapbox.search;

/** The request a response answers. */
public final class ResponseInfo {
    final String query;
    final SearchOptions options;

    ResponseInfo(String query, SearchOptions options) {
        this.query = query;
        this.options = options;
    }
}
