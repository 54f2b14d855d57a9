/*
 * Wraps the item_trusted_contact_list_view layout: a ConstraintLayout root, also exposed as
 * referralContactList, holding an add-contact TextView, a contact-name CheckBox and a divider
 * View. inflate builds the tree and delegates to bind, which finds the three children by id in
 * order and only then builds the binding. The root cast comes after the lookups, so missing
 * children are reported before a wrong root type would be.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemTrustedContactListViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTrustedContactTextView;

  @NonNull
  public final CheckBox contactNameCheckBox;

  /**
   * Typed as plain View, so bind accepts any view type under the dividerView id.
   */
  @NonNull
  public final View dividerView;

  /**
   * Same instance as rootView, set from the root cast in bind rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout referralContactList;

  private ItemTrustedContactListViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTrustedContactTextView, @NonNull CheckBox contactNameCheckBox,
      @NonNull View dividerView, @NonNull ConstraintLayout referralContactList) {
    this.rootView = rootView;
    this.addTrustedContactTextView = addTrustedContactTextView;
    this.contactNameCheckBox = contactNameCheckBox;
    this.dividerView = dividerView;
    this.referralContactList = referralContactList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrustedContactListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrustedContactListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView so bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.item_trusted_contact_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrustedContactListViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is reported below.
    int id;
    // Lookup order is addTrustedContactTextView, contactNameCheckBox, dividerView; the id held at
    // a break is the first one missing.
    missingId: {
      id = R.id.addTrustedContactTextView;
      TextView addTrustedContactTextView = ViewBindings.findChildViewById(rootView, id);
      if (addTrustedContactTextView == null) {
        break missingId;
      }

      id = R.id.contactNameCheckBox;
      CheckBox contactNameCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (contactNameCheckBox == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Cast after the lookups: a wrong root type throws ClassCastException only once all three
      // children were found.
      ConstraintLayout referralContactList = (ConstraintLayout) rootView;

      return new ItemTrustedContactListViewBinding((ConstraintLayout) rootView,
          addTrustedContactTextView, contactNameCheckBox, dividerView, referralContactList);
    }
    // For example, a layout without contactNameCheckBox yields a message ending in
    // id/contactNameCheckBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
