package com.lanvaria.wagandroid554504.ui.view.calendar.utils;

import android.content.Context;

/** Date helpers for the calendar screens. */
public final class DateUtils {
    private DateUtils() {
    }

    /** The English ordinal suffix of a day of the month: 1 gives "st", 2 "nd", 3 "rd", 11 to 13 and the rest "th". */
    public static String getOrdinalIndicator(Context context, int day) {
        // 11 to 13 take "th" though they end in 1 to 3; using % 100 makes 111 to 113 match too.
        if (day % 100 >= 11 && day % 100 <= 13) return "th";
        switch (day % 10) {
            case 1: return "st";
            case 2: return "nd";
            case 3: return "rd";
            default: return "th";
        }
    }
}
