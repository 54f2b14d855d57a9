/*
 * Formats mm:ss durations and reads a color attribute from the current theme.
 */
package co.lorbemex.android;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.annotation.AttrRes;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class UiUtils {
    public static String formatDuration(long millis, boolean remain) {
        // remain adds a leading minus sign, so 65000 ms with remain true gives -01:05; minutes are
        // not capped at 59.
        return String.format(Locale.getDefault(), "%s%02d:%02d", remain ? "-" : "",
                TimeUnit.MILLISECONDS.toMinutes(millis),
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    public static int getThemeColor(Context context, @AttrRes int attrResId) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{attrResId});
        try {
            // Returns 0 when the theme lacks the attribute; recycle in finally frees the array
            // even if getColor throws.
            return typedArray.getColor(0, 0);
        } finally {
            typedArray.recycle();
        }
    }
}
