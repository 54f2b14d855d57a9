/*
 * Binds the multiple-services bottom sheet layout: a ConstraintLayout root holding a cancel
 * button, a RecyclerView and a title text view. Callers inflate through either inflate overload,
 * both ending in bind, or call bind on an existing view. bind takes the root itself as
 * bookingOptionsLayout and looks up the three children by id, throwing a NullPointerException with
 * the resource name of the first one missing. The binding attaches no adapter, layout manager or
 * listener; the RecyclerView is returned as found.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class BottomSheetFragmentMultipleServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView, because bind casts the root rather than finding a child.
   */
  @NonNull
  public final ConstraintLayout bookingOptionsLayout;

  @NonNull
  public final Button multipleServicesCancelButton;

  @NonNull
  public final RecyclerView multipleServicesRecyclerView;

  @NonNull
  public final TextView multipleServicesTitleTextView;

  private BottomSheetFragmentMultipleServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bookingOptionsLayout, @NonNull Button multipleServicesCancelButton,
      @NonNull RecyclerView multipleServicesRecyclerView,
      @NonNull TextView multipleServicesTitleTextView) {
    this.rootView = rootView;
    this.bookingOptionsLayout = bookingOptionsLayout;
    this.multipleServicesCancelButton = multipleServicesCancelButton;
    this.multipleServicesRecyclerView = multipleServicesRecyclerView;
    this.multipleServicesTitleTextView = multipleServicesTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentMultipleServicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentMultipleServicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the sheet's own root, which bind
    // requires.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_multiple_services, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or adding the view throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentMultipleServicesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout bookingOptionsLayout = (ConstraintLayout) rootView;

      // Lookup order is cancel button, recycler view, title; if the title and the RecyclerView are
      // both absent, the message names multipleServicesRecyclerView.
      Button multipleServicesCancelButton = ViewBindings.findChildViewById(rootView, R.id.multipleServicesCancelButton);
      if (multipleServicesCancelButton == null) {
        id = R.id.multipleServicesCancelButton;
        break missingId;
      }

      RecyclerView multipleServicesRecyclerView = ViewBindings.findChildViewById(rootView, R.id.multipleServicesRecyclerView);
      if (multipleServicesRecyclerView == null) {
        id = R.id.multipleServicesRecyclerView;
        break missingId;
      }

      TextView multipleServicesTitleTextView = ViewBindings.findChildViewById(rootView, R.id.multipleServicesTitleTextView);
      if (multipleServicesTitleTextView == null) {
        id = R.id.multipleServicesTitleTextView;
        break missingId;
      }

      return new BottomSheetFragmentMultipleServicesBinding((ConstraintLayout) rootView,
          bookingOptionsLayout, multipleServicesCancelButton, multipleServicesRecyclerView,
          multipleServicesTitleTextView);
    }
    // The exception message carries the id's resource name rather than its number, for example one
    // ending in id/multipleServicesTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
