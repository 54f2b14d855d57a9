// Stand-in for the Google Places SDK (not served here): only the members the app calls.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import java.util.Locale;

public final class AutocompletePrediction {
    private final String placeId;
    private final String fullText;
    private final String primaryText;
    private final String query;

    public AutocompletePrediction(String placeId, String fullText, String primaryText, String query) {
        this.placeId = placeId;
        this.fullText = fullText;
        this.primaryText = primaryText;
        this.query = query;
    }

    public String getPlaceId() {
        return placeId;
    }

    /** The whole address; a given style marks where the query matches it. */
    public SpannableString getFullText(CharacterStyle matchStyle) {
        return styled(fullText, matchStyle);
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return styled(primaryText, matchStyle);
    }

    private SpannableString styled(String text, CharacterStyle style) {
        SpannableString out = new SpannableString(text);
        // Marks only the first case-insensitive hit of the query; real Places marks server-given
        // matches.
        int at = query == null || query.isEmpty() ? -1 : text.toLowerCase(Locale.ROOT).indexOf(query.toLowerCase(Locale.ROOT));
        if (style != null && at >= 0) {
            out.setSpan(CharacterStyle.wrap(style), at, at + query.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return out;
    }
}
