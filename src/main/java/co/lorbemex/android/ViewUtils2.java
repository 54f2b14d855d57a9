/*
 * Static view helpers for converting between pixels and scaled pixels, theme and resource colors,
 * pressed-state color lists and drawables, rendering drawables to bitmaps, rounded shapes, display
 * metrics and loading typefaces. Typefaces are cached in one static map shared by all callers,
 * keyed either by font file name or by the full family string.
 */
package co.lorbemex.android;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;

public final class ViewUtils2 {

    public static final Bitmap.Config PIXEL_CONFIG = Bitmap.Config.ARGB_8888;

    public static int pxToSp(Context context, float px) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;

        // Divides by scaledDensity and rounds: with a scaledDensity of 2.0, 15 px gives 7.5, which
        // rounds to 8 sp.
        return Math.round(px / scaledDensity);
    }

    public static int spToPx(Context context, float sp) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;

        return Math.round(sp * scaledDensity);
    }


    public static int getColor(Context context, int resId) {
        return context.getColor(resId);
    }

    @ColorInt
    @SuppressWarnings("ResourceType")
    public static int getThemeColor(Context context,
                             @AttrRes int attrColor) {
        // Resolves a one-attribute array against the current theme. An unset attribute gives the
        // default 0, and the TypedArray is recycled even if reading throws.
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{ attrColor });
        try {
            return ta.getColor(0, 0);
        } finally {
            ta.recycle();
        }
    }

    public static ColorStateList createColorStateList(int normal, int pressed) {
        // The first entry whose state matches wins, so a pressed or focused view gets the pressed
        // color and any other enabled view gets the normal color.
        int[][] states = new int[][] {
                new int[] { android.R.attr.state_pressed },
                new int[] { android.R.attr.state_focused },
                new int[] { android.R.attr.state_enabled }
        };

        int[] colors = new int[] {
                pressed,
                pressed,
                normal
        };
        return new ColorStateList(states, colors);
    }

    @SuppressWarnings("unused")
    public static Bitmap drawableToBitmap (Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable's own bitmap is returned directly rather than redrawn.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap;

        try {
            if (drawable instanceof ColorDrawable) {
                // A ColorDrawable has no intrinsic size, so its color fills a 2 by 2 bitmap.
                bitmap = Bitmap.createBitmap(2, 2, PIXEL_CONFIG);
            } else {
                // For other drawables without a positive intrinsic size, createBitmap throws, and
                // the catch turns that into null.
                bitmap =
                        Bitmap.createBitmap(
                                drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                                PIXEL_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return bitmap;
    }

    /**
     * A raw static cache that is never cleared and is shared across all calls and contexts.
     */
    public static HashMap fontCache = new HashMap<String, Typeface>();

    public static Typeface loadTypeface (Context context, String family, String fallback) {
        if (TextUtils.isEmpty(family)) {
            return Typeface.DEFAULT;
        }

        // Only the last path segment names the asset file: family fonts/Roboto.ttf gives fontFile
        // Roboto.ttf.
        String fontFile = new File(family).getName();
        String fallbackFile = !TextUtils.isEmpty(fallback) ? new File(fallback).getName() : "";

        if (fontCache.containsKey(fontFile)) {
            return (Typeface)fontCache.get(fontFile);
        }
        if (fontCache.containsKey(family)) {
            return (Typeface)fontCache.get(family);
        }
        try {
            AssetManager manager = context.getResources().getAssets();
            // Assets are searched in this order: the asset root for family itself, then fonts and
            // iconfonts for the file name, then the root for fallback. Each hit is cached by its
            // file name.
            if (Arrays.asList(manager.list("")).contains(family)) {
                Typeface t = Typeface.createFromAsset(context.getAssets(), fontFile);
                fontCache.put(fontFile, t);
                return t;
            }

            if (Arrays.asList(manager.list("fonts")).contains(fontFile)) {
                Typeface t = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontFile);
                fontCache.put(fontFile, t);
                return t;
            }


            if (Arrays.asList(manager.list("iconfonts")).contains(fontFile)) {
                Typeface t = Typeface.createFromAsset(context.getAssets(), "iconfonts/" + fontFile);
                fontCache.put(fontFile, t);
                return t;
            }


			if (!TextUtils.isEmpty(fallback) && Arrays.asList(manager.list("")).contains(fallback)) {
                Typeface t = Typeface.createFromAsset(context.getAssets(), fallback);
                fontCache.put(fallbackFile, t);
                return t;
            }
        } catch (Exception ignored) { }

        // This point is reached after any asset miss, or after an asset error such as a failed
        // listing skips the remaining asset lookups.
        try {
            if (family.startsWith("res/font/")) {
                // The extension is removed to form the resource name, so res/font/roboto_bold.ttf
                // looks up font resource roboto_bold. A name without a dot makes substring throw,
                // which ends in the default typeface.
                String fontName = fontFile.substring(0, fontFile.lastIndexOf("."));
                int fontId = context.getResources().getIdentifier(fontName, "font", context.getPackageName());
                // getIdentifier returns 0 when no such resource exists.
                if (fontId > 0) {
                    Typeface t = ResourcesCompat.getFont(context, fontId);
                    // Resource fonts are cached under the full family string, which the second
                    // cache check matches.
                    fontCache.put(family, t);
                    return t;
                }
            }
        } catch (Exception ex) { }
        return Typeface.DEFAULT;
    }

    @SuppressWarnings({"SameParameterValue", "unused"})
    public static Drawable createRoundedDrawable(int color, int strokeColor, int width, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setStroke(width, strokeColor);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static DisplayMetrics getDefaultDisplayMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        // The metrics of the default display are read through the application context's window
        // manager.
        WindowManager wm = (WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    public static StateListDrawable createStateListDrawable(@NonNull Drawable normal,  @NonNull Drawable pressed) {

		StateListDrawable drawable = new StateListDrawable();

		// As in createColorStateList, the first matching state set is chosen, so pressed and
		// focused both show the pressed drawable.
		drawable.addState(new int[] { android.R.attr.state_pressed }, pressed);
		drawable.addState(new int[] { android.R.attr.state_focused }, pressed);
		drawable.addState(new int[] { android.R.attr.state_enabled }, normal);
		
		return drawable;
    }
}
