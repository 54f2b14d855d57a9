/*
 * Binds one add-on row of the specialty_services_addons_row_item layout, holding its text views,
 * image and selection checkbox. inflate creates the row and passes it to bind, which checks the
 * six children in a fixed order. The binding is built only if every child is present; otherwise
 * bind throws a NullPointerException naming the first missing id. The root is kept privately and
 * returned by getRoot.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class SpecialtyServicesAddonsRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addOnHeaderTextView;

  @NonNull
  public final ImageView addOnImageView;

  @NonNull
  public final TextView addOnNameDescriptionTextView;

  @NonNull
  public final TextView addOnNameTextView;

  @NonNull
  public final TextView addOnPriceTextView;

  @NonNull
  public final CheckBox addOnSelectionCheckbox;

  private SpecialtyServicesAddonsRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addOnHeaderTextView, @NonNull ImageView addOnImageView,
      @NonNull TextView addOnNameDescriptionTextView, @NonNull TextView addOnNameTextView,
      @NonNull TextView addOnPriceTextView, @NonNull CheckBox addOnSelectionCheckbox) {
    this.rootView = rootView;
    this.addOnHeaderTextView = addOnHeaderTextView;
    this.addOnImageView = addOnImageView;
    this.addOnNameDescriptionTextView = addOnNameDescriptionTextView;
    this.addOnNameTextView = addOnNameTextView;
    this.addOnPriceTextView = addOnPriceTextView;
    this.addOnSelectionCheckbox = addOnSelectionCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialtyServicesAddonsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpecialtyServicesAddonsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the row take layout params from the parent
    // without being added to it; attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.specialty_services_addons_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpecialtyServicesAddonsRowItemBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, which is the one reported if the labelled block is left
    // early.
    int id;
    missingId: {
      id = R.id.addOnHeaderTextView;
      TextView addOnHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (addOnHeaderTextView == null) {
        break missingId;
      }

      id = R.id.addOnImageView;
      ImageView addOnImageView = ViewBindings.findChildViewById(rootView, id);
      if (addOnImageView == null) {
        break missingId;
      }

      id = R.id.addOnNameDescriptionTextView;
      TextView addOnNameDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (addOnNameDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.addOnNameTextView;
      TextView addOnNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (addOnNameTextView == null) {
        break missingId;
      }

      id = R.id.addOnPriceTextView;
      TextView addOnPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (addOnPriceTextView == null) {
        break missingId;
      }

      id = R.id.addOnSelectionCheckbox;
      CheckBox addOnSelectionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (addOnSelectionCheckbox == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast requires the row's root to
      // be a ConstraintLayout.
      return new SpecialtyServicesAddonsRowItemBinding((ConstraintLayout) rootView, addOnHeaderTextView,
          addOnImageView, addOnNameDescriptionTextView, addOnNameTextView, addOnPriceTextView,
          addOnSelectionCheckbox);
    }
    // Example: if the price text view is absent, the first four lookups pass and id is
    // R.id.addOnPriceTextView when the block is left. The message ends with that entry's resource
    // name, and the checkbox is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
