// Stand-in for the Mapbox Search SDK (com.mapbox.search), not served here: only the members the app calls.
package com.mapbox.search;

import android.os.Handler;
import android.os.Looper;

import com.mapbox.geojson.Point;
import com.mapbox.search.common.AsyncOperationTask;
import com.mapbox.search.result.SearchAddress;
import com.mapbox.search.result.SearchResult;
import com.mapbox.search.result.SearchSuggestion;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The address-search service is not reachable from here, so the typed text is read as a US
 * address, "12 Main St, Springfield, IL 62701": house number and street, then the city, then the
 * state and zip. That reading is the one suggestion; a text without a street gives none. Selecting
 * it gives a result with those parts; there is no map data, so its point is 0,0. Answers arrive on
 * the main thread, later.
 */
public final class SearchEngine {
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Kept only; the API type, token and search options never change the suggestion.
     */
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
            if (!task.cancelled) callback.onSuggestions(read(query), info);
        });
        return task;
    }

    public AsyncOperationTask select(SearchSuggestion suggestion, SearchSelectionCallback callback) {
        Task task = new Task();
        main.post(() -> {
            if (!task.cancelled) callback.onResult(suggestion, new SearchResult(suggestion.getAddress(), Point.fromLngLat(0, 0)),
                    new ResponseInfo(suggestion.getName(), null));
        });
        return task;
    }

    private static final Pattern STREET = Pattern.compile("(\\d+[A-Za-z]?)\\s+(.+)");
    private static final Pattern STATE_ZIP = Pattern.compile("(.*?)\\s*(\\d{5}(?:-\\d{4})?)");

    static List<SearchSuggestion> read(String query) {
        String[] parts = query.split(",");
        Matcher street = STREET.matcher(parts[0].trim());
        if (!street.matches()) return Collections.emptyList();
        String city = parts.length > 2 ? parts[1].trim() : null, state = null, zip = null;
        if (parts.length > 1) {
            // With two parts the second is the city unless it ends in a zip; "12 Main St, IL
            // 62701" gives state IL and no city.
            Matcher last = STATE_ZIP.matcher(parts[parts.length - 1].trim());
            if (last.matches()) { state = last.group(1); zip = last.group(2); }
            else if (parts.length == 2) city = parts[1].trim();
            else state = parts[parts.length - 1].trim();
        }
        SearchAddress address = new SearchAddress(street.group(1), street.group(2).trim(), zip, blank(city), blank(state), "United States");
        return Collections.singletonList(new SearchSuggestion(query.trim(), parts[0].trim(), address));
    }

    private static String blank(String s) {
        return s == null || s.isEmpty() ? null : s;
    }

    private static final class Task implements AsyncOperationTask {
        volatile boolean cancelled;

        @Override
        public void cancel() {
            cancelled = true;
        }
    }
}
