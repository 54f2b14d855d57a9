/*
 * Progress drawable that paints only while checked, and the checked flag also serves as the
 * enabled state that draw reads.
 */
package co.lorbemex.android;

import android.content.Context;
import android.graphics.Canvas;

public final class ToggleDrawable extends ProgressDrawable implements CheckableToggle {
  public boolean enabled = true;

  public ToggleDrawable(Context context) {
    super(context);
  }

  @Override public final void draw(Canvas canvas) {
    if (enabled) {
      super.draw(canvas);
    }
  }

  @Override public final void setChecked(boolean enabled) {
    // Skipping an unchanged value avoids a needless invalidateSelf redraw.
    if (this.enabled != enabled) {
      this.enabled = enabled;
      invalidateSelf();
    }
  }

  @Override public final boolean isChecked() {
    return enabled;
  }
}
