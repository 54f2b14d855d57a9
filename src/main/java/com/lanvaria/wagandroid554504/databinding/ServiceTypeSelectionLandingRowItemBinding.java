/*
 * Holds typed references to the views of one service_type_selection_landing_row_item row: a
 * MaterialCardView, two text views, an image view and the ConstraintLayout root. inflate loads the
 * layout, optionally adds it to a parent, and passes the root to bind. bind looks up four children
 * by ID, takes one field from the root itself, and throws on the first missing child. The private
 * constructor stores the views in final fields that callers read directly.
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

import com.google.android.material.card.MaterialCardView;
import com.lanvaria.wagandroid554504.R;

public final class ServiceTypeSelectionLandingRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView serviceTypeCardView;

  @NonNull
  public final TextView serviceTypeCategoryTextView;

  @NonNull
  public final TextView serviceTypeDescriptionTextView;

  /**
   * This is the same object as rootView. bind assigns it by casting the root rather than by
   * searching the children.
   */
  @NonNull
  public final ConstraintLayout serviceTypeLandingView;

  @NonNull
  public final ImageView serviceTypeSelectionImageView;

  private ServiceTypeSelectionLandingRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView serviceTypeCardView,
      @NonNull TextView serviceTypeCategoryTextView,
      @NonNull TextView serviceTypeDescriptionTextView,
      @NonNull ConstraintLayout serviceTypeLandingView,
      @NonNull ImageView serviceTypeSelectionImageView) {
    this.rootView = rootView;
    this.serviceTypeCardView = serviceTypeCardView;
    this.serviceTypeCategoryTextView = serviceTypeCategoryTextView;
    this.serviceTypeDescriptionTextView = serviceTypeDescriptionTextView;
    this.serviceTypeLandingView = serviceTypeLandingView;
    this.serviceTypeSelectionImageView = serviceTypeSelectionImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceTypeSelectionLandingRowItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceTypeSelectionLandingRowItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so parent only provides layout parameters. The addView
    // call below does the attaching and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.service_type_selection_landing_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceTypeSelectionLandingRowItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failing ID behind. For example, if
    // serviceTypeDescriptionTextView is absent, the card and category lookups pass, id becomes
    // R.id.serviceTypeDescriptionTextView, and the exception names it. The cast and the image
    // lookup are never reached.
    missingId: {
      id = R.id.serviceTypeCardView;
      MaterialCardView serviceTypeCardView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeCardView == null) {
        break missingId;
      }

      id = R.id.serviceTypeCategoryTextView;
      TextView serviceTypeCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeCategoryTextView == null) {
        break missingId;
      }

      id = R.id.serviceTypeDescriptionTextView;
      TextView serviceTypeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeDescriptionTextView == null) {
        break missingId;
      }

      // The cast sits between lookups and changes no id. If the root is not a ConstraintLayout, a
      // ClassCastException is thrown here instead of the missing-view message.
      ConstraintLayout serviceTypeLandingView = (ConstraintLayout) rootView;

      id = R.id.serviceTypeSelectionImageView;
      ImageView serviceTypeSelectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeSelectionImageView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. rootView and serviceTypeLandingView
      // are passed the same object.
      return new ServiceTypeSelectionLandingRowItemBinding((ConstraintLayout) rootView,
          serviceTypeCardView, serviceTypeCategoryTextView, serviceTypeDescriptionTextView,
          serviceTypeLandingView, serviceTypeSelectionImageView);
    }
    // The resource name of the ID left in id becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
