/*
 * Holds typed references to the views of one service_extension_row_item row: a MaterialCardView, a
 * radio button and three text views under a ConstraintLayout root. inflate creates the root and
 * optionally adds it to a parent. bind looks up the five children by ID in the order they are
 * declared, and the private constructor stores them in public final fields for callers to fill in.
 * Every lookup must succeed; otherwise bind throws and no instance is created.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanvaria.wagandroid554504.R;

public final class ServiceExtensionRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView serviceExtensionDetailView;

  @NonNull
  public final TextView serviceExtensionDurationTextView;

  @NonNull
  public final TextView serviceExtensionEndTime;

  @NonNull
  public final RadioButton serviceExtensionRadioButton;

  @NonNull
  public final TextView serviceExtensionTotal;

  private ServiceExtensionRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView serviceExtensionDetailView,
      @NonNull TextView serviceExtensionDurationTextView, @NonNull TextView serviceExtensionEndTime,
      @NonNull RadioButton serviceExtensionRadioButton, @NonNull TextView serviceExtensionTotal) {
    this.rootView = rootView;
    this.serviceExtensionDetailView = serviceExtensionDetailView;
    this.serviceExtensionDurationTextView = serviceExtensionDurationTextView;
    this.serviceExtensionEndTime = serviceExtensionEndTime;
    this.serviceExtensionRadioButton = serviceExtensionRadioButton;
    this.serviceExtensionTotal = serviceExtensionTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceExtensionRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceExtensionRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only reads layout parameters from parent. Attaching, when
    // requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.service_extension_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceExtensionRowItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed null check breaks out of this labeled block with id still set. For example, if
    // serviceExtensionEndTime is absent, the card and duration lookups succeed, id is set to
    // R.id.serviceExtensionEndTime, and the null check breaks. The exception then names
    // serviceExtensionEndTime, and the radio button and total are never searched.
    missingId: {
      id = R.id.serviceExtensionDetailView;
      MaterialCardView serviceExtensionDetailView = ViewBindings.findChildViewById(rootView, id);
      if (serviceExtensionDetailView == null) {
        break missingId;
      }

      id = R.id.serviceExtensionDurationTextView;
      TextView serviceExtensionDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceExtensionDurationTextView == null) {
        break missingId;
      }

      id = R.id.serviceExtensionEndTime;
      TextView serviceExtensionEndTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceExtensionEndTime == null) {
        break missingId;
      }

      id = R.id.serviceExtensionRadioButton;
      RadioButton serviceExtensionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceExtensionRadioButton == null) {
        break missingId;
      }

      id = R.id.serviceExtensionTotal;
      TextView serviceExtensionTotal = ViewBindings.findChildViewById(rootView, id);
      if (serviceExtensionTotal == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast throws a ClassCastException
      // if the root is not a ConstraintLayout.
      return new ServiceExtensionRowItemBinding((ConstraintLayout) rootView,
          serviceExtensionDetailView, serviceExtensionDurationTextView, serviceExtensionEndTime,
          serviceExtensionRadioButton, serviceExtensionTotal);
    }
    // getResourceName converts the ID left in id into a readable resource name, so the message
    // identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
