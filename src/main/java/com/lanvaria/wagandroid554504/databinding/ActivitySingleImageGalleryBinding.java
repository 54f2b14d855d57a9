/*
 * Binds activity_single_image_gallery, whose only required child is a PhotoView. inflate builds
 * the tree and bind finds the PhotoView under the ConstraintLayout root and keeps both in one
 * object.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.lanvaria.wagandroid554504.R;

public final class ActivitySingleImageGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView singleImageImageView;

  private ActivitySingleImageGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView singleImageImageView) {
    this.rootView = rootView;
    this.singleImageImageView = singleImageImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; the root is added below only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_single_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleImageGalleryBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; a missing view throws at once with its
    // resource name.
    int id = R.id.single_image_imageView;
    PhotoView singleImageImageView = ViewBindings.findChildViewById(rootView, id);
    if (singleImageImageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root passed to bind to be a ConstraintLayout; any other type throws
    // ClassCastException.
    return new ActivitySingleImageGalleryBinding((ConstraintLayout) rootView, singleImageImageView);
  }
}
