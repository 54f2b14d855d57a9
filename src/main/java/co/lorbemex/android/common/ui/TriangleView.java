/*
 * Draws a solid filled right triangle that stretches over the whole view. Its color and
 * orientation come from the styled attributes or from setColor. onSizeChanged records the current
 * size, and onDraw then builds one of two corner paths from that size and fills it with the shared
 * paint.
 */
package co.lorbemex.android.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import co.lorbemex.android.R;

/**
 * Right-angled triangle view whose right angle sits at the top-left or the top-right corner,
 * chosen by the right flag.
 */
public class TriangleView extends View {

  public Paint paint;
  public int color;
  public int width;
  public int height;
  public boolean right;

  /**
   * Reads no attributes, so color keeps its int default of 0 (fully transparent) and right stays
   * false until changed.
   */
  public TriangleView(Context context) {
    super(context);
    initPaint();
  }

  public TriangleView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TriangleView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Color falls back to Color.BLACK and orientation to the non-right path when the attributes
    // are absent; the TypedArray is recycled before initPaint so the paint picks up the resolved
    // color.
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UjetTriangleView,
        defStyleAttr, 0);
    color = a.getColor(R.styleable.UjetTriangleView_ujet_triangle_color, Color.BLACK);
    right = a.getBoolean(R.styleable.UjetTriangleView_ujet_triangle_is_right, false);
    a.recycle();
    initPaint();
  }

  public final void initPaint() {
    // A new Paint is built each time rather than recolored, so any other settings made on the old
    // paint are lost.
    paint = new Paint();
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(color);
  }

  public Path getRightTrianglePath() {
    // Vertices (0,0), (0,height), (width,0) put the right angle at the top-left; for a 100x50 view
    // the hypotenuse runs from (0,50) to (100,0).
    Point a = new Point(0, 0);
    Point b = new Point(0, height);
    Point c = new Point(width, 0);

    Path path = new Path();
    path.moveTo(a.x, a.y);
    path.lineTo(b.x, b.y);
    path.lineTo(c.x, c.y);
    return path;
  }

  public Path getTrianglePath() {
    // Vertices (0,0), (width,0), (width,height) put the right angle at the top-right corner.
    Point a = new Point(0, 0);
    Point b = new Point(width, 0);
    Point c = new Point(width, height);

    // The contour is left open, but a FILL paint closes it implicitly when drawn.
    Path path = new Path();
    path.moveTo(a.x, a.y);
    path.lineTo(b.x, b.y);
    path.lineTo(c.x, c.y);
    return path;
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    Path path;
    if (right) {
      path = getRightTrianglePath();
    } else {
      path = getTrianglePath();
    }
    canvas.drawPath(path, paint);
  }

  @Override
  public final void onSizeChanged(int w, int h, int oldw, int oldh) {
    // The size is stored before any drawing uses it; until the first layout both fields are 0, so
    // the paths collapse to a point and nothing shows.
    width = w;
    height = h;
    super.onSizeChanged(w, h, oldw, oldh);
  }

  public void setColor(int color) {
    this.color = color;
    initPaint(); // Updates the paint with the new color, otherwise the previous color is used.
  }

}
