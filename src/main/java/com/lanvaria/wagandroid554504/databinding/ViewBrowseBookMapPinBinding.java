/*
 * Inflates or wraps the view_browse_book_map_pin layout and holds typed references to its
 * ConstraintLayout root, the caregiverMarkerPin image and the caregiverRankTextView text. Both
 * inflate overloads funnel into bind, which looks up each required child and only then calls the
 * private constructor, so every instance has all fields non-null.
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

public final class ViewBrowseBookMapPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caregiverMarkerPin;

  @NonNull
  public final TextView caregiverRankTextView;

  private ViewBrowseBookMapPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView caregiverMarkerPin, @NonNull TextView caregiverRankTextView) {
    this.rootView = rootView;
    this.caregiverMarkerPin = caregiverMarkerPin;
    this.caregiverRankTextView = caregiverRankTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrowseBookMapPinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a parent and is not
    // attached, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrowseBookMapPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and false keeps the inflater from
    // attaching, so the addView below is the only attach. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_browse_book_map_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrowseBookMapPinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Children are checked in field order, so if both are absent the message names
    // caregiverMarkerPin.
    missingId: {
      id = R.id.caregiverMarkerPin;
      ImageView caregiverMarkerPin = ViewBindings.findChildViewById(rootView, id);
      if (caregiverMarkerPin == null) {
        break missingId;
      }

      id = R.id.caregiverRankTextView;
      TextView caregiverRankTextView = ViewBindings.findChildViewById(rootView, id);
      if (caregiverRankTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when both
      // children were found.
      return new ViewBrowseBookMapPinBinding((ConstraintLayout) rootView, caregiverMarkerPin,
          caregiverRankTextView);
    }
    // Reached only through a break, so id holds the lookup that returned null, and getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
