/*
 * Binds the item_address layout: five text rows, each paired with a divider view, inside a
 * ConstraintLayout root. bind looks the ten children up in the order option 1, divider 1, option
 * 2, divider 2 and so on, and throws a NullPointerException naming the first missing id. inflate
 * builds the layout and delegates to bind. The container field addressOptions and the root are the
 * same view.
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

public final class ItemAddressBinding implements ViewBinding {
  /**
   * Backing field for getRoot; holds the same object as addressOptions.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Options are numbered 1 to 5 as separate fields, with no array, so code that fills a varying
   * number of addresses must name each field.
   */
  @NonNull
  public final AppCompatTextView addressOption1;

  @NonNull
  public final View addressOption1Divider;

  @NonNull
  public final AppCompatTextView addressOption2;

  @NonNull
  public final View addressOption2Divider;

  @NonNull
  public final AppCompatTextView addressOption3;

  @NonNull
  public final View addressOption3Divider;

  @NonNull
  public final AppCompatTextView addressOption4;

  @NonNull
  public final View addressOption4Divider;

  @NonNull
  public final AppCompatTextView addressOption5;

  @NonNull
  public final View addressOption5Divider;

  /**
   * The root ConstraintLayout, reached by a cast in bind because findChildViewById never matches
   * the root.
   */
  @NonNull
  public final ConstraintLayout addressOptions;

  private ItemAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressOption1, @NonNull View addressOption1Divider,
      @NonNull AppCompatTextView addressOption2, @NonNull View addressOption2Divider,
      @NonNull AppCompatTextView addressOption3, @NonNull View addressOption3Divider,
      @NonNull AppCompatTextView addressOption4, @NonNull View addressOption4Divider,
      @NonNull AppCompatTextView addressOption5, @NonNull View addressOption5Divider,
      @NonNull ConstraintLayout addressOptions) {
    this.rootView = rootView;
    this.addressOption1 = addressOption1;
    this.addressOption1Divider = addressOption1Divider;
    this.addressOption2 = addressOption2;
    this.addressOption2Divider = addressOption2Divider;
    this.addressOption3 = addressOption3;
    this.addressOption3Divider = addressOption3Divider;
    this.addressOption4 = addressOption4;
    this.addressOption4Divider = addressOption4Divider;
    this.addressOption5 = addressOption5;
    this.addressOption5Divider = addressOption5Divider;
    this.addressOptions = addressOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent layout params and no attachment.
   */
  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only shapes the root's layout params; attachment is done by the addView
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; both casts below run only after all ten children are
   * found.
   */
  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // Rows and dividers are checked separately; e.g. if addressOption3Divider is absent, five
    // lookups succeed and the exception names the divider's id, not the row's.
    missingId: {
      id = R.id.addressOption1;
      AppCompatTextView addressOption1 = ViewBindings.findChildViewById(rootView, id);
      if (addressOption1 == null) {
        break missingId;
      }

      id = R.id.addressOption1Divider;
      View addressOption1Divider = ViewBindings.findChildViewById(rootView, id);
      if (addressOption1Divider == null) {
        break missingId;
      }

      id = R.id.addressOption2;
      AppCompatTextView addressOption2 = ViewBindings.findChildViewById(rootView, id);
      if (addressOption2 == null) {
        break missingId;
      }

      id = R.id.addressOption2Divider;
      View addressOption2Divider = ViewBindings.findChildViewById(rootView, id);
      if (addressOption2Divider == null) {
        break missingId;
      }

      id = R.id.addressOption3;
      AppCompatTextView addressOption3 = ViewBindings.findChildViewById(rootView, id);
      if (addressOption3 == null) {
        break missingId;
      }

      id = R.id.addressOption3Divider;
      View addressOption3Divider = ViewBindings.findChildViewById(rootView, id);
      if (addressOption3Divider == null) {
        break missingId;
      }

      id = R.id.addressOption4;
      AppCompatTextView addressOption4 = ViewBindings.findChildViewById(rootView, id);
      if (addressOption4 == null) {
        break missingId;
      }

      id = R.id.addressOption4Divider;
      View addressOption4Divider = ViewBindings.findChildViewById(rootView, id);
      if (addressOption4Divider == null) {
        break missingId;
      }

      id = R.id.addressOption5;
      AppCompatTextView addressOption5 = ViewBindings.findChildViewById(rootView, id);
      if (addressOption5 == null) {
        break missingId;
      }

      id = R.id.addressOption5Divider;
      View addressOption5Divider = ViewBindings.findChildViewById(rootView, id);
      if (addressOption5Divider == null) {
        break missingId;
      }

      // A cast instead of a lookup, so a root of another type throws ClassCastException here
      // rather than the missing-view error.
      ConstraintLayout addressOptions = (ConstraintLayout) rootView;

      return new ItemAddressBinding((ConstraintLayout) rootView, addressOption1,
          addressOption1Divider, addressOption2, addressOption2Divider, addressOption3,
          addressOption3Divider, addressOption4, addressOption4Divider, addressOption5,
          addressOption5Divider, addressOptions);
    }
    // Reached only through a break, with id left at the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
