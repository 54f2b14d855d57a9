/*
 * Binds the premium-benefits layout's views to typed fields. The inflate overloads inflate
 * R.layout.activity_premium_benefits and delegate to bind. bind takes the root itself as
 * activityPremiumBenefits, then looks up nine children by id in order, throwing on the first that
 * is absent. Only a complete set of views reaches the private constructor.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanvaria.wagandroid554504.R;

public final class ActivityPremiumBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind fills both from the root; this public field gives callers
   * the root without calling getRoot.
   */
  @NonNull
  public final ConstraintLayout activityPremiumBenefits;

  @NonNull
  public final ImageView exitPremiumBenefits;

  @NonNull
  public final ConstraintLayout nonPremiumCTA;

  @NonNull
  public final TextView nonPremiumHeader;

  @NonNull
  public final AppCompatImageView premiumActiveImageView;

  @NonNull
  public final ImageView premiumBenefitsBannerImageView;

  @NonNull
  public final RecyclerView premiumBenefitsRecyclerView;

  @NonNull
  public final MaterialCardView wagPremiumCardView;

  @NonNull
  public final AppCompatTextView wagPremiumJoinNowTextView;

  @NonNull
  public final AppCompatTextView wagPremiumTextView;

  /**
   * Private; instances come only from bind, which checks every child for null before calling this.
   */
  private ActivityPremiumBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityPremiumBenefits, @NonNull ImageView exitPremiumBenefits,
      @NonNull ConstraintLayout nonPremiumCTA, @NonNull TextView nonPremiumHeader,
      @NonNull AppCompatImageView premiumActiveImageView,
      @NonNull ImageView premiumBenefitsBannerImageView,
      @NonNull RecyclerView premiumBenefitsRecyclerView, @NonNull MaterialCardView wagPremiumCardView,
      @NonNull AppCompatTextView wagPremiumJoinNowTextView,
      @NonNull AppCompatTextView wagPremiumTextView) {
    this.rootView = rootView;
    this.activityPremiumBenefits = activityPremiumBenefits;
    this.exitPremiumBenefits = exitPremiumBenefits;
    this.nonPremiumCTA = nonPremiumCTA;
    this.nonPremiumHeader = nonPremiumHeader;
    this.premiumActiveImageView = premiumActiveImageView;
    this.premiumBenefitsBannerImageView = premiumBenefitsBannerImageView;
    this.premiumBenefitsRecyclerView = premiumBenefitsRecyclerView;
    this.wagPremiumCardView = wagPremiumCardView;
    this.wagPremiumJoinNowTextView = wagPremiumJoinNowTextView;
    this.wagPremiumTextView = wagPremiumTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the inflated root, not the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_premium_benefits, parent, false);
    // A true attachToParent needs a non-null parent, since addView would throw on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with all nine ids below it; both casts to ConstraintLayout
   * throw ClassCastException otherwise.
   */
  @NonNull
  public static ActivityPremiumBenefitsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The root is taken directly rather than searched for, since findChildViewById looks only
      // through the root's children and would not match the root's own id. This cast runs before
      // any lookup, so a wrongly typed root fails here first.
      ConstraintLayout activityPremiumBenefits = (ConstraintLayout) rootView;

      // Each lookup sets id first, so a break leaves id naming the missing view; the order here
      // decides which id is reported when several are absent.
      id = R.id.exitPremiumBenefits;
      ImageView exitPremiumBenefits = ViewBindings.findChildViewById(rootView, id);
      if (exitPremiumBenefits == null) {
        break missingId;
      }

      id = R.id.nonPremiumCTA;
      ConstraintLayout nonPremiumCTA = ViewBindings.findChildViewById(rootView, id);
      if (nonPremiumCTA == null) {
        break missingId;
      }

      id = R.id.nonPremiumHeader;
      TextView nonPremiumHeader = ViewBindings.findChildViewById(rootView, id);
      if (nonPremiumHeader == null) {
        break missingId;
      }

      id = R.id.premiumActiveImageView;
      AppCompatImageView premiumActiveImageView = ViewBindings.findChildViewById(rootView, id);
      if (premiumActiveImageView == null) {
        break missingId;
      }

      id = R.id.premiumBenefitsBannerImageView;
      ImageView premiumBenefitsBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (premiumBenefitsBannerImageView == null) {
        break missingId;
      }

      id = R.id.premiumBenefitsRecyclerView;
      RecyclerView premiumBenefitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (premiumBenefitsRecyclerView == null) {
        break missingId;
      }

      id = R.id.wagPremiumCardView;
      MaterialCardView wagPremiumCardView = ViewBindings.findChildViewById(rootView, id);
      if (wagPremiumCardView == null) {
        break missingId;
      }

      id = R.id.wagPremiumJoinNowTextView;
      AppCompatTextView wagPremiumJoinNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (wagPremiumJoinNowTextView == null) {
        break missingId;
      }

      id = R.id.wagPremiumTextView;
      AppCompatTextView wagPremiumTextView = ViewBindings.findChildViewById(rootView, id);
      if (wagPremiumTextView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is passed twice, once as rootView
      // and once as activityPremiumBenefits.
      return new ActivityPremiumBenefitsBinding((ConstraintLayout) rootView,
          activityPremiumBenefits, exitPremiumBenefits, nonPremiumCTA, nonPremiumHeader,
          premiumActiveImageView, premiumBenefitsBannerImageView, premiumBenefitsRecyclerView,
          wagPremiumCardView, wagPremiumJoinNowTextView, wagPremiumTextView);
    }
    // Example: with premiumBenefitsRecyclerView absent, the first five lookups succeed and the
    // sixth breaks with id holding R.id.premiumBenefitsRecyclerView. The message then ends with
    // the entry name premiumBenefitsRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
