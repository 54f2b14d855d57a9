// Stand-in for the Mapbox Search SDK (com.mapbox.search), not served here: only the members the app calls.
package com.mapbox.search;

import android.os.Handler;
import android.os.Looper;

import com.mapbox.search.common.AsyncOperationTask;
import com.mapbox.search.result.SearchSuggestion;

import java.io.IOException;
import java.util.Collections;

/**
 * The address-search service is not reachable from here, so a search answers with no suggestions
 * and selecting a suggestion answers with an error. Answers arrive on the main thread, later.
 */
public final class SearchEngine {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ApiType apiType;
    private final SearchEngineSettings settings;

    private SearchEngine(ApiType apiType, SearchEngineSettings settings) {
        this.apiType = apiType;
        this.settings = settings;
    }

    public static SearchEngine createSearchEngineWithBuiltInDataProviders(SearchEngineSettings settings) {
        return new SearchEngine(ApiType.SBS, settings);
    }

    public static SearchEngine createSearchEngineWithBuiltInDataProviders(ApiType apiType, SearchEngineSettings settings) {
        return new SearchEngine(apiType, settings);
    }

    public AsyncOperationTask search(String query, SearchOptions options, SearchSelectionCallback callback) {
        Task task = new Task();
        ResponseInfo info = new ResponseInfo(query, options);
        main.post(() -> {
            if (!task.cancelled) callback.onSuggestions(Collections.emptyList(), info);
        });
        return task;
    }

    public AsyncOperationTask select(SearchSuggestion suggestion, SearchSelectionCallback callback) {
        Task task = new Task();
        main.post(() -> {
            if (!task.cancelled) callback.onError(new IOException("No address-search service to resolve suggestion " + suggestion.getId()));
        });
        return task;
    }

    private static final class Task implements AsyncOperationTask {
        volatile boolean cancelled;

        @Override
        public void cancel() {
            cancelled = true;
        }
    }
}
