/*
 * Binds the walk_length_selector_inverted layout to final fields: a HighlightRadioGroup root and
 * three RadioButtons found under it. The ids it looks up match those of WalkLengthSelectorBinding;
 * only the inflated layout resource differs. bind returns a binding only when every button is
 * present and throws otherwise.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.ui.view.HighlightRadioGroup;

public final class WalkLengthSelectorInvertedBinding implements ViewBinding {
  @NonNull
  private final HighlightRadioGroup rootView;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final HighlightRadioGroup servicesAvailableRadioGroup;

  @NonNull
  public final RadioButton walkButtonOne;

  @NonNull
  public final RadioButton walkButtonThree;

  @NonNull
  public final RadioButton walkButtonTwo;

  private WalkLengthSelectorInvertedBinding(@NonNull HighlightRadioGroup rootView,
      @NonNull HighlightRadioGroup servicesAvailableRadioGroup, @NonNull RadioButton walkButtonOne,
      @NonNull RadioButton walkButtonThree, @NonNull RadioButton walkButtonTwo) {
    this.rootView = rootView;
    this.servicesAvailableRadioGroup = servicesAvailableRadioGroup;
    this.walkButtonOne = walkButtonOne;
    this.walkButtonThree = walkButtonThree;
    this.walkButtonTwo = walkButtonTwo;
  }

  @Override
  @NonNull
  public HighlightRadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkLengthSelectorInvertedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and no parent LayoutParams
    // are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkLengthSelectorInvertedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.walk_length_selector_inverted, parent, false);
    // addView is called on parent, so attachToParent may be true only when a parent is passed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkLengthSelectorInvertedBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing child view can be named in the error.
    int id;
    missingId: {
      // The root is cast, not looked up, because findChildViewById does not test the starting view
      // itself.
      HighlightRadioGroup servicesAvailableRadioGroup = (HighlightRadioGroup) rootView;

      id = R.id.walk_button_one;
      // findChildViewById returns null when the id is absent below the root; a view with this id
      // but of another class throws ClassCastException on assignment instead.
      RadioButton walkButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (walkButtonOne == null) {
        break missingId;
      }

      id = R.id.walk_button_three;
      RadioButton walkButtonThree = ViewBindings.findChildViewById(rootView, id);
      if (walkButtonThree == null) {
        break missingId;
      }

      id = R.id.walk_button_two;
      RadioButton walkButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (walkButtonTwo == null) {
        break missingId;
      }

      return new WalkLengthSelectorInvertedBinding((HighlightRadioGroup) rootView,
          servicesAvailableRadioGroup, walkButtonOne, walkButtonThree, walkButtonTwo);
    }
    // Example: with walk_button_one present and walk_button_three absent, the block breaks at the
    // second check, id is R.id.walk_button_three, and walk_button_two is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
