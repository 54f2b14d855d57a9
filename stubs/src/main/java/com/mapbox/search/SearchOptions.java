// Stand-in for the Mapbox Search SDK (com.mapbox.search), not served here: only the members the app calls.
package com.mapbox.search;

import com.mapbox.search.common.IsoCountryCode;

import java.util.List;

public final class SearchOptions {
    final List<IsoCountryCode> countries;
    final List<QueryType> types;

    public SearchOptions(List<IsoCountryCode> countries, List<QueryType> types) {
        this.countries = countries;
        this.types = types;
    }
}
