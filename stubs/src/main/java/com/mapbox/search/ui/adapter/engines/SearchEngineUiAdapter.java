// Stand-in for the Mapbox Search SDK (com.mapbox.search), not served here: only the members the app calls.
package com.mapbox.search.ui.adapter.engines;

import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.search.ResponseInfo;
import com.mapbox.search.SearchEngine;
import com.mapbox.search.SearchOptions;
import com.mapbox.search.SearchSelectionCallback;
import com.mapbox.search.common.AsyncOperationTask;
import com.mapbox.search.offline.OfflineResponseInfo;
import com.mapbox.search.offline.OfflineSearchEngine;
import com.mapbox.search.offline.OfflineSearchResult;
import com.mapbox.search.record.HistoryDataProvider;
import com.mapbox.search.record.HistoryRecord;
import com.mapbox.search.result.SearchResult;
import com.mapbox.search.result.SearchSuggestion;
import com.mapbox.search.ui.view.SearchMode;
import com.mapbox.search.ui.view.SearchResultsView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs queries on the online engine, shows the suggestions in the view and tells the listeners.
 * A tapped suggestion goes to the listeners first; if none takes it, it is resolved by the engine.
 * The offline engine has no data here, so offline mode shows nothing.
 */
public final class SearchEngineUiAdapter {
    private final SearchResultsView view;
    private final SearchEngine searchEngine;
    private final OfflineSearchEngine offlineSearchEngine;
    private final LocationEngine locationEngine;
    private final HistoryDataProvider historyDataProvider;
    private final List<SearchListener> listeners = new CopyOnWriteArrayList<>();
    private SearchMode searchMode = SearchMode.ONLINE;
    private AsyncOperationTask task;

    public SearchEngineUiAdapter(SearchResultsView view, SearchEngine searchEngine, OfflineSearchEngine offlineSearchEngine,
            LocationEngine locationEngine, HistoryDataProvider historyDataProvider) {
        this.view = view;
        this.searchEngine = searchEngine;
        this.offlineSearchEngine = offlineSearchEngine;
        this.locationEngine = locationEngine;
        this.historyDataProvider = historyDataProvider;
    }

    public void setSearchMode(SearchMode searchMode) {
        this.searchMode = searchMode;
    }

    public void addSearchListener(SearchListener listener) {
        listeners.add(listener);
    }

    public void removeSearchListener(SearchListener listener) {
        listeners.remove(listener);
    }

    public void search(String query, SearchOptions options) {
        if (task != null) task.cancel();
        task = null;
        if (searchMode == SearchMode.OFFLINE) {
            view.showSuggestions(java.util.Collections.emptyList(), this::select);
            return;
        }
        task = searchEngine.search(query, options, callback);
    }

    private void select(SearchSuggestion suggestion) {
        for (SearchListener l : listeners) {
            if (l.onSuggestionSelected(suggestion)) return;
        }
        if (task != null) task.cancel();
        task = searchEngine.select(suggestion, callback);
    }

    private final SearchSelectionCallback callback = new SearchSelectionCallback() {
        @Override
        public void onSuggestions(List<SearchSuggestion> suggestions, ResponseInfo responseInfo) {
            view.showSuggestions(suggestions, SearchEngineUiAdapter.this::select);
            for (SearchListener l : listeners) l.onSuggestionsShown(suggestions, responseInfo);
        }

        @Override
        public void onResult(SearchSuggestion suggestion, SearchResult result, ResponseInfo responseInfo) {
            for (SearchListener l : listeners) l.onSearchResultSelected(result, responseInfo);
        }

        @Override
        public void onResults(SearchSuggestion suggestion, List<SearchResult> results, ResponseInfo responseInfo) {
            for (SearchListener l : listeners) l.onSearchResultsShown(suggestion, results, responseInfo);
        }

        @Override
        public void onError(Exception e) {
            for (SearchListener l : listeners) l.onError(e);
        }
    };

    public interface SearchListener {
        void onSuggestionsShown(List<SearchSuggestion> suggestions, ResponseInfo responseInfo);

        void onSearchResultsShown(SearchSuggestion suggestion, List<SearchResult> results, ResponseInfo responseInfo);

        void onOfflineSearchResultsShown(List<OfflineSearchResult> results, OfflineResponseInfo responseInfo);

        boolean onSuggestionSelected(SearchSuggestion searchSuggestion);

        void onSearchResultSelected(SearchResult searchResult, ResponseInfo responseInfo);

        void onOfflineSearchResultSelected(OfflineSearchResult searchResult, OfflineResponseInfo responseInfo);

        void onError(Exception e);

        void onHistoryItemClick(HistoryRecord historyRecord);

        void onPopulateQueryClick(SearchSuggestion suggestion, ResponseInfo responseInfo);

        void onFeedbackItemClick(ResponseInfo responseInfo);
    }
}
