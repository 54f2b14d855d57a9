/*
 * Binds a schedule row laid out in a constraint layout, exposing three image views and four text
 * views plus the root as typed fields. Both inflate overloads inflate the row layout and pass its
 * root to bind. Bind checks seven children in order and only then calls the private constructor,
 * so each public field is non-null once an instance exists. The myScheduleLayout field and getRoot
 * return the same object.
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

public final class ItemMyScheduleRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout myScheduleLayout;

  @NonNull
  public final ImageView mySchedulePreferredWalkerImageView;

  @NonNull
  public final ImageView myScheduleRepeatingScheduleImageView;

  @NonNull
  public final TextView myScheduleServiceStatusTextView;

  @NonNull
  public final TextView myScheduleServiceTimeTextView;

  @NonNull
  public final TextView myScheduleServiceTypeNameTextView;

  @NonNull
  public final ImageView myScheduleWalkerProfileImageView;

  @NonNull
  public final TextView serviceDetailsTextView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument.
   */
  private ItemMyScheduleRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myScheduleLayout,
      @NonNull ImageView mySchedulePreferredWalkerImageView,
      @NonNull ImageView myScheduleRepeatingScheduleImageView,
      @NonNull TextView myScheduleServiceStatusTextView,
      @NonNull TextView myScheduleServiceTimeTextView,
      @NonNull TextView myScheduleServiceTypeNameTextView,
      @NonNull ImageView myScheduleWalkerProfileImageView,
      @NonNull TextView serviceDetailsTextView) {
    this.rootView = rootView;
    this.myScheduleLayout = myScheduleLayout;
    this.mySchedulePreferredWalkerImageView = mySchedulePreferredWalkerImageView;
    this.myScheduleRepeatingScheduleImageView = myScheduleRepeatingScheduleImageView;
    this.myScheduleServiceStatusTextView = myScheduleServiceStatusTextView;
    this.myScheduleServiceTimeTextView = myScheduleServiceTimeTextView;
    this.myScheduleServiceTypeNameTextView = myScheduleServiceTypeNameTextView;
    this.myScheduleWalkerProfileImageView = myScheduleWalkerProfileImageView;
    this.serviceDetailsTextView = serviceDetailsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, so the row root can be used without
    // casting.
    return rootView;
  }

  @NonNull
  public static ItemMyScheduleRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and no container supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyScheduleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflate with attach set returns the parent, not the row root. The
    // root is added afterwards only when asked, so a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_my_schedule_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyScheduleRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // The root doubles as myScheduleLayout. The cast throws ClassCastException before any lookup
      // if the root is not a ConstraintLayout.
      ConstraintLayout myScheduleLayout = (ConstraintLayout) rootView;

      // Seven lookups follow in field order. If, say, the status text and the walker profile image
      // are both absent, the chain stops at the status text and only its id is reported.
      id = R.id.mySchedulePreferredWalkerImageView;
      ImageView mySchedulePreferredWalkerImageView = ViewBindings.findChildViewById(rootView, id);
      if (mySchedulePreferredWalkerImageView == null) {
        break missingId;
      }

      id = R.id.myScheduleRepeatingScheduleImageView;
      ImageView myScheduleRepeatingScheduleImageView = ViewBindings.findChildViewById(rootView, id);
      if (myScheduleRepeatingScheduleImageView == null) {
        break missingId;
      }

      id = R.id.myScheduleServiceStatusTextView;
      TextView myScheduleServiceStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (myScheduleServiceStatusTextView == null) {
        break missingId;
      }

      id = R.id.myScheduleServiceTimeTextView;
      TextView myScheduleServiceTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (myScheduleServiceTimeTextView == null) {
        break missingId;
      }

      id = R.id.myScheduleServiceTypeNameTextView;
      TextView myScheduleServiceTypeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (myScheduleServiceTypeNameTextView == null) {
        break missingId;
      }

      id = R.id.myScheduleWalkerProfileImageView;
      ImageView myScheduleWalkerProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (myScheduleWalkerProfileImageView == null) {
        break missingId;
      }

      id = R.id.serviceDetailsTextView;
      // The details text is checked last, so its absence is reported only when the six earlier
      // children are all present.
      TextView serviceDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetailsTextView == null) {
        break missingId;
      }

      return new ItemMyScheduleRowBinding((ConstraintLayout) rootView, myScheduleLayout,
          mySchedulePreferredWalkerImageView, myScheduleRepeatingScheduleImageView,
          myScheduleServiceStatusTextView, myScheduleServiceTimeTextView,
          myScheduleServiceTypeNameTextView, myScheduleWalkerProfileImageView,
          serviceDetailsTextView);
    }
    // getResourceName turns the numeric id into a readable resource name for the message, which is
    // then thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
