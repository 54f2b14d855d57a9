/*
 * Holds typed references to the views of the service_info_ticket layout: fifteen public fields
 * covering start and end date and time text views, three circular dog image views, a logo, an
 * arrow, a divider and two ConstraintLayouts. inflate loads the layout and passes its root to
 * bind. bind performs fourteen child lookups in a fixed order, takes one field directly from the
 * root by cast, and throws on the first view that is missing. The private constructor receives
 * every view in the same order as its parameters, and the fields are never reassigned.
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
import com.galtara.commons.util.CircleImageView;

public final class ServiceInfoTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bookingDetailsConstraintLayout;

  /**
   * This is the same object as rootView. bind assigns it by casting the root, not by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout bookingTicketLayout;

  @NonNull
  public final ImageView bookingTimeFrameArrow;

  /**
   * The field is typed only as View, so any view class with this ID satisfies bind, and no subtype
   * is required.
   */
  @NonNull
  public final View divider1;

  /**
   * All three dog image slots must exist in the layout for bind to succeed. How many of them
   * display anything is left to callers.
   */
  @NonNull
  public final CircleImageView dog1ImageView;

  @NonNull
  public final CircleImageView dog2ImageView;

  @NonNull
  public final CircleImageView dog3ImageView;

  @NonNull
  public final TextView endDateTextView;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final TextView repeatDaysInfoTextView;

  @NonNull
  public final TextView serviceDogNameTextView;

  @NonNull
  public final TextView startDateTextView;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final ImageView walkServiceLogoImageView;

  @NonNull
  public final TextView walkServiceTypeNameTextView;

  private ServiceInfoTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookingDetailsConstraintLayout,
      @NonNull ConstraintLayout bookingTicketLayout, @NonNull ImageView bookingTimeFrameArrow,
      @NonNull View divider1, @NonNull CircleImageView dog1ImageView,
      @NonNull CircleImageView dog2ImageView, @NonNull CircleImageView dog3ImageView,
      @NonNull TextView endDateTextView, @NonNull TextView endTimeTextView,
      @NonNull TextView repeatDaysInfoTextView, @NonNull TextView serviceDogNameTextView,
      @NonNull TextView startDateTextView, @NonNull TextView startTimeTextView,
      @NonNull ImageView walkServiceLogoImageView, @NonNull TextView walkServiceTypeNameTextView) {
    this.rootView = rootView;
    this.bookingDetailsConstraintLayout = bookingDetailsConstraintLayout;
    this.bookingTicketLayout = bookingTicketLayout;
    this.bookingTimeFrameArrow = bookingTimeFrameArrow;
    this.divider1 = divider1;
    this.dog1ImageView = dog1ImageView;
    this.dog2ImageView = dog2ImageView;
    this.dog3ImageView = dog3ImageView;
    this.endDateTextView = endDateTextView;
    this.endTimeTextView = endTimeTextView;
    this.repeatDaysInfoTextView = repeatDaysInfoTextView;
    this.serviceDogNameTextView = serviceDogNameTextView;
    this.startDateTextView = startDateTextView;
    this.startTimeTextView = startTimeTextView;
    this.walkServiceLogoImageView = walkServiceLogoImageView;
    this.walkServiceTypeNameTextView = walkServiceTypeNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceInfoTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceInfoTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. parent only supplies layout parameters unless
    // attachToParent is true, in which case addView is called and parent must be non-null.
    View root = inflater.inflate(R.layout.service_info_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceInfoTicketBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first. If, say, dog2ImageView is missing, the four earlier lookups
    // and dog1ImageView succeed, id is R.id.dog2ImageView when the break fires, and the exception
    // names it. The eight views after it are not searched.
    missingId: {
      id = R.id.bookingDetailsConstraintLayout;
      ConstraintLayout bookingDetailsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsConstraintLayout == null) {
        break missingId;
      }

      // Unlike the other fields, this one is taken by cast and id is not updated. A root that is
      // not a ConstraintLayout raises a ClassCastException rather than the missing-view exception.
      ConstraintLayout bookingTicketLayout = (ConstraintLayout) rootView;

      id = R.id.bookingTimeFrameArrow;
      ImageView bookingTimeFrameArrow = ViewBindings.findChildViewById(rootView, id);
      if (bookingTimeFrameArrow == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.dog1ImageView;
      CircleImageView dog1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (dog1ImageView == null) {
        break missingId;
      }

      id = R.id.dog2ImageView;
      CircleImageView dog2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (dog2ImageView == null) {
        break missingId;
      }

      id = R.id.dog3ImageView;
      CircleImageView dog3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (dog3ImageView == null) {
        break missingId;
      }

      id = R.id.endDateTextView;
      TextView endDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (endDateTextView == null) {
        break missingId;
      }

      id = R.id.endTimeTextView;
      TextView endTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTextView == null) {
        break missingId;
      }

      id = R.id.repeatDaysInfoTextView;
      TextView repeatDaysInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (repeatDaysInfoTextView == null) {
        break missingId;
      }

      id = R.id.serviceDogNameTextView;
      TextView serviceDogNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceDogNameTextView == null) {
        break missingId;
      }

      id = R.id.startDateTextView;
      TextView startDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (startDateTextView == null) {
        break missingId;
      }

      id = R.id.startTimeTextView;
      TextView startTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextView == null) {
        break missingId;
      }

      id = R.id.walkServiceLogoImageView;
      ImageView walkServiceLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (walkServiceLogoImageView == null) {
        break missingId;
      }

      id = R.id.walkServiceTypeNameTextView;
      TextView walkServiceTypeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (walkServiceTypeNameTextView == null) {
        break missingId;
      }

      // rootView and bookingTicketLayout are both the root. The argument order must match the
      // constructor's parameter list exactly, because several neighbouring parameters share the
      // TextView or CircleImageView type and would compile if swapped.
      return new ServiceInfoTicketBinding((ConstraintLayout) rootView,
          bookingDetailsConstraintLayout, bookingTicketLayout, bookingTimeFrameArrow, divider1,
          dog1ImageView, dog2ImageView, dog3ImageView, endDateTextView, endTimeTextView,
          repeatDaysInfoTextView, serviceDogNameTextView, startDateTextView, startTimeTextView,
          walkServiceLogoImageView, walkServiceTypeNameTextView);
    }
    // Reached only by a break. The resource name of the ID left in id becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
