/*
 * Binds an address-entry screen with a toolbar, back button, divider, two text-input pairs, a
 * header, two image views and a Mapbox SearchResultsView. inflate inflates the layout and passes
 * its root to bind. bind resolves eleven child IDs in the order the fields are declared and throws
 * on the first one it cannot find. The instance is built only after all lookups succeed, and
 * getRoot returns the ConstraintLayout root.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaria.wagandroid554504.R;
import com.mapbox.search.ui.view.SearchResultsView;

public final class FragmentAddAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by ID beneath the root; it is a different object from rootView
   * even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout addressToolbar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final View divider;

  /**
   * This edit text and the TextInputLayout below are looked up separately by their own IDs; the
   * binding does not check that one sits inside the other.
   */
  @NonNull
  public final TextInputEditText editFieldTextInputEditText;

  @NonNull
  public final TextInputLayout editFieldTextInputLayout;

  @NonNull
  public final TextInputEditText editSecondFieldTextInputEditText;

  @NonNull
  public final TextInputLayout editSecondFieldTextInputLayout;

  @NonNull
  public final TextView fieldHeader;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView progressIndicator;

  /**
   * Comes from the Mapbox search UI library; its lookup uses the ID search_results_view, while the
   * field name is camelCase.
   */
  @NonNull
  public final SearchResultsView searchResultsView;

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false guarantees the returned view is the layout root that bind
    // casts, since attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentAddAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressToolbar, @NonNull ImageView backButton, @NonNull View divider,
      @NonNull TextInputEditText editFieldTextInputEditText,
      @NonNull TextInputLayout editFieldTextInputLayout,
      @NonNull TextInputEditText editSecondFieldTextInputEditText,
      @NonNull TextInputLayout editSecondFieldTextInputLayout, @NonNull TextView fieldHeader,
      @NonNull ImageView iconImageView, @NonNull ImageView progressIndicator,
      @NonNull SearchResultsView searchResultsView) {
    this.rootView = rootView;
    this.addressToolbar = addressToolbar;
    this.backButton = backButton;
    this.divider = divider;
    this.editFieldTextInputEditText = editFieldTextInputEditText;
    this.editFieldTextInputLayout = editFieldTextInputLayout;
    this.editSecondFieldTextInputEditText = editSecondFieldTextInputEditText;
    this.editSecondFieldTextInputLayout = editSecondFieldTextInputLayout;
    this.fieldHeader = fieldHeader;
    this.iconImageView = iconImageView;
    this.progressIndicator = progressIndicator;
    this.searchResultsView = searchResultsView;
  }

  @NonNull
  public static FragmentAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id still set; for
    // example, if fieldHeader is absent the message names id/fieldHeader, and the lookups after it
    // never run.
    missingId: {
      id = R.id.addressToolbar;
      ConstraintLayout addressToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addressToolbar == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editFieldTextInputEditText;
      TextInputEditText editFieldTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (editFieldTextInputEditText == null) {
        break missingId;
      }

      id = R.id.editFieldTextInputLayout;
      TextInputLayout editFieldTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (editFieldTextInputLayout == null) {
        break missingId;
      }

      id = R.id.editSecondFieldTextInputEditText;
      TextInputEditText editSecondFieldTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (editSecondFieldTextInputEditText == null) {
        break missingId;
      }

      id = R.id.editSecondFieldTextInputLayout;
      TextInputLayout editSecondFieldTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (editSecondFieldTextInputLayout == null) {
        break missingId;
      }

      id = R.id.fieldHeader;
      TextView fieldHeader = ViewBindings.findChildViewById(rootView, id);
      if (fieldHeader == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ImageView progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.search_results_view;
      SearchResultsView searchResultsView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and several share a type (two
      // TextInputEditText, two TextInputLayout, three ImageView), so a swap would still compile
      // but would bind the wrong views.
      return new FragmentAddAddressBinding((ConstraintLayout) rootView, addressToolbar, backButton,
          divider, editFieldTextInputEditText, editFieldTextInputLayout,
          editSecondFieldTextInputEditText, editSecondFieldTextInputLayout, fieldHeader, iconImageView,
          progressIndicator, searchResultsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
