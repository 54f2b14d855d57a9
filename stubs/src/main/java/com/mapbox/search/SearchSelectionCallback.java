// Stand-in for the Mapbox Search SDK (com.mapbox.search), not served here: only the members the app calls.
package com.mapbox.search;

import com.mapbox.search.result.SearchResult;
import com.mapbox.search.result.SearchSuggestion;

import java.util.List;

public interface SearchSelectionCallback {
    void onSuggestions(List<SearchSuggestion> suggestions, ResponseInfo responseInfo);

    void onResult(SearchSuggestion suggestion, SearchResult result, ResponseInfo responseInfo);

    void onResults(SearchSuggestion suggestion, List<SearchResult> results, ResponseInfo responseInfo);

    void onError(Exception e);
}
