/*
 * Binds a landing row of the specialty_services_landing_row_item layout: an arrow image, a
 * category label, an image and an add-ons label, all under a ConstraintLayout root. inflate
 * creates the row and bind verifies each child by id before constructing the binding. The root is
 * exposed both by getRoot and by the specialtyServiceLandingView field.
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

public final class SpecialtyServicesLandingRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView nextView;

  @NonNull
  public final TextView specialtyServiceCategoryTextView;

  @NonNull
  public final ImageView specialtyServiceImageView;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout specialtyServiceLandingView;

  @NonNull
  public final TextView specialtyServicesAddOnsTextView;

  private SpecialtyServicesLandingRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView nextView, @NonNull TextView specialtyServiceCategoryTextView,
      @NonNull ImageView specialtyServiceImageView,
      @NonNull ConstraintLayout specialtyServiceLandingView,
      @NonNull TextView specialtyServicesAddOnsTextView) {
    this.rootView = rootView;
    this.nextView = nextView;
    this.specialtyServiceCategoryTextView = specialtyServiceCategoryTextView;
    this.specialtyServiceImageView = specialtyServiceImageView;
    this.specialtyServiceLandingView = specialtyServiceLandingView;
    this.specialtyServicesAddOnsTextView = specialtyServicesAddOnsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialtyServicesLandingRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialtyServicesLandingRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.specialty_services_landing_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialtyServicesLandingRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nextView;
      ImageView nextView = ViewBindings.findChildViewById(rootView, id);
      if (nextView == null) {
        break missingId;
      }

      id = R.id.specialtyServiceCategoryTextView;
      TextView specialtyServiceCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialtyServiceCategoryTextView == null) {
        break missingId;
      }

      id = R.id.specialtyServiceImageView;
      ImageView specialtyServiceImageView = ViewBindings.findChildViewById(rootView, id);
      if (specialtyServiceImageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Because this cast sits between lookups, a wrong root
      // type throws ClassCastException before the add-ons label is checked.
      ConstraintLayout specialtyServiceLandingView = (ConstraintLayout) rootView;

      id = R.id.specialtyServicesAddOnsTextView;
      TextView specialtyServicesAddOnsTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialtyServicesAddOnsTextView == null) {
        break missingId;
      }

      return new SpecialtyServicesLandingRowItemBinding((ConstraintLayout) rootView, nextView,
          specialtyServiceCategoryTextView, specialtyServiceImageView, specialtyServiceLandingView,
          specialtyServicesAddOnsTextView);
    }
    // Example: with everything present except the add-ons label, id is
    // R.id.specialtyServicesAddOnsTextView here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
