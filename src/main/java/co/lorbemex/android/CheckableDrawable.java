/*
 * Adds an enabled flag, starting true, to a CanvasPainter. setEnabled calls invalidateSelf only
 * when the value actually changes, so repeated calls with the same value cause no redraw.
 */
package co.lorbemex.android;

public abstract class CheckableDrawable extends CanvasPainter implements Switchable {
    public boolean enabled = true;

    @Override
    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            invalidateSelf();
        }
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
