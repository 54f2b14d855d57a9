/*
 * Binds the gallery_view layout to typed fields: a ConstraintLayout root containing a close image
 * and a ScrollGalleryView from an external library. The inflate overloads create the tree and
 * delegate to bind. bind fails with a NullPointerException that names the first required child it
 * cannot find.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.veinhorn.scrollgalleryview.ScrollGalleryView;

public final class GalleryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up before the gallery, so if both are missing, only closeImageView's ID is reported.
   */
  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ScrollGalleryView scrollGalleryView;

  private GalleryViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImageView,
      @NonNull ScrollGalleryView scrollGalleryView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.scrollGalleryView = scrollGalleryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets this layout's root. Attaching is done by
    // addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.gallery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.scroll_gallery_view;
      ScrollGalleryView scrollGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (scrollGalleryView == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException.
      return new GalleryViewBinding((ConstraintLayout) rootView, closeImageView, scrollGalleryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
