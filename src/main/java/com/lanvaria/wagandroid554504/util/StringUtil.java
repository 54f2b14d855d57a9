package com.lanvaria.wagandroid554504.util;

import android.net.Uri;

import java.util.Locale;

/** String helpers used across the app. */
public final class StringUtil {
    /**
     * Entries come in pairs: full name, then its code. The lookup steps by 2 and relies on this.
     */
    private static final String[] STATES = {"Alabama", "AL", "Alaska", "AK", "Arizona", "AZ", "Arkansas", "AR", "California", "CA",
            "Colorado", "CO", "Connecticut", "CT", "Delaware", "DE", "District of Columbia", "DC", "Florida", "FL", "Georgia", "GA",
            "Hawaii", "HI", "Idaho", "ID", "Illinois", "IL", "Indiana", "IN", "Iowa", "IA", "Kansas", "KS", "Kentucky", "KY",
            "Louisiana", "LA", "Maine", "ME", "Maryland", "MD", "Massachusetts", "MA", "Michigan", "MI", "Minnesota", "MN",
            "Mississippi", "MS", "Missouri", "MO", "Montana", "MT", "Nebraska", "NE", "Nevada", "NV", "New Hampshire", "NH",
            "New Jersey", "NJ", "New Mexico", "NM", "New York", "NY", "North Carolina", "NC", "North Dakota", "ND", "Ohio", "OH",
            "Oklahoma", "OK", "Oregon", "OR", "Pennsylvania", "PA", "Rhode Island", "RI", "South Carolina", "SC",
            "South Dakota", "SD", "Tennessee", "TN", "Texas", "TX", "Utah", "UT", "Vermont", "VT", "Virginia", "VA",
            "Washington", "WA", "West Virginia", "WV", "Wisconsin", "WI", "Wyoming", "WY", "Puerto Rico", "PR"};

    private StringUtil() {
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** Null becomes "". */
    public static String opt(String s) {
        return s == null ? "" : s;
    }

    public static String capitalizeFirst(String s) {
        // Locale.US keeps "i" from becoming a dotted capital in a Turkish locale; only the first
        // character changes.
        return isNullOrEmpty(s) ? s : s.substring(0, 1).toUpperCase(Locale.US) + s.substring(1);
    }

    /** Escapes the characters a URL can't carry (spaces and the like), keeping its separators. */
    public static String encodeUrlFromString(String url) {
        // "%" is kept so that already-escaped sequences are not escaped again.
        return Uri.encode(url, ":/?#[]@!$&'()*+,;=%~-._");
    }

    /** One decimal place, rounded half up: 1.25 gives "1.3". */
    public static String formatDoubleWithRounding(double value) {
        // Locale.US keeps "." as the decimal point.
        return String.format(Locale.US, "%.1f", value);
    }

    /** The two-letter code of a US state named in full (any case); a name that already is a code comes back upper-cased; null if unknown. */
    public static String getStateAbbreviation(String state) {
        if (state == null) return null;
        // Trimmed so that " texas " still matches.
        String s = state.trim();
        for (int i = 0; i < STATES.length; i += 2) {
            if (STATES[i].equalsIgnoreCase(s) || STATES[i + 1].equalsIgnoreCase(s)) return STATES[i + 1];
        }
        return null;
    }
}
