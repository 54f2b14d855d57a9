/*
 * Callback that receives a loaded non-null bitmap, or a cancellation with no bitmap.
 */
package co.lorbemex.android;

import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;

public interface BitmapCallback {
  void onBitmap(@NotNull Bitmap bitmap);
  void onCancel();
}
