package co.lorbemex.android.libs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/** Holder of the support SDK's styled button. */
public final class FancyButtons {
    private FancyButtons() {
    }

    /** Button with rounded, bordered background and focus/disabled colours, and an optional busy indicator. */
    public static class FancyButton extends AppCompatButton {
        private int background, focusBackground, disabledBackground;
        private int textColor, focusTextColor, disabledTextColor;
        private int borderColor, focusBorderColor, disabledBorderColor, borderWidth, radius;
        private CircularProgressDrawable indicator;

        public FancyButton(Context context) {
            this(context, null);
        }

        public FancyButton(Context context, AttributeSet attrs) {
            super(context, attrs);
            // Until setTextColor is called, every state shows the text colour the button was
            // inflated with.
            textColor = focusTextColor = disabledTextColor = getCurrentTextColor();
        }

        /**
         * The plain setters (background, text, border) also overwrite the focus and disabled
         * values. Call them before the focus or disabled setters, or those settings are lost.
         */
        @Override public void setBackgroundColor(int color) { background = focusBackground = disabledBackground = color; refresh(); }
        public void setFocusBackgroundColor(int color) { focusBackground = color; refresh(); }
        public void setDisabledBackgroundColor(int color) { disabledBackground = color; refresh(); }
        @Override public void setTextColor(int color) { textColor = focusTextColor = disabledTextColor = color; refresh(); }
        public void setFocusTextColor(int color) { focusTextColor = color; refresh(); }
        public void setDisabledTextColor(int color) { disabledTextColor = color; refresh(); }
        public void setBorderColor(int color) { borderColor = focusBorderColor = disabledBorderColor = color; refresh(); }
        public void setFocusBorderColor(int color) { focusBorderColor = color; refresh(); }
        public void setDisabledBorderColor(int color) { disabledBorderColor = color; refresh(); }
        public void setBorderWidth(int width) { borderWidth = width; refresh(); }
        public void setRadius(int radius) { this.radius = radius; refresh(); }

        public void setCustomTypeFace(Typeface typeface) {
            if (typeface != null) setTypeface(typeface);
        }

        /** Shows a spinning indicator beside the text while work is in progress. */
        public void setIndicatorVisible(boolean visible) {
            if (visible && indicator == null) {
                indicator = new CircularProgressDrawable(getContext());
                // The colour is taken only when the indicator is first created. A later
                // setTextColor does not recolour it.
                indicator.setColorSchemeColors(textColor);
                indicator.setStrokeWidth(4f);
                // The indicator is a square 1.2 times the text size. For example, 20px text gives
                // a 24px indicator.
                int size = (int) (getTextSize() * 1.2f);
                indicator.setBounds(0, 0, size, size);
            }
            // setCompoundDrawables draws with the bounds set above, so the indicator must have
            // bounds before it is attached.
            setCompoundDrawables(visible ? indicator : null, null, null, null);
            if (visible) indicator.start(); else if (indicator != null) indicator.stop();
        }

        private GradientDrawable shape(int fill, int border) {
            GradientDrawable d = new GradientDrawable();
            d.setColor(fill);
            d.setCornerRadius(radius);
            // A width of zero or less draws no border.
            if (borderWidth > 0) d.setStroke(borderWidth, border);
            return d;
        }

        private void refresh() {
            StateListDrawable states = new StateListDrawable();
            // A StateListDrawable uses the first entry that matches. Disabled must come before
            // pressed and focused, and the empty default must come last. The text colour list
            // below keeps the same order.
            states.addState(new int[]{-android.R.attr.state_enabled}, shape(disabledBackground, disabledBorderColor));
            states.addState(new int[]{android.R.attr.state_pressed}, shape(focusBackground, focusBorderColor));
            states.addState(new int[]{android.R.attr.state_focused}, shape(focusBackground, focusBorderColor));
            states.addState(new int[0], shape(background, borderColor));
            setBackground(states);
            // This calls super directly. This class's setTextColor would reset all three colours
            // and call refresh again without end.
            super.setTextColor(new ColorStateList(
                    new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_pressed}, {android.R.attr.state_focused}, {}},
                    new int[]{disabledTextColor, focusTextColor, focusTextColor, textColor}));
        }
    }
}
