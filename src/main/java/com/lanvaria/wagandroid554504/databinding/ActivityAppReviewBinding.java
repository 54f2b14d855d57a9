/*
 * Inflates or binds the activity_app_review layout and keeps typed references to its root
 * ConstraintLayout and six required child views. Both inflate overloads end in bind, which looks
 * up each view by id in a fixed order and calls the private constructor only after all six are
 * found, so every field is non-null once built. The toolbar view is not stored directly but
 * wrapped in a WagToolbarBinding. A missing view ends in a NullPointerException that names its
 * resource.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityAppReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView noTextView;

  @NonNull
  public final WagToolbarBinding toolbar;

  @NonNull
  public final Guideline vertical50GuideLine;

  @NonNull
  public final ImageView wagLogoImageView;

  @NonNull
  public final TextView yesTextView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityAppReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull TextView noTextView,
      @NonNull WagToolbarBinding toolbar, @NonNull Guideline vertical50GuideLine,
      @NonNull ImageView wagLogoImageView, @NonNull TextView yesTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.noTextView = noTextView;
    this.toolbar = toolbar;
    this.vertical50GuideLine = vertical50GuideLine;
    this.wagLogoImageView = wagLogoImageView;
    this.yesTextView = yesTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view, which is done separately below. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_app_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.noTextView;
      TextView noTextView = ViewBindings.findChildViewById(rootView, id);
      if (noTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is found as a plain View and then bound by its own binding class
      // before it is stored.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      id = R.id.vertical50GuideLine;
      Guideline vertical50GuideLine = ViewBindings.findChildViewById(rootView, id);
      if (vertical50GuideLine == null) {
        break missingId;
      }

      id = R.id.wagLogoImageView;
      ImageView wagLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (wagLogoImageView == null) {
        break missingId;
      }

      id = R.id.yesTextView;
      TextView yesTextView = ViewBindings.findChildViewById(rootView, id);
      if (yesTextView == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityAppReviewBinding((ConstraintLayout) rootView, descriptionTextView,
          noTextView, binding_toolbar, vertical50GuideLine, wagLogoImageView, yesTextView);
    }
    // Turns the numeric id into its full resource name for the message. For example, if noTextView
    // and yesTextView are both absent, id still holds R.id.noTextView, because the block was left
    // at the first failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
