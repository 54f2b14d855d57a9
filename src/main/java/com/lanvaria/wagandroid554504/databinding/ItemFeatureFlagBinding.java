/*
 * Holds typed references to the item_feature_flag layout: a text view and a Switch under a
 * ConstraintLayout root. The inflate overloads create the view tree and pass it to bind. bind
 * looks up both children and throws naming the first missing one. Otherwise it returns a binding
 * whose public final fields point at those views.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemFeatureFlagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView featureFlagTextView;

  @NonNull
  public final Switch featureFlagsSwitch;

  private ItemFeatureFlagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView featureFlagTextView, @NonNull Switch featureFlagsSwitch) {
    this.rootView = rootView;
    this.featureFlagTextView = featureFlagTextView;
    this.featureFlagsSwitch = featureFlagsSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeatureFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand; a true attachToParent needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.item_feature_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeatureFlagBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id left in id.
    int id;
    missingId: {
      // The text view is looked up first, so if both children are absent the message names
      // feature_flag_textView.
      id = R.id.feature_flag_textView;
      TextView featureFlagTextView = ViewBindings.findChildViewById(rootView, id);
      if (featureFlagTextView == null) {
        break missingId;
      }

      id = R.id.feature_flags_switch;
      // The generic lookup casts to Switch, so a view with this id of another class throws
      // ClassCastException instead of giving null.
      Switch featureFlagsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (featureFlagsSwitch == null) {
        break missingId;
      }

      return new ItemFeatureFlagBinding((ConstraintLayout) rootView, featureFlagTextView,
          featureFlagsSwitch);
    }
    // id is left at the failed lookup's value, and getResourceName expands it into the resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
