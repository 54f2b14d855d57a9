/*
 * Inflates or binds the activity_book_asap_walk layout and holds typed references to its root
 * ConstraintLayout and twelve required views. These are layouts, a scroll view, a button, text
 * views and an included toolbar. Both inflate overloads funnel into bind. bind checks each id in a
 * fixed order, recording the id before each lookup, and jumps out of the labelled block at the
 * first one it cannot find. Only when all twelve resolve does it wrap the toolbar view in a
 * WagToolbarBinding and call the private constructor. Every public field is therefore final and
 * non-null for the life of the instance.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityBookAsapWalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final Button confirmDetailsButton;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final LinearLayout dogManagerLinearLayout;

  @NonNull
  public final TextView homeAccessInfoTextView;

  @NonNull
  public final LinearLayout homeAccessLinearLayout;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final TextView nowTextView;

  @NonNull
  public final TextView requestingWalkForLabelTextView;

  @NonNull
  public final TextView setHomeAccessTextView;

  @NonNull
  public final TextView todayTextView;

  @NonNull
  public final WagToolbarBinding toolbar;

  /**
   * Takes the already-found views in the same order bind checks them. Private so that no instance
   * can exist with a missing reference.
   */
  private ActivityBookAsapWalkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLinearLayout, @NonNull Button confirmDetailsButton,
      @NonNull LinearLayout contentLinearLayout, @NonNull LinearLayout dogManagerLinearLayout,
      @NonNull TextView homeAccessInfoTextView, @NonNull LinearLayout homeAccessLinearLayout,
      @NonNull ScrollView mainScrollView, @NonNull TextView nowTextView,
      @NonNull TextView requestingWalkForLabelTextView, @NonNull TextView setHomeAccessTextView,
      @NonNull TextView todayTextView, @NonNull WagToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.confirmDetailsButton = confirmDetailsButton;
    this.contentLinearLayout = contentLinearLayout;
    this.dogManagerLinearLayout = dogManagerLinearLayout;
    this.homeAccessInfoTextView = homeAccessInfoTextView;
    this.homeAccessLinearLayout = homeAccessLinearLayout;
    this.mainScrollView = mainScrollView;
    this.nowTextView = nowTextView;
    this.requestingWalkForLabelTextView = requestingWalkForLabelTextView;
    this.setHomeAccessTextView = setHomeAccessTextView;
    this.todayTextView = todayTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookAsapWalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attachment, which suits a view that will later
    // be set as the activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookAsapWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attachment happens in the explicit
    // addView below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_book_asap_walk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookAsapWalkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the view tree beneath rootView, so views nested inside the
      // LinearLayouts or the ScrollView are still found by id.
      id = R.id.bottomLinearLayout;
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.confirmDetailsButton;
      Button confirmDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmDetailsButton == null) {
        break missingId;
      }

      id = R.id.contentLinearLayout;
      LinearLayout contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.dogManagerLinearLayout;
      LinearLayout dogManagerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dogManagerLinearLayout == null) {
        break missingId;
      }

      id = R.id.homeAccessInfoTextView;
      TextView homeAccessInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeAccessInfoTextView == null) {
        break missingId;
      }

      id = R.id.homeAccessLinearLayout;
      LinearLayout homeAccessLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAccessLinearLayout == null) {
        break missingId;
      }

      // Checks run in this fixed order, so with several views absent only the earliest is
      // reported. For example, if mainScrollView and todayTextView are both missing, the loop
      // stops here and the error names mainScrollView.
      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.nowTextView;
      TextView nowTextView = ViewBindings.findChildViewById(rootView, id);
      if (nowTextView == null) {
        break missingId;
      }

      id = R.id.requestingWalkForLabelTextView;
      TextView requestingWalkForLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (requestingWalkForLabelTextView == null) {
        break missingId;
      }

      id = R.id.setHomeAccessTextView;
      TextView setHomeAccessTextView = ViewBindings.findChildViewById(rootView, id);
      if (setHomeAccessTextView == null) {
        break missingId;
      }

      id = R.id.todayTextView;
      TextView todayTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayTextView == null) {
        break missingId;
      }

      // The toolbar is checked last. Its binding is therefore created only after all eleven other
      // views are confirmed, so a failure elsewhere never binds it.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar's own views are reached through this nested binding rather than
      // through fields of this class.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      // The cast runs only after every lookup succeeds. A root that is not a ConstraintLayout
      // raises ClassCastException here, not the missing-view error below.
      return new ActivityBookAsapWalkBinding((ConstraintLayout) rootView, bottomLinearLayout,
          confirmDetailsButton, contentLinearLayout, dogManagerLinearLayout, homeAccessInfoTextView,
          homeAccessLinearLayout, mainScrollView, nowTextView, requestingWalkForLabelTextView,
          setHomeAccessTextView, todayTextView, binding_toolbar);
    }
    // Converts the recorded numeric id into its full resource name so the exception message shows
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
