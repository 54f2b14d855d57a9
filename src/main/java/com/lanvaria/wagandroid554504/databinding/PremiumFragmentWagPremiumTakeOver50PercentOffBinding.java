/*
 * Binds the premium_fragment_wag_premium_take_over_50_percent_off layout, a ConstraintLayout root
 * with title, subtitle and description texts, two images and two buttons, for cancelling premium
 * and switching plan. inflate loads the layout and hands its root to bind. bind looks up the seven
 * children by id one after another and builds the binding only when all of them exist. Otherwise
 * it throws a NullPointerException naming the first missing id.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class PremiumFragmentWagPremiumTakeOver50PercentOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelPremiumButton;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final AppCompatImageView premiumActiveImageView;

  @NonNull
  public final ImageView socialSharingCloseImageView;

  @NonNull
  public final AppCompatTextView subTitleTextView;

  @NonNull
  public final Button switchPlanButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Private, so every instance comes from bind with all seven views already resolved and non-null.
   */
  private PremiumFragmentWagPremiumTakeOver50PercentOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelPremiumButton, @NonNull AppCompatTextView descriptionTextView,
      @NonNull AppCompatImageView premiumActiveImageView,
      @NonNull ImageView socialSharingCloseImageView, @NonNull AppCompatTextView subTitleTextView,
      @NonNull Button switchPlanButton, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.cancelPremiumButton = cancelPremiumButton;
    this.descriptionTextView = descriptionTextView;
    this.premiumActiveImageView = premiumActiveImageView;
    this.socialSharingCloseImageView = socialSharingCloseImageView;
    this.subTitleTextView = subTitleTextView;
    this.switchPlanButton = switchPlanButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumFragmentWagPremiumTakeOver50PercentOffBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumFragmentWagPremiumTakeOver50PercentOffBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root even when a parent
    // is given. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.premium_fragment_wag_premium_take_over_50_percent_off, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumFragmentWagPremiumTakeOver50PercentOffBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below can name the view that failed.
    int id;
    missingId: {
      // The order is cancelPremiumButton first and titleTextView last. If subTitleTextView and
      // switchPlanButton are both absent, the message names subTitleTextView, because the check
      // stops at the first miss.
      id = R.id.cancelPremiumButton;
      Button cancelPremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelPremiumButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.premiumActiveImageView;
      AppCompatImageView premiumActiveImageView = ViewBindings.findChildViewById(rootView, id);
      if (premiumActiveImageView == null) {
        break missingId;
      }

      id = R.id.socialSharingCloseImageView;
      ImageView socialSharingCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (socialSharingCloseImageView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      AppCompatTextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.switchPlanButton;
      Button switchPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (switchPlanButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. A different root type fails
      // with ClassCastException even when every child was found.
      return new PremiumFragmentWagPremiumTakeOver50PercentOffBinding((ConstraintLayout) rootView,
          cancelPremiumButton, descriptionTextView, premiumActiveImageView,
          socialSharingCloseImageView, subTitleTextView, switchPlanButton, titleTextView);
    }
    // Runs only after a break. The resource name of the failed id is added to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
