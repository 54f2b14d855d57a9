package com.lanvaria.wagandroid554504.util;

import android.content.res.Resources;

/** Unit conversions for sizes set from code. */
public final class ViewUtil {
    private ViewUtil() {
    }

    /** Density-independent pixels to pixels on this screen. */
    public static float convertDpToPixel(float dp) {
        // System metrics ignore any app-level display override; 10 dp at density 3 gives 30 px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
