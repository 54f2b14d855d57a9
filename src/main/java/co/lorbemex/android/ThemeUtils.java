/*
 * Reads single values from the current theme through obtainStyledAttributes. Each read recycles
 * the TypedArray in a finally block, so it is released even when the read throws.
 */
package co.lorbemex.android;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;

public final class ThemeUtils {

    public static float getDisabledAlpha(Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(new int[] {
                android.R.attr.disabledAlpha});
        try {
            // Returns 0 when the theme defines no disabledAlpha.
            return typedArray.getFloat(0, 0f);
        } finally {
            typedArray.recycle();
        }
    }

    @ColorInt
    public static int getThemeColor(@AttrRes int attributeColor, Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(new int[] {
                attributeColor });
        try {
            // Falls back to Color.TRANSPARENT, which is 0, when the theme does not set the
            // attribute.
            return typedArray.getColor(0, Color.TRANSPARENT);
        } finally {
            typedArray.recycle();
        }
    }
}
