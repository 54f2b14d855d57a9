/*
 * Provides alpha, color filter and tint handling for drawables whose actual drawing is done by a
 * CanvasPainter subclass. The tint list and mode become a PorterDuffColorFilter that is recomputed
 * whenever the state changes. draw moves to the bounds origin, builds the Paint lazily, applies
 * alpha and filter, and delegates to the painter. An explicit color filter takes precedence over
 * the tint.
 */
package co.lorbemex.android;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.core.graphics.drawable.TintAwareDrawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Base drawable with tint support. draw assumes the subclass is a CanvasPainter.
 */
public abstract class TintableDrawable extends Drawable implements TintAwareDrawable {

    /**
     * newDrawable returns this same drawable, so anything obtained from the constant state shares
     * all its fields rather than copying them.
     */
    public TintConstantState constantState = new TintConstantState();
    public int alpha = 255;
    public ColorFilter colorFilter;
    public ColorStateList tintList;
    /**
     * SRC_IN by default, so the tint color replaces the painted color while keeping its alpha.
     */
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public PorterDuffColorFilter tintFilter;

    public TintableDrawable() {
    }

    @Override
    public final boolean onStateChange(int[] state) {
        return updateTintFilter();
    }

    /**
     * Ensures the tint filter is consistent with the current tint color and
     * mode.
     */
    public final boolean updateTintFilter() {
        // With no tint, this returns true only if an existing filter was dropped, so callers
        // invalidate only when something changed.
        if (tintList == null || tintMode == null) {
            final boolean hasTintFilter = tintFilter != null;
            tintFilter = null;
            return hasTintFilter;
        }
        // Picks the color for the current state, or transparent if none matches. Example: a list
        // with red for pressed and blue as default gives blue when not pressed.
        final int color = tintList.getColorForState(getState(), Color.TRANSPARENT);
        tintFilter = new PorterDuffColorFilter(color, tintMode);
        // Returns true whenever a tint exists, even if the color is unchanged, so every state
        // change leads to a redraw.
        return true;
    }

    @Override
    public final boolean isStateful() {
        // Stateful only when the tint list varies by state, which is what makes the framework call
        // onStateChange.
        return tintList != null && tintList.isStateful();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        final Rect bounds = getBounds();
        // Zero-size bounds skip drawing before the canvas is saved, so no save or restore happens
        // in that case.
        if (bounds.width() == 0 || bounds.height() == 0) {
            return;
        }

        final int saveCount = canvas.save();
        // Lets the painter draw in local coordinates. Bounds (10,20,110,70) become a 100 by 50
        // area starting at 0,0.
        canvas.translate(bounds.left, bounds.top);
        final int width = bounds.width();
        final int height = bounds.height();
        // Any subclass that is not a CanvasPainter throws a ClassCastException here.
        CanvasPainter drawable = (CanvasPainter) this;
        // Lazily create the paint on first draw
        if (drawable.paint == null) {
            drawable.paint = new Paint();
            drawable.paint.setAntiAlias(true);
            drawable.paint.setColor(Color.BLACK);
            drawable.preparePaint(drawable.paint);
        }
        // Alpha and filter are applied on every draw because they can change after the paint was
        // created.
        drawable.paint.setAlpha(drawable.alpha);
        // An explicit color filter takes precedence over the tint filter.
        drawable.paint.setColorFilter(drawable.colorFilter == null ? drawable.tintFilter : drawable.colorFilter);
        drawable.draw(canvas, width, height, drawable.paint);
        // Restores the saved count, undoing the translation for the caller's canvas.
        canvas.restoreToCount(saveCount);
    }

    @Override
    public final void setAlpha(int alpha) {
        // Invalidates only when the value actually changes.
        if (this.alpha != alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public final int getAlpha() {
        return this.alpha;
    }

    @Override
    public final void setColorFilter(@Nullable ColorFilter filter) {
        this.colorFilter = filter;
        invalidateSelf();
    }

    @Override
    public final ColorFilter getColorFilter() {
        return this.colorFilter;
    }

    @Override
    public final int getOpacity() {
        // Always reported as translucent, whatever the alpha or content.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setTintList(@Nullable ColorStateList tint) {
        tintList = tint;
        if (updateTintFilter()) {
            invalidateSelf();
        }
    }

    @Override
    public final void setTint(@ColorInt int tintColor) {
        // A single color becomes a non-stateful list, so isStateful returns false afterwards.
        setTintList(ColorStateList.valueOf(tintColor));
    }

    @Override
    public final void setTintMode(@NonNull PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        if (updateTintFilter()) {
            invalidateSelf();
        }
    }

    @Override
    public final ConstantState getConstantState() {
        return constantState;
    }

    public final class TintConstantState extends ConstantState {

        @NonNull
        @Override
        public final Drawable newDrawable() { return TintableDrawable.this; }

        /**
         * Reports 0, meaning no configuration changes affect this state.
         */
        @Override
        public final int getChangingConfigurations() { return 0; }

    }
}
