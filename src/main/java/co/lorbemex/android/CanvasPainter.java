/*
 * Base for tintable drawables whose subclasses set up a Paint and then draw into a given width and
 * height.
 */
package co.lorbemex.android;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class CanvasPainter extends TintableDrawable {
    public Paint paint;

    public abstract void preparePaint(Paint paint);

    public abstract void draw(Canvas canvas, int width, int height, Paint paint);
}
