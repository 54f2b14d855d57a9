/*
 * Wraps the item_service_selection_view layout: a ConstraintLayout root that also serves as
 * mainConstraintLayout, plus a service name TextView, a service type ImageView and a subtitle
 * TextView. inflate hands the inflated tree to bind, which casts the root, looks up the three
 * children by id in order and builds the binding only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ItemServiceSelectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast, not from an id lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final TextView serviceNameTextView;

  @NonNull
  public final ImageView serviceTypeIconImageView;

  @NonNull
  public final TextView subTitleTextView;

  private ItemServiceSelectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull TextView serviceNameTextView,
      @NonNull ImageView serviceTypeIconImageView, @NonNull TextView subTitleTextView) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.serviceNameTextView = serviceNameTextView;
    this.serviceTypeIconImageView = serviceTypeIconImageView;
    this.subTitleTextView = subTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets layout params here; addView attaches afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_service_selection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSelectionViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is reported below.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException before
      // missing children are checked.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      // Lookups run in the order name, icon, subtitle; the value left in id when breaking names
      // the first one absent.
      id = R.id.serviceNameTextView;
      TextView serviceNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameTextView == null) {
        break missingId;
      }

      id = R.id.serviceTypeIconImageView;
      ImageView serviceTypeIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeIconImageView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      return new ItemServiceSelectionViewBinding((ConstraintLayout) rootView, mainConstraintLayout,
          serviceNameTextView, serviceTypeIconImageView, subTitleTextView);
    }
    // For example, a layout lacking only subTitleTextView gives a message ending in
    // id/subTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
