/*
 * Binds the view_marker layout, a RelativeLayout holding two images, markerPin and markerPinImage.
 * The inflate overloads inflate the layout, optionally add it to a parent, and pass it to bind.
 * bind finds both children in order and throws if either is absent, so a built instance never
 * holds nulls.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ViewMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView markerPin;

  @NonNull
  public final ImageView markerPinImage;

  private ViewMarkerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView markerPin,
      @NonNull ImageView markerPinImage) {
    this.rootView = rootView;
    this.markerPin = markerPin;
    this.markerPinImage = markerPinImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent while attaching stays off; the add below is the only
    // attach and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.view_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMarkerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // markerPin is checked first, so with both ids absent the error names markerPin; with only
    // markerPinImage absent it names markerPinImage.
    missingId: {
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

      // The cast happens after the lookups, so a wrong root type surfaces as ClassCastException
      // only when both children exist.
      return new ViewMarkerBinding((RelativeLayout) rootView, markerPin, markerPinImage);
    }
    // id still holds the id whose lookup returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
