/*
 * Static helpers put a drawable onto a TextView background or an ImageView, given either a
 * Drawable object or an Integer drawable resource id. Null input, other types, or a resource that
 * resolves to null leave the view unchanged. setImageResource stores the resource id in the view's
 * tag and getImageResourceId reads it back, so the two must be used as a pair on the same view.
 */
package com.lanvaria.wagandroid554504.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public final class ImageUtils {

  private ImageUtils() {
    throw new AssertionError("No instances.");
  }

  /**
   * The tag is cast and unboxed, so a view whose tag was never set through setImageResource
   * throws: a null tag fails on unboxing, any other type fails on the cast.
   */
  public static int getImageResourceId(@NonNull final ImageView imageView) {
    return (Integer) imageView.getTag();
  }

  public static void loadBackground(
    final TextView view,
    final Object backgroundOrDrawable
  ) {
    if (backgroundOrDrawable == null) {
      return;
    }

    Drawable drawable = null;
    if (backgroundOrDrawable instanceof Drawable) {
      drawable = (Drawable) backgroundOrDrawable;
    } else if (backgroundOrDrawable instanceof Integer) {
      drawable = ContextCompat.getDrawable(
        view.getContext(),
        (Integer) backgroundOrDrawable
      );
    }

    if (drawable == null) {
      return;
    }

    view.setBackground(drawable);
  }

  public static void loadImage(
    final ImageView imageView,
    final Object imageOrDrawable
  ) {
    if (imageOrDrawable == null) {
      return;
    }

    Drawable drawable = null;
    if (imageOrDrawable instanceof Drawable) {
      drawable = (Drawable) imageOrDrawable;
    } else if (imageOrDrawable instanceof Integer) {
      drawable = ContextCompat.getDrawable(
        imageView.getContext(),
        (Integer) imageOrDrawable
      );
    }

    if (drawable == null) {
      return;
    }

    imageView.setImageDrawable(drawable);
  }

  public static void setImageResource(
    @NonNull final ImageView imageView,
    final int imageResourceId
  ) {
    imageView.setImageResource(imageResourceId);
    // Storing the id as the tag is what lets getImageResourceId recover it later.
    imageView.setTag(imageResourceId);
  }
}
