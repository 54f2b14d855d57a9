/*
 * Binds a constraint layout row with a service name and a time text, exposing both plus the root
 * layout as typed fields. Callers either inflate the layout or bind an existing view. Either way,
 * bind checks both texts before the private constructor builds the instance, so no field is ever
 * null.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemMultipleServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout multipleServicesItemConstraintLayout;

  @NonNull
  public final AppCompatTextView multipleServicesNameTextView;

  @NonNull
  public final AppCompatTextView multipleServicesTimeTextView;

  private ItemMultipleServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout multipleServicesItemConstraintLayout,
      @NonNull AppCompatTextView multipleServicesNameTextView,
      @NonNull AppCompatTextView multipleServicesTimeTextView) {
    this.rootView = rootView;
    this.multipleServicesItemConstraintLayout = multipleServicesItemConstraintLayout;
    this.multipleServicesNameTextView = multipleServicesNameTextView;
    this.multipleServicesTimeTextView = multipleServicesTimeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, matching the root's actual type, so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ItemMultipleServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned detached and its root layout params are not
    // applied by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is told not to attach so that it returns the row root instead of the parent. The row
    // is added to the parent separately, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_multiple_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleServicesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // The item layout field is the root cast to ConstraintLayout, so it and getRoot return the
      // same object. A different root type throws here, before any lookup.
      ConstraintLayout multipleServicesItemConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.multipleServicesNameTextView;
      AppCompatTextView multipleServicesNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (multipleServicesNameTextView == null) {
        break missingId;
      }

      id = R.id.multipleServicesTimeTextView;
      AppCompatTextView multipleServicesTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (multipleServicesTimeTextView == null) {
        break missingId;
      }

      return new ItemMultipleServicesBinding((ConstraintLayout) rootView,
          multipleServicesItemConstraintLayout, multipleServicesNameTextView,
          multipleServicesTimeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
