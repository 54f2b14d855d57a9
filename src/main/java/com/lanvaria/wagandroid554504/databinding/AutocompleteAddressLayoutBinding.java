/*
 * Wraps the autocomplete_address layout so callers get typed references to its LinearLayout root,
 * five row layouts and five text views without looking each one up by id. Both inflate overloads
 * end in bind, and callers holding an already inflated view can call bind directly. bind resolves
 * every required child and builds an instance only when all of them are found; otherwise it throws
 * a NullPointerException naming the first missing id. All fields are final and set once in the
 * private constructor.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class AutocompleteAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so this
   * field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout addressAutoCompleteMainLayout;

  /**
   * The five row layouts and the five text views are kept as separate fields; the binding does not
   * relate layout n to text n.
   */
  @NonNull
  public final LinearLayout autocompleteLayout0;

  @NonNull
  public final LinearLayout autocompleteLayout1;

  @NonNull
  public final LinearLayout autocompleteLayout2;

  @NonNull
  public final LinearLayout autocompleteLayout3;

  @NonNull
  public final LinearLayout autocompleteLayout4;

  @NonNull
  public final TextView autocompleteText0;

  @NonNull
  public final TextView autocompleteText1;

  @NonNull
  public final TextView autocompleteText2;

  @NonNull
  public final TextView autocompleteText3;

  @NonNull
  public final TextView autocompleteText4;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private AutocompleteAddressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressAutoCompleteMainLayout, @NonNull LinearLayout autocompleteLayout0,
      @NonNull LinearLayout autocompleteLayout1, @NonNull LinearLayout autocompleteLayout2,
      @NonNull LinearLayout autocompleteLayout3, @NonNull LinearLayout autocompleteLayout4,
      @NonNull TextView autocompleteText0, @NonNull TextView autocompleteText1,
      @NonNull TextView autocompleteText2, @NonNull TextView autocompleteText3,
      @NonNull TextView autocompleteText4) {
    this.rootView = rootView;
    this.addressAutoCompleteMainLayout = addressAutoCompleteMainLayout;
    this.autocompleteLayout0 = autocompleteLayout0;
    this.autocompleteLayout1 = autocompleteLayout1;
    this.autocompleteLayout2 = autocompleteLayout2;
    this.autocompleteLayout3 = autocompleteLayout3;
    this.autocompleteLayout4 = autocompleteLayout4;
    this.autocompleteText0 = autocompleteText0;
    this.autocompleteText1 = autocompleteText1;
    this.autocompleteText2 = autocompleteText2;
    this.autocompleteText3 = autocompleteText3;
    this.autocompleteText4 = autocompleteText4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutocompleteAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not resolved
    // against any container; use the three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutocompleteAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout's own root rather
    // than the parent, while a non-null parent still supplies layout params; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.autocomplete_address_layout, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompleteAddressLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // A successful run returns from inside this labelled block, so the code after it is reached
    // only through a break, with id set.
    missingId: {
      // No lookup is needed because the root is the argument itself; a root that is not a
      // LinearLayout throws ClassCastException here, before any child is checked.
      LinearLayout addressAutoCompleteMainLayout = (LinearLayout) rootView;

      // findChildViewById searches beneath the root, not the root itself; lookups run in field
      // order, so if autocompleteLayout0 and autocompleteText4 are both absent only
      // autocompleteLayout0 is reported.
      LinearLayout autocompleteLayout0 = ViewBindings.findChildViewById(rootView, R.id.autocompleteLayout0);
      if (autocompleteLayout0 == null) {
        id = R.id.autocompleteLayout0;
        break missingId;
      }

      LinearLayout autocompleteLayout1 = ViewBindings.findChildViewById(rootView, R.id.autocompleteLayout1);
      if (autocompleteLayout1 == null) {
        id = R.id.autocompleteLayout1;
        break missingId;
      }

      LinearLayout autocompleteLayout2 = ViewBindings.findChildViewById(rootView, R.id.autocompleteLayout2);
      if (autocompleteLayout2 == null) {
        id = R.id.autocompleteLayout2;
        break missingId;
      }

      LinearLayout autocompleteLayout3 = ViewBindings.findChildViewById(rootView, R.id.autocompleteLayout3);
      if (autocompleteLayout3 == null) {
        id = R.id.autocompleteLayout3;
        break missingId;
      }

      LinearLayout autocompleteLayout4 = ViewBindings.findChildViewById(rootView, R.id.autocompleteLayout4);
      if (autocompleteLayout4 == null) {
        id = R.id.autocompleteLayout4;
        break missingId;
      }

      TextView autocompleteText0 = ViewBindings.findChildViewById(rootView, R.id.autocompleteText0);
      if (autocompleteText0 == null) {
        id = R.id.autocompleteText0;
        break missingId;
      }

      TextView autocompleteText1 = ViewBindings.findChildViewById(rootView, R.id.autocompleteText1);
      if (autocompleteText1 == null) {
        id = R.id.autocompleteText1;
        break missingId;
      }

      TextView autocompleteText2 = ViewBindings.findChildViewById(rootView, R.id.autocompleteText2);
      if (autocompleteText2 == null) {
        id = R.id.autocompleteText2;
        break missingId;
      }

      TextView autocompleteText3 = ViewBindings.findChildViewById(rootView, R.id.autocompleteText3);
      if (autocompleteText3 == null) {
        id = R.id.autocompleteText3;
        break missingId;
      }

      TextView autocompleteText4 = ViewBindings.findChildViewById(rootView, R.id.autocompleteText4);
      if (autocompleteText4 == null) {
        id = R.id.autocompleteText4;
        break missingId;
      }

      return new AutocompleteAddressLayoutBinding((LinearLayout) rootView, addressAutoCompleteMainLayout,
          autocompleteLayout0, autocompleteLayout1, autocompleteLayout2, autocompleteLayout3,
          autocompleteLayout4, autocompleteText0, autocompleteText1, autocompleteText2,
          autocompleteText3, autocompleteText4);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing
    // autocompleteText3 yields a message ending in id/autocompleteText3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
