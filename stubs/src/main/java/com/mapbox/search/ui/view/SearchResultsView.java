// Stand-in for the Mapbox Search SDK (com.mapbox.search), not served here: only the members the app calls.
package com.mapbox.search.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mapbox.search.result.SearchAddress;
import com.mapbox.search.result.SearchSuggestion;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.function.Consumer;

/** Lists the current suggestions, one tappable row each: its name, then its city, state and zip. */
public class SearchResultsView extends LinearLayout {
    private Configuration configuration;

    public SearchResultsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchResultsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void initialize(Configuration configuration) {
        this.configuration = configuration;
    }

    /** Called by the search UI adapter with each new answer. */
    public void showSuggestions(List<SearchSuggestion> suggestions, Consumer<SearchSuggestion> onClick) {
        if (configuration == null) throw new IllegalStateException("SearchResultsView.initialize() was not called");
        removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (SearchSuggestion suggestion : suggestions) {
            TextView row = new TextView(getContext());
            SearchAddress address = suggestion.getAddress();
            String line = address == null ? "" : Stream.of(address.getPlace(), address.getRegion(), address.getPostcode())
                    .filter(Objects::nonNull).collect(Collectors.joining(", "));
            row.setText(line.isEmpty() ? suggestion.getName() : suggestion.getName() + "\n" + line);
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(v -> onClick.accept(suggestion));
            addView(row);
        }
    }

    public static final class Configuration {
        final CommonSearchViewConfiguration commonConfiguration;

        public Configuration(CommonSearchViewConfiguration commonConfiguration) {
            this.commonConfiguration = commonConfiguration;
        }
    }
}
