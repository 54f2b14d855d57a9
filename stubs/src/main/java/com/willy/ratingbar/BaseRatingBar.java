// Stand-in for SimpleRatingBar (com.willy.ratingbar), not served here: only the members the app calls.
package com.willy.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of stars that keeps a rating between minimumStars and numStars in steps of stepSize.
 * Reads the app's srb_* layout attributes by name; draws srb_drawableFilled/Empty or plain stars.
 */
public class BaseRatingBar extends View {
    private int numStars = 5;
    private float rating;
    private float minimumStars;
    private float stepSize = 1f;
    private boolean touchable = true;
    private int starSize;
    private int starPadding;
    private Drawable filled, empty;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        starSize = (int) (24 * density);
        if (attrs != null) {
            TypedArray a;
            if ((a = attr(context, attrs, "srb_numStars")) != null) numStars = Math.max(1, recycle(a, a.getInt(0, numStars)));
            if ((a = attr(context, attrs, "srb_stepSize")) != null) stepSize = recycle(a, a.getFloat(0, stepSize));
            if ((a = attr(context, attrs, "srb_minimumStars")) != null) minimumStars = recycle(a, a.getFloat(0, 0f));
            if ((a = attr(context, attrs, "srb_rating")) != null) rating = recycle(a, a.getFloat(0, 0f));
            if ((a = attr(context, attrs, "srb_starWidth")) != null) starSize = recycle(a, a.getDimensionPixelSize(0, starSize));
            if ((a = attr(context, attrs, "srb_starPadding")) != null) starPadding = recycle(a, a.getDimensionPixelSize(0, 0));
            if ((a = attr(context, attrs, "srb_drawableFilled")) != null) filled = recycle(a, a.getDrawable(0));
            if ((a = attr(context, attrs, "srb_drawableEmpty")) != null) empty = recycle(a, a.getDrawable(0));
            if ((a = attr(context, attrs, "srb_isIndicator")) != null) touchable = !recycle(a, a.getBoolean(0, false));
            if ((a = attr(context, attrs, "srb_clickable")) != null) touchable &= recycle(a, a.getBoolean(0, true));
        }
        rating = clamp(rating);
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    public float getRating() {
        return rating;
    }

    public void setMinimumStars(float minimumStars) {
        this.minimumStars = Math.max(0f, Math.min(numStars, minimumStars));
        if (rating < this.minimumStars) setRating(this.minimumStars);
    }

    public float getMinimumStars() {
        return minimumStars;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private void setRating(float newRating, boolean fromUser) {
        newRating = clamp(newRating);
        if (newRating == rating) return;
        rating = newRating;
        invalidate();
        if (listener != null) listener.onRatingChange(this, rating, fromUser);
    }

    private float clamp(float value) {
        return Math.max(minimumStars, Math.min(numStars, value));
    }

    private int slot() {
        return starSize + 2 * starPadding;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(numStars * slot() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(slot() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < numStars; i++) {
            int left = getPaddingLeft() + i * slot() + starPadding, top = getPaddingTop() + starPadding;
            float fill = Math.max(0f, Math.min(1f, rating - i));
            drawStar(canvas, empty, 0xFFDDDDDD, left, top, 1f);
            if (fill > 0f) drawStar(canvas, filled, 0xFFFFC107, left, top, fill);
        }
    }

    /** Draws one star, clipped to the filled fraction from the left. */
    private void drawStar(Canvas canvas, Drawable drawable, int color, int left, int top, float fraction) {
        canvas.save();
        canvas.clipRect(left, top, left + starSize * fraction, top + starSize);
        if (drawable != null) {
            drawable.setBounds(left, top, left + starSize, top + starSize);
            drawable.draw(canvas);
        } else {
            star.reset();
            float cx = left + starSize / 2f, cy = top + starSize / 2f, r = starSize / 2f;
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI / 5 * p - Math.PI / 2;
                float rr = p % 2 == 0 ? r : r * 0.45f;
                float x = cx + (float) (rr * Math.cos(angle)), y = cy + (float) (rr * Math.sin(angle));
                if (p == 0) star.moveTo(x, y); else star.lineTo(x, y);
            }
            star.close();
            paint.setColor(color);
            canvas.drawPath(star, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchable || !isEnabled()) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP);
            float stars = (event.getX() - getPaddingLeft()) / slot();
            float step = stepSize > 0f ? stepSize : 1f;
            setRating((float) Math.ceil(stars / step) * step, true);
        }
        return true;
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

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }
}
