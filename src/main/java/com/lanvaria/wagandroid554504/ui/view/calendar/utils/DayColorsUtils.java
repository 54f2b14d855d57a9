package com.lanvaria.wagandroid554504.ui.view.calendar.utils;

import android.graphics.Typeface;
import android.widget.TextView;

/** Styles one day label of the calendar. */
public final class DayColorsUtils {
    private DayColorsUtils() {
    }

    /** Text colour, typeface style (Typeface.NORMAL, BOLD...) and background drawable of the label. */
    public static void setDayColors(TextView textView, int textColor, int typefaceStyle, int backgroundRes) {
        // A null label is ignored and nothing is styled.
        if (textView == null) return;
        textView.setTypeface(null, typefaceStyle == 0 ? Typeface.NORMAL : typefaceStyle);
        textView.setTextColor(textColor);
        // Following the Android rule, a backgroundRes of 0 removes the background.
        textView.setBackgroundResource(backgroundRes);
    }
}
