/*
 * Binds the item_rebook_service_info layout, a GridLayout holding an icon, two text views and a
 * ConstraintLayout, and exposes each as a final field. Either inflate overload builds the tree and
 * calls bind. bind finds the four children by id in field order and casts the root to GridLayout
 * for getRoot.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemRebookServiceInfoBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final ImageView serviceIconImageView;

  @NonNull
  public final TextView serviceNameDescTextView;

  @NonNull
  public final TextView serviceNameTextView;

  /**
   * Unlike the other fields this is a container; it is found by id among the root's descendants,
   * not taken from the root.
   */
  @NonNull
  public final ConstraintLayout serviceTypeView;

  private ItemRebookServiceInfoBinding(@NonNull GridLayout rootView,
      @NonNull ImageView serviceIconImageView, @NonNull TextView serviceNameDescTextView,
      @NonNull TextView serviceNameTextView, @NonNull ConstraintLayout serviceTypeView) {
    this.rootView = rootView;
    this.serviceIconImageView = serviceIconImageView;
    this.serviceNameDescTextView = serviceNameDescTextView;
    this.serviceNameTextView = serviceNameTextView;
    this.serviceTypeView = serviceTypeView;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRebookServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRebookServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the item itself; attaching follows
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rebook_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRebookServiceInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // Lookups run icon, description, name, then serviceTypeView; if both text views are missing,
      // the message names serviceNameDescTextView because it is checked first.
      id = R.id.serviceIconImageView;
      ImageView serviceIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceIconImageView == null) {
        break missingId;
      }

      id = R.id.serviceNameDescTextView;
      TextView serviceNameDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameDescTextView == null) {
        break missingId;
      }

      id = R.id.serviceNameTextView;
      TextView serviceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameTextView == null) {
        break missingId;
      }

      id = R.id.serviceTypeView;
      ConstraintLayout serviceTypeView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeView == null) {
        break missingId;
      }

      // The root cast comes only after all four children are found, so a root that is not a
      // GridLayout throws ClassCastException here instead of the missing-view exception.
      return new ItemRebookServiceInfoBinding((GridLayout) rootView, serviceIconImageView,
          serviceNameDescTextView, serviceNameTextView, serviceTypeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
