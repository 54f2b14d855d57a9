/*
 * Collects the update_address layout's input fields, container layout, save button, Mapbox
 * SearchResultsView and included toolbar into one object. inflate builds the tree, and bind finds
 * each child by id in a fixed order. bind stops at the first missing child with a
 * NullPointerException that names it. The toolbar is exposed not as a view but as a nested
 * WagToolbarBinding built from the found toolbar view, so its own children are reached through
 * that object.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvaria.wagandroid554504.R;
import com.mapbox.search.ui.view.SearchResultsView;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class UpdateAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText apartmentTextInputEditText;

  @NonNull
  public final LinearLayout editAddressLayout;

  @NonNull
  public final TextInputEditText editLocationAddressTextInputEditText;

  @NonNull
  public final AppCompatButton saveAddressButton;

  @NonNull
  public final SearchResultsView searchResultsView;

  /**
   * A nested binding for the included toolbar rather than the view itself; bind builds it from the
   * view found under R.id.toolbar.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  private UpdateAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText apartmentTextInputEditText,
      @NonNull LinearLayout editAddressLayout,
      @NonNull TextInputEditText editLocationAddressTextInputEditText,
      @NonNull AppCompatButton saveAddressButton, @NonNull SearchResultsView searchResultsView,
      @NonNull WagToolbarBinding toolbar) {
    this.rootView = rootView;
    this.apartmentTextInputEditText = apartmentTextInputEditText;
    this.editAddressLayout = editAddressLayout;
    this.editLocationAddressTextInputEditText = editLocationAddressTextInputEditText;
    this.saveAddressButton = saveAddressButton;
    this.searchResultsView = searchResultsView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apartmentTextInputEditText;
      TextInputEditText apartmentTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (apartmentTextInputEditText == null) {
        break missingId;
      }

      id = R.id.editAddressLayout;
      LinearLayout editAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (editAddressLayout == null) {
        break missingId;
      }

      id = R.id.editLocationAddressTextInputEditText;
      TextInputEditText editLocationAddressTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (editLocationAddressTextInputEditText == null) {
        break missingId;
      }

      id = R.id.saveAddressButton;
      AppCompatButton saveAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAddressButton == null) {
        break missingId;
      }

      // The layout id here is search_results_view while the field is searchResultsView; renaming
      // the id in the layout makes this lookup fail.
      id = R.id.search_results_view;
      SearchResultsView searchResultsView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View because only its presence is checked here.
      // WagToolbarBinding.bind runs only after this null check, so it never receives null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      return new UpdateAddressBinding((ConstraintLayout) rootView, apartmentTextInputEditText,
          editAddressLayout, editLocationAddressTextInputEditText, saveAddressButton,
          searchResultsView, binding_toolbar);
    }
    // Example: if the toolbar include is absent, all five earlier lookups pass, the message names
    // R.id.toolbar's resource, and WagToolbarBinding.bind is never called.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
