/*
 * Binds the view_marker_image_in_pin layout: a ConstraintLayout root with badgeCountImageView,
 * dogCountTextView, markerPin and markerPinImage. inflate creates the view and optionally attaches
 * it. bind resolves the four children in that fixed order and hands them to the private
 * constructor. A missing child aborts with a NullPointerException naming that id, so callers can
 * use every public field without null checks.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ViewMarkerImageInPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeCountImageView;

  @NonNull
  public final TextView dogCountTextView;

  @NonNull
  public final ImageView markerPin;

  @NonNull
  public final ImageView markerPinImage;

  private ViewMarkerImageInPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeCountImageView, @NonNull TextView dogCountTextView,
      @NonNull ImageView markerPin, @NonNull ImageView markerPinImage) {
    this.rootView = rootView;
    this.badgeCountImageView = badgeCountImageView;
    this.dogCountTextView = dogCountTextView;
    this.markerPin = markerPin;
    this.markerPinImage = markerPinImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarkerImageInPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkerImageInPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to the addView below, which
    // runs only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_marker_image_in_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarkerImageInPinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookup order decides the reported id. If dogCountTextView and markerPinImage are both
    // missing, id is dogCountTextView when the break happens, and the later children are not
    // searched.
    missingId: {
      id = R.id.badgeCountImageView;
      ImageView badgeCountImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeCountImageView == null) {
        break missingId;
      }

      id = R.id.dogCountTextView;
      TextView dogCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (dogCountTextView == null) {
        break missingId;
      }

      id = R.id.markerPin;
      ImageView markerPin = ViewBindings.findChildViewById(rootView, id);
      if (markerPin == null) {
        break missingId;
      }

      id = R.id.markerPinImage;
      ImageView markerPinImage = ViewBindings.findChildViewById(rootView, id);
      if (markerPinImage == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout, raised only after all four finds
      // succeed.
      return new ViewMarkerImageInPinBinding((ConstraintLayout) rootView, badgeCountImageView,
          dogCountTextView, markerPin, markerPinImage);
    }
    // id is the last id assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
