// Stand-in for RangeSeekBar (com.jaygoo.widget), not served here: only the members the app calls.
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A track from min to max with one thumb (rsb_mode single, value 1) or two (range, the default).
 * Reads rsb_min, rsb_max, rsb_mode and rsb_steps (values snap to the steps) by name.
 */
public class RangeSeekBar extends View {
    private float min = 0f, max = 100f;
    private int steps;
    private boolean rangeMode = true;
    private final SeekBar left = new SeekBar(this), right = new SeekBar(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius, textSize;
    private OnRangeChangedListener listener;
    private SeekBar dragging;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 10 * density;
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray a;
            if ((a = attr(context, attrs, "rsb_min")) != null) min = recycle(a, a.getFloat(0, min));
            if ((a = attr(context, attrs, "rsb_max")) != null) max = recycle(a, a.getFloat(0, max));
            if ((a = attr(context, attrs, "rsb_mode")) != null) rangeMode = recycle(a, a.getInt(0, 2)) != 1;
            if ((a = attr(context, attrs, "rsb_steps")) != null) steps = recycle(a, a.getInt(0, 0));
        }
        // An empty or inverted range is widened by one here, where the real setRange throws.
        if (max <= min) max = min + 1f;
        left.value = min;
        right.value = max;
    }

    public void setProgress(float value) {
        setProgress(value, right.value);
    }

    public void setProgress(float leftValue, float rightValue) {
        apply(leftValue, rightValue, false);
    }

    public void setIndicatorText(String text) {
        left.setIndicatorText(text);
        right.setIndicatorText(text);
    }

    public SeekBar getLeftSeekBar() {
        return left;
    }

    public SeekBar getRightSeekBar() {
        return right;
    }

    public SeekBarState[] getRangeSeekBarState() {
        return new SeekBarState[]{state(left), state(right)};
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    private SeekBarState state(SeekBar bar) {
        SeekBarState s = new SeekBarState();
        s.value = bar.value;
        s.indicatorText = bar.indicatorText;
        s.isMin = bar.value <= min;
        s.isMax = bar.value >= max;
        return s;
    }

    private float snap(float value) {
        value = Math.max(min, Math.min(max, value));
        if (steps <= 0) return value;
        float step = (max - min) / steps;
        return min + Math.round((value - min) / step) * step;
    }

    private void apply(float l, float r, boolean fromUser) {
        l = snap(l);
        r = snap(r);
        if (rangeMode && l > r) {
            if (dragging == right) r = l; else l = r;
        }
        left.value = l;
        right.value = r;
        invalidate();
        if (listener != null) listener.onRangeChanged(this, l, r, fromUser);
    }

    private float x(float value) {
        float start = getPaddingLeft() + radius, end = getWidth() - getPaddingRight() - radius;
        return start + (value - min) / (max - min) * (end - start);
    }

    private float value(float x) {
        float start = getPaddingLeft() + radius, end = getWidth() - getPaddingRight() - radius;
        return min + (x - start) / Math.max(1f, end - start) * (max - min);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * radius + textSize * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() - getPaddingBottom() - radius;
        float from = rangeMode ? x(left.value) : x(min), to = rangeMode ? x(right.value) : x(left.value);
        paint.setStrokeWidth(radius / 3);
        // Colors are fixed here; the real widget takes them from rsb_progress_color and
        // rsb_progress_default_color.
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(x(min), cy, x(max), cy, paint);
        paint.setColor(0xFF00BF8F);
        canvas.drawLine(from, cy, to, cy, paint);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        for (SeekBar bar : rangeMode ? new SeekBar[]{left, right} : new SeekBar[]{left}) {
            paint.setColor(0xFF00BF8F);
            canvas.drawCircle(x(bar.value), cy, radius, paint);
            // Shown whenever set, where the real widget follows rsb_indicator_show_mode.
            if (bar.indicatorText != null) {
                paint.setColor(0xFF333333);
                canvas.drawText(bar.indicatorText, x(bar.value), cy - radius - textSize / 2, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float v = value(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = !rangeMode || Math.abs(v - left.value) <= Math.abs(v - right.value) ? left : right;
                if (rangeMode && left.value == right.value) dragging = v > right.value ? right : left;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, dragging == left);
                // fall through: the thumb jumps to the touched point
            case MotionEvent.ACTION_MOVE:
                if (dragging == left) apply(v, right.value, true); else if (dragging == right) apply(left.value, v, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != null && listener != null) listener.onStopTrackingTouch(this, dragging == left);
                dragging = null;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }

    private static <T> T recycle(TypedArray a, T value) {
        a.recycle();
        return value;
    }

    /** Resolves one of the app's own attributes by name, or null when the layout does not set it. */
    private static TypedArray attr(Context context, AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i)) && attrs.getAttributeNameResource(i) != 0) {
                return context.obtainStyledAttributes(attrs, new int[]{attrs.getAttributeNameResource(i)});
            }
        }
        return null;
    }
}
