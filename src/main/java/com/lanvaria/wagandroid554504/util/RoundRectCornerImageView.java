package com.lanvaria.wagandroid554504.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view drawn with rounded corners. */
public class RoundRectCornerImageView extends AppCompatImageView {
    private static final float RADIUS_DP = 10f;
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundRectCornerImageView(Context context) {
        super(context);
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundRectCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 10 dp at density 3 gives a radius of 30 px.
        float radius = RADIUS_DP * getResources().getDisplayMetrics().density;
        rect.set(0, 0, getWidth(), getHeight());
        // The path is reused on every draw, so it must be cleared first.
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Only the image is clipped; View.draw paints the background before onDraw, so the
        // background keeps square corners.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
