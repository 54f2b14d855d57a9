/*
 * Wraps an inflated pickup and drop-off layout and holds direct references to its departure and
 * arrival text pairs, calendar icon and arrow image, beside the ConstraintLayout root. Both
 * inflate overloads lead into bind. bind looks up each child by ID in a fixed order and either
 * returns a fully populated binding or throws an exception naming the first ID it could not find.
 * Once built, the binding only hands out the views it stored and never looks them up again.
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

public final class LayoutPickupDropoffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the private constructor, so it keeps pointing
   * at the same view for the life of the binding.
   */
  @NonNull
  public final TextView arrivalTextView;

  @NonNull
  public final TextView arrivalTimeTextView;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final TextView departureTextView;

  @NonNull
  public final TextView departureTimeTextView;

  @NonNull
  public final ImageView pickUpDropOffArrow;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private LayoutPickupDropoffBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrivalTextView, @NonNull TextView arrivalTimeTextView,
      @NonNull ImageView calendarIcon, @NonNull TextView departureTextView,
      @NonNull TextView departureTimeTextView, @NonNull ImageView pickUpDropOffArrow) {
    this.rootView = rootView;
    this.arrivalTextView = arrivalTextView;
    this.arrivalTimeTextView = arrivalTimeTextView;
    this.calendarIcon = calendarIcon;
    this.departureTextView = departureTextView;
    this.departureTimeTextView = departureTimeTextView;
    this.pickUpDropOffArrow = pickUpDropOffArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickupDropoffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-typed layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickupDropoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params of the parent's type.
    // Attachment is kept false so that inflate returns the layout's own root rather than the
    // parent, and addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_pickup_dropoff, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickupDropoffBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break out of this block leaves id
    // holding the first ID that was not found, and later views are not looked up. For example, if
    // both arrival views resolve but calendarIcon does not, the block exits at the third check
    // with id equal to R.id.calendarIcon.
    missingId: {
      id = R.id.arrivalTextView;
      TextView arrivalTextView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTextView == null) {
        break missingId;
      }

      id = R.id.arrivalTimeTextView;
      TextView arrivalTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeTextView == null) {
        break missingId;
      }

      id = R.id.calendarIcon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.departureTextView;
      TextView departureTextView = ViewBindings.findChildViewById(rootView, id);
      if (departureTextView == null) {
        break missingId;
      }

      id = R.id.departureTimeTextView;
      TextView departureTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeTextView == null) {
        break missingId;
      }

      id = R.id.pickUpDropOffArrow;
      ImageView pickUpDropOffArrow = ViewBindings.findChildViewById(rootView, id);
      if (pickUpDropOffArrow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new LayoutPickupDropoffBinding((ConstraintLayout) rootView, arrivalTextView,
          arrivalTimeTextView, calendarIcon, departureTextView, departureTimeTextView,
          pickUpDropOffArrow);
    }
    // Reached only through a break. The missing ID's resource name goes into the message so the
    // absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
