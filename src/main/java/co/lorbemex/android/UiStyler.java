/*
 * Static helpers apply a UjetStyle's colors, typeface and corner radius to views, buttons, text
 * fields and pickers. Each helper reads colors from the style or from its context's resources,
 * sets them on the given widget and keeps no state. Button helpers derive focus and disabled
 * shades with darken and withHalfAlpha, and several helpers pick a dark-mode resource when the
 * style reports dark mode. applyBackgroundTint also needs the view to already have a background.
 */
package co.lorbemex.android;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.core.graphics.ColorUtils;

import co.lorbemex.android.libs.FancyButtons.FancyButton;
import co.lorbemex.android.libs.picker.Picker;

import com.google.android.material.button.MaterialButton;

public final class UiStyler {
    /**
     * Integer division halves the alpha and keeps RGB, so opaque red 0xFFFF0000, with alpha 255,
     * becomes 0x7FFF0000 with alpha 127.
     */
    public static int withHalfAlpha(int color) {
        return ColorUtils.setAlphaComponent(color, Color.alpha(color) / 2);
    }

    /**
     * Subtracting cannot darken black, so for black of any alpha the alpha is halved instead;
     * 0xFF000000 gets alpha 127, since 255 × 0.5 = 127.5 is truncated.
     */
    public static int darken(int color) {
        if (ColorUtils.setAlphaComponent(color, 255) == Color.BLACK) {
            return ColorUtils.setAlphaComponent(color, (int) (Color.alpha(color) * 0.5f));
        }
        // Otherwise each channel drops by 25 and is clamped at 0 while alpha stays the same, so
        // RGB (100, 20, 200) becomes (75, 0, 175).
        int alpha = Color.alpha(color);
        return Color.argb(alpha, Math.max(0, Color.red(color) - 25), Math.max(0, Color.green(color) - 25), Math.max(0, Color.blue(color) - 25));
    }

    public static void applyBackgroundColor(UjetStyle ujetStyle, View view) {
        view.setBackground(new ColorDrawable(ujetStyle.getBackgroundColor()));
    }

    /**
     * Only the three listed drawable types are recolored; any other drawable is left unchanged
     * without an error.
     */
    public static void setDrawableColor(Drawable drawable, int color) {
        if (drawable instanceof ShapeDrawable) {
            ((ShapeDrawable) drawable).getPaint().setColor(color);
        } else if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(color);
        } else if (drawable instanceof ColorDrawable) {
            ((ColorDrawable) drawable).setColor(color);
        }
    }

    public static void applyFragmentBackground(UjetStyle ujetStyle, View view) {
        Drawable drawable = view.getContext().getResources().getDrawable(R.drawable.ujet_fragment_background);
        if (drawable == null) {
            return;
        }
        // Layer 0 takes the background color and layer 1 the accent color. Extra layers keep their
        // colors, a single layer gets only the background color, and an empty layer list changes
        // nothing.
        if (!(drawable instanceof LayerDrawable)) {
            setDrawableColor(drawable, ujetStyle.getBackgroundColor());
        } else {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            if (layerDrawable.getNumberOfLayers() > 1) {
                setDrawableColor(layerDrawable.getDrawable(0), ujetStyle.getBackgroundColor());
                setDrawableColor(layerDrawable.getDrawable(1), ujetStyle.getBackgroundAccentColor());
            } else if (layerDrawable.getNumberOfLayers() > 0) {
                setDrawableColor(layerDrawable.getDrawable(0), ujetStyle.getBackgroundColor());
            }
        }
        // Setting the background resets the padding, so it is restored afterwards
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        int paddingTop = view.getPaddingTop();
        view.setBackground(drawable);
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    public static void applyPrimaryText(@NonNull UjetStyle ujetStyle, @NonNull TextView textView) {
        textView.setTextColor(ujetStyle.getPrimaryTextColor());
    }

    /**
     * Text uses the primary text color, hints use the hint color, and the background tint uses the
     * primary color.
     */
    public static void applyEditTextStyle(@NonNull UjetStyle ujetStyle, @NonNull EditText editText) {
        editText.setTextColor(ujetStyle.getPrimaryTextColor());
        editText.setHintTextColor(ujetStyle.getHintTextColor());
        ColorStateList tintList = ColorStateList.valueOf(ujetStyle.getPrimaryColor());
        editText.setBackgroundTintList(tintList);
    }

    /**
     * Same as applyEditTextStyle, except that the text uses the secondary text color.
     */
    public static void applyEditTextSecondaryStyle(@NonNull UjetStyle ujetStyle, @NonNull EditText editText) {
        editText.setTextColor(ujetStyle.getSecondaryTextColor());
        editText.setHintTextColor(ujetStyle.getHintTextColor());
        ColorStateList tintList = ColorStateList.valueOf(ujetStyle.getPrimaryColor());
        editText.setBackgroundTintList(tintList);
    }

    /**
     * Text is always the white resource color on a primary background. Focus darkens both and
     * disabled halves both alphas, so primary 0xFF6450C8 focuses to 0xFF4B37AF.
     */
    public static void applyPrimaryButton(UjetStyle ujetStyle, FancyButton fancyButton) {
        int primaryColor = ujetStyle.getPrimaryColor();
        int color = ViewUtils2.getColor(ujetStyle.context, R.color.ujet_white);
        fancyButton.setBackgroundColor(primaryColor);
        fancyButton.setFocusBackgroundColor(darken(primaryColor));
        fancyButton.setDisabledBackgroundColor(withHalfAlpha(primaryColor));
        fancyButton.setTextColor(color);
        fancyButton.setFocusTextColor(darken(color));
        fancyButton.setDisabledTextColor(withHalfAlpha(color));
        fancyButton.setBorderWidth(0);
        // The corner radius is truncated to int, so 8.7 becomes 8.
        fancyButton.setRadius((int) ujetStyle.getCornerRadius());
        fancyButton.setCustomTypeFace(ujetStyle.getTypeface());
    }

    public static void applyImageButtonTint(@NonNull UjetStyle ujetStyle, @NonNull ImageButton imageButton) {
        // A negated state attribute matches when that state is absent, so the first entry covers
        // disabled buttons with the icon color at alpha 76 of 255. The empty set matches every
        // state and must stay last, because the first matching entry wins.
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_enabled}, new int[0]}, new int[]{ColorUtils.setAlphaComponent(ujetStyle.getIconColor(), 76), ujetStyle.getIconColor()});
        imageButton.setImageTintList(colorStateList);
        imageButton.setBackgroundColor(ujetStyle.getIconBackgroundColor());
    }

    /**
     * On focus the colors swap: the background turns primary and the text takes the background
     * color. The border is 2 dp converted to pixels and truncated, so density 2.625 gives 5.25 and
     * a 5 px border.
     */
    public static void applyOutlinedButton(UjetStyle ujetStyle, FancyButton fancyButton) {
        int backgroundColor = ujetStyle.getSecondaryBackgroundColor();
        fancyButton.setBackgroundColor(backgroundColor);
        fancyButton.setFocusBackgroundColor(ujetStyle.getPrimaryColor());
        int primaryColor = ujetStyle.getPrimaryColor();
        fancyButton.setTextColor(primaryColor);
        fancyButton.setFocusTextColor(backgroundColor);
        fancyButton.setDisabledTextColor(withHalfAlpha(primaryColor));
        fancyButton.setRadius((int) ujetStyle.getCornerRadius());
        fancyButton.setBorderWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, ujetStyle.context.getResources().getDisplayMetrics()));
        fancyButton.setBorderColor(ujetStyle.getPrimaryColor());
        fancyButton.setFocusBorderColor(ujetStyle.getPrimaryColor());
        fancyButton.setDisabledBorderColor(withHalfAlpha(ujetStyle.getPrimaryColor()));
    }

    /**
     * Keeps the view's current bold or italic style when it already has a typeface; otherwise the
     * style's typeface is applied as it is.
     */
    public static void applyTypeface(@NonNull UjetStyle ujetStyle, @NonNull TextView textView) {
        Typeface typeface = textView.getTypeface();
        Typeface styleTypeface = ujetStyle.getTypeface();
        if (typeface != null) {
            textView.setTypeface(styleTypeface, textView.getTypeface().getStyle());
        } else {
            textView.setTypeface(styleTypeface);
        }
    }

    /**
     * The background stays the same when focused, so only the darkened text shows focus, and there
     * is no border.
     */
    public static void applyTextButton(UjetStyle ujetStyle, FancyButton fancyButton) {
        int backgroundColor = ujetStyle.getSecondaryBackgroundColor();
        fancyButton.setBackgroundColor(backgroundColor);
        fancyButton.setFocusBackgroundColor(backgroundColor);
        int primaryColor = ujetStyle.getPrimaryColor();
        fancyButton.setTextColor(primaryColor);
        fancyButton.setFocusTextColor(darken(ujetStyle.getPrimaryColor()));
        fancyButton.setDisabledTextColor(withHalfAlpha(primaryColor));
        fancyButton.setBorderWidth(0);
        fancyButton.setRadius((int) ujetStyle.getCornerRadius());
    }

    /**
     * Chooses the dark-mode local message color resource in dark mode and the light one otherwise.
     */
    public static void applyLocalMessageText(@NonNull UjetStyle ujetStyle, @NonNull TextView textView) {
        boolean darkMode = ujetStyle.isDarkMode();
        int colorRes = R.color.ujet_chat_local_message_text_color;
        if (darkMode) {
            colorRes = R.color.ujet_chat_local_message_text_color_dark;
        }
        textView.setTextColor(ViewUtils2.getColor(ujetStyle.context, colorRes));
    }

    public static void applyBackgroundTint(UjetStyle ujetStyle, View view) {
        // SRC_IN keeps the background's shape and replaces its color. A transparent setting uses
        // fully transparent black, which hides the background; otherwise -1 is opaque white
        // 0xFFFFFFFF. getBackground() must not be null, or this throws.
        int color = ujetStyle.settings.transparentBackground ? Color.argb(0, 0, 0, 0) : -1;
        view.getBackground().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_IN));
    }

    public static void applyOutlinedMaterialButton(UjetStyle ujetStyle, MaterialButton materialButton) {
        materialButton.setTypeface(ujetStyle.getTypeface());
        // States are checked in order: disabled, pressed, then default; pressed and default share
        // the primary text color.
        ColorStateList textColor = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{android.R.attr.state_pressed}, new int[0]}, new int[]{ujetStyle.getDisabledTextColor(), ujetStyle.getPrimaryTextColor(), ujetStyle.getPrimaryTextColor()});
        materialButton.setTextColor(textColor);
        materialButton.setBackgroundColor(ViewUtils2.getColor(ujetStyle.context, R.color.ujet_white));
        // Enabled strokes blend the primary color 20% toward white (-1), so red 255,0,0 becomes
        // 255,51,51, while disabled strokes use the primary color at alpha 76. The icon tint
        // reuses this list.
        ColorStateList strokeColor = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_enabled}, new int[]{android.R.attr.state_pressed}, new int[0]}, new int[]{ujetStyle.getPrimaryColorWithAlpha(76), ColorUtils.blendARGB(ujetStyle.getPrimaryColor(), -1, 0.2f), ColorUtils.blendARGB(ujetStyle.getPrimaryColor(), -1, 0.2f)});
        materialButton.setStrokeColor(strokeColor);
        materialButton.setRippleColor(ColorStateList.valueOf(ujetStyle.getPrimaryColor()));
        materialButton.setIconTint(strokeColor);
    }

    public static void applyPickerStyle(UjetStyle ujetStyle, Picker picker) {
        // Centered text uses a highlight color in dark mode and the primary light text color
        // otherwise, while off-center rows use the hint color.
        int color = ujetStyle.isDarkMode() ? ViewUtils2.getColor(ujetStyle.context, R.color.ujet_picker_highlighted_color_dark) : ViewUtils2.getColor(ujetStyle.context, R.color.ujet_text_primary_light);
        picker.setColorTextCenter(color);
        picker.setColorTextNoCenter(ujetStyle.getHintTextColor());
        picker.setSeparatorColor(ujetStyle.getDividerColor());
        picker.setTypeFace(ujetStyle.getTypeface());
    }

    public static void applyOptionMaterialButton(UjetStyle ujetStyle, MaterialButton materialButton) {
        materialButton.setTypeface(ujetStyle.getTypeface());
        ColorStateList strokeColor = ColorStateList.valueOf(ujetStyle.getPrimaryColor());
        materialButton.setStrokeColor(strokeColor);
        // When pressed, the button shows white text on a primary tint. Otherwise it shows primary
        // text on the dark message background in dark mode, or on the primary color at alpha 10 of
        // 255 in light mode.
        ColorStateList textColor = new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]}, new int[]{ViewUtils2.getColor(ujetStyle.context, R.color.ujet_white), ujetStyle.getPrimaryTextColor()});
        materialButton.setTextColor(textColor);
        int backgroundColor = ujetStyle.isDarkMode() ? ViewUtils2.getColor(ujetStyle.context, R.color.ujet_chat_message_background_dark) : ujetStyle.getPrimaryColorWithAlpha(10);
        ColorStateList backgroundTint = new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]}, new int[]{ujetStyle.getPrimaryColor(), backgroundColor});
        materialButton.setBackgroundTintList(backgroundTint);
        materialButton.setRippleColor(ColorStateList.valueOf(ujetStyle.getPrimaryColor()));
    }

    /**
     * Links take the same color resources as remote message text, so the two match in both modes.
     */
    public static void applyRemoteLinkColor(@NonNull UjetStyle ujetStyle, @NonNull TextView textView) {
        boolean darkMode = ujetStyle.isDarkMode();
        int colorRes = R.color.ujet_chat_remote_message_text_color;
        if (darkMode) {
            colorRes = R.color.ujet_chat_remote_message_text_color_dark;
        }
        textView.setLinkTextColor(ViewUtils2.getColor(ujetStyle.context, colorRes));
    }

    public static void applyRemoteMessageText(@NonNull UjetStyle ujetStyle, @NonNull TextView textView) {
        boolean darkMode = ujetStyle.isDarkMode();
        int colorRes = R.color.ujet_chat_remote_message_text_color;
        if (darkMode) {
            colorRes = R.color.ujet_chat_remote_message_text_color_dark;
        }
        textView.setTextColor(ViewUtils2.getColor(ujetStyle.context, colorRes));
    }

    /**
     * Survey text uses the secondary light color, or a gray resource in dark mode.
     */
    public static void applySurveyText(@NonNull UjetStyle ujetStyle, @NonNull TextView textView) {
        boolean darkMode = ujetStyle.isDarkMode();
        int colorRes = R.color.ujet_text_secondary_light;
        if (darkMode) {
            colorRes = R.color.ujet_survey_gray;
        }
        textView.setTextColor(ViewUtils2.getColor(ujetStyle.context, colorRes));
    }

    public static void applySecondaryTextColor(@NonNull UjetStyle ujetStyle, @NonNull TextView textView) {
        textView.setTextColor(ujetStyle.getSecondaryTextColor());
    }
}
