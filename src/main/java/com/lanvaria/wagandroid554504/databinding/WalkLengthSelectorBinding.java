/*
 * Binds the walk_length_selector layout, a HighlightRadioGroup root with three RadioButtons, into
 * final fields. inflate creates the tree and calls bind, which casts the root, finds each button
 * by id and throws if any is missing.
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

public final class WalkLengthSelectorBinding implements ViewBinding {
  @NonNull
  private final HighlightRadioGroup rootView;

  /**
   * The same HighlightRadioGroup as rootView, because the group is the layout's root.
   */
  @NonNull
  public final HighlightRadioGroup servicesAvailableRadioGroup;

  @NonNull
  public final RadioButton walkButtonOne;

  @NonNull
  public final RadioButton walkButtonThree;

  @NonNull
  public final RadioButton walkButtonTwo;

  private WalkLengthSelectorBinding(@NonNull HighlightRadioGroup rootView,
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
  public static WalkLengthSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: no parent is used, so the root's layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkLengthSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false yields LayoutParams for that parent, while the
    // returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.walk_length_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkLengthSelectorBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing child view can be named in the error.
    int id;
    missingId: {
      // Cast before any lookup, since findChildViewById searches only under the root; a root of
      // another class throws ClassCastException before id is ever set.
      HighlightRadioGroup servicesAvailableRadioGroup = (HighlightRadioGroup) rootView;

      // Buttons are checked in the order one, three, two, so a layout missing both
      // walk_button_three and walk_button_two reports walk_button_three.
      id = R.id.walk_button_one;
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

      return new WalkLengthSelectorBinding((HighlightRadioGroup) rootView,
          servicesAvailableRadioGroup, walkButtonOne, walkButtonThree, walkButtonTwo);
    }
    // Reachable only by a break, and each break follows an assignment to id, so the name always
    // belongs to the button that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
