/*
 * Binds the feature-flags layout: a RecyclerView and a reset Button under a ConstraintLayout root.
 * inflate creates the tree and passes its root to bind. bind finds both children by id in order
 * and throws, naming the first missing one, so a returned binding has no null fields.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class FragmentCommonFeatureFlagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView featureFlagsRecyclerView;

  @NonNull
  public final Button resetButton;

  /**
   * Private, so instances only come out of bind, after both views have been found.
   */
  private FragmentCommonFeatureFlagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView featureFlagsRecyclerView, @NonNull Button resetButton) {
    this.rootView = rootView;
    this.featureFlagsRecyclerView = featureFlagsRecyclerView;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonFeatureFlagsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonFeatureFlagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; parent only shapes layout parameters. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_common_feature_flags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonFeatureFlagsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The list is checked first. If both views are missing, the error names
      // feature_flags_recyclerView, not reset_button.
      id = R.id.feature_flags_recyclerView;
      RecyclerView featureFlagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (featureFlagsRecyclerView == null) {
        break missingId;
      }

      id = R.id.reset_button;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; any other type throws ClassCastException here.
      return new FragmentCommonFeatureFlagsBinding((ConstraintLayout) rootView,
          featureFlagsRecyclerView, resetButton);
    }
    // id still identifies the lookup that broke out; its resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
