/*
 * Connects the activity_book_asap_walk_dropin layout to typed fields so callers can reach its
 * views without id lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which finds fifteen
 * required children under the root, wraps the three included layouts in their own binding classes,
 * and passes everything to the private constructor. The result holds fixed references to those
 * views and to nothing else. If any required child is absent, no binding is returned and a
 * NullPointerException names the first missing id instead.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

/**
 * Instances come only from bind, so a caller that holds one can rely on every public field being
 * set.
 */
public final class ActivityBookAsapWalkDropinBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * root to that class.
   */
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
  public final ConstraintLayout homeAccessLinearLayout;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final TextView nowTextView;

  @NonNull
  public final ProgressBar progressBarView;

  @NonNull
  public final TextView requestingWalkForLabelTextView;

  @NonNull
  public final TextView setHomeAccessTextView;

  @NonNull
  public final TextView todayTextView;

  /**
   * The toolbar is held as its own binding rather than as a raw View, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  @NonNull
  public final VersionBackendInfoLayoutBinding versionBackendInfoLayout;

  @NonNull
  public final WagPremiumLearnMoreCommonBannerYellowBinding wagPremiumBannerInclude;

  /**
   * Shortcut for inflating without a parent, which leaves the new root detached.
   */
  @NonNull
  public static ActivityBookAsapWalkDropinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookAsapWalkDropinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params from the
    // parent but still return the layout's own root, which bind needs rather than the parent.
    View root = inflater.inflate(R.layout.activity_book_asap_walk_dropin, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a missing child throws from bind even after the root was
    // added to the parent.
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Stores the references unchanged; bind has already checked each one, so no null check is
   * repeated here.
   */
  private ActivityBookAsapWalkDropinBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLinearLayout, @NonNull Button confirmDetailsButton,
      @NonNull LinearLayout contentLinearLayout, @NonNull LinearLayout dogManagerLinearLayout,
      @NonNull TextView homeAccessInfoTextView, @NonNull ConstraintLayout homeAccessLinearLayout,
      @NonNull ScrollView mainScrollView, @NonNull TextView nowTextView,
      @NonNull ProgressBar progressBarView, @NonNull TextView requestingWalkForLabelTextView,
      @NonNull TextView setHomeAccessTextView, @NonNull TextView todayTextView,
      @NonNull WagToolbarBinding toolbar,
      @NonNull VersionBackendInfoLayoutBinding versionBackendInfoLayout,
      @NonNull WagPremiumLearnMoreCommonBannerYellowBinding wagPremiumBannerInclude) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.confirmDetailsButton = confirmDetailsButton;
    this.contentLinearLayout = contentLinearLayout;
    this.dogManagerLinearLayout = dogManagerLinearLayout;
    this.homeAccessInfoTextView = homeAccessInfoTextView;
    this.homeAccessLinearLayout = homeAccessLinearLayout;
    this.mainScrollView = mainScrollView;
    this.nowTextView = nowTextView;
    this.progressBarView = progressBarView;
    this.requestingWalkForLabelTextView = requestingWalkForLabelTextView;
    this.setHomeAccessTextView = setHomeAccessTextView;
    this.todayTextView = todayTextView;
    this.toolbar = toolbar;
    this.versionBackendInfoLayout = versionBackendInfoLayout;
    this.wagPremiumBannerInclude = wagPremiumBannerInclude;
  }

  @NonNull
  public static ActivityBookAsapWalkDropinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in a fixed order. If several views are missing, only the first in this order
      // is reported; for example, with both nowTextView and toolbar absent, the message names
      // nowTextView.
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
      ConstraintLayout homeAccessLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAccessLinearLayout == null) {
        break missingId;
      }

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

      id = R.id.progressBarView;
      ProgressBar progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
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

      // An included layout is first found as a plain View under its include id and only then
      // handed to the binding class for that layout.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This binding is built before the later ids are checked, so it is also created on a run
      // that later stops at a missing view; the object is then dropped.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      id = R.id.versionBackendInfoLayout;
      View versionBackendInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionBackendInfoLayout == null) {
        break missingId;
      }
      VersionBackendInfoLayoutBinding binding_versionBackendInfoLayout = VersionBackendInfoLayoutBinding.bind(versionBackendInfoLayout);

      id = R.id.wagPremiumBannerInclude;
      View wagPremiumBannerInclude = ViewBindings.findChildViewById(rootView, id);
      if (wagPremiumBannerInclude == null) {
        break missingId;
      }
      WagPremiumLearnMoreCommonBannerYellowBinding binding_wagPremiumBannerInclude = WagPremiumLearnMoreCommonBannerYellowBinding.bind(wagPremiumBannerInclude);

      // The root itself is not looked up; the cast requires the view passed to bind to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new ActivityBookAsapWalkDropinBinding((ConstraintLayout) rootView, bottomLinearLayout,
          confirmDetailsButton, contentLinearLayout, dogManagerLinearLayout, homeAccessInfoTextView,
          homeAccessLinearLayout, mainScrollView, nowTextView, progressBarView,
          requestingWalkForLabelTextView, setHomeAccessTextView, todayTextView, binding_toolbar,
          binding_versionBackendInfoLayout, binding_wagPremiumBannerInclude);
    }
    // Reached only through a break, so id holds the failing lookup. getResourceName gives the
    // package:type/entry form; a missing todayTextView yields a message ending in
    // id/todayTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
