// Stand-in for PhotoView (com.github.chrisbanes.photoview), not served here: only the members the app calls.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/** An ImageView that pinch-zooms between 1x and 3x. */
public class PhotoView extends ImageView {
    private final ScaleGestureDetector detector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                // Scales the view about its centre; PhotoView zooms the image around the pinch.
                float scale = Math.max(1f, Math.min(3f, getScaleX() * d.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean scaling = detector.onTouchEvent(event);
        return super.onTouchEvent(event) || scaling;
    }
}
