/*
 * Binds the views of the activity_new_submit_review layout to typed final fields, so callers can
 * reach them without their own id lookups. Either inflate overload inflates that layout and hands
 * the root to bind. bind resolves each id in a fixed sequence and builds the object only once all
 * of them are found. The first id that is not found ends the sequence and is reported by resource
 * name in a NullPointerException, so no partly filled instance is ever returned. The included
 * rating-stars layout is held as its own binding object rather than as a bare view.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.lanvaria.wagandroid554504.R;

/**
 * Instances come only from bind, through the private constructor, and every field is final, so the
 * references stay fixed for the object's life. They point at live views, so the views' own state
 * can still change.
 */
public final class ActivityNewSubmitReviewBinding implements ViewBinding {
  /**
   * The layout root, handed out by getRoot; bind casts the view it is given to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addATip;

  /**
   * badLayout1 through badLayout6 are resolved from bad_layout_1 through bad_layout_6 in that
   * numeric order, so when several are absent the lowest-numbered one is the id reported.
   */
  @NonNull
  public final AppCompatButton badLayout1;

  @NonNull
  public final AppCompatButton badLayout2;

  @NonNull
  public final AppCompatButton badLayout3;

  @NonNull
  public final AppCompatButton badLayout4;

  @NonNull
  public final AppCompatButton badLayout5;

  @NonNull
  public final AppCompatButton badLayout6;

  /**
   * The six bad_reason images are resolved in bind right after the six buttons, in the order
   * directions, entry issues, late, other, report card, walk too short.
   */
  @NonNull
  public final ImageView badReasonDirections;

  @NonNull
  public final ImageView badReasonEntryIssues;

  @NonNull
  public final ImageView badReasonLate;

  @NonNull
  public final ImageView badReasonOther;

  @NonNull
  public final ImageView badReasonReportCard;

  @NonNull
  public final ImageView badReasonWalkTooShort;

  /**
   * Declared as a plain View, so any view type carrying divider_prefer_block satisfies bind.
   */
  @NonNull
  public final View dividerPreferBlock;

  @NonNull
  public final TextView joinNowTextView;

  @NonNull
  public final ConstraintLayout negativeLayout;

  @NonNull
  public final LinearLayout positiveLayout;

  @NonNull
  public final ConstraintLayout preferOrBlockConstraintLayout;

  /**
   * Bound as SwitchMaterial, so the view with this id in the layout must be of that class for the
   * typed lookup in bind to succeed.
   */
  @NonNull
  public final SwitchMaterial preferOrBlockIconActionSwitch;

  @NonNull
  public final ImageView preferOrBlockIconImageView;

  @NonNull
  public final TextView preferOrBlockIconTextView;

  @NonNull
  public final TextView premiumSavingTextView;

  @NonNull
  public final ImageView premiumSavingsCrown;

  @NonNull
  public final CardView premiumUpsellCardView;

  @NonNull
  public final ConstraintLayout premiumUpsellLayout;

  @NonNull
  public final AppCompatTextView rateTitle;

  /**
   * Not a view but the binding of the included layout, created in bind from the view carrying the
   * ratingStarsInclude id; reach the stars through this object's own fields.
   */
  @NonNull
  public final NewRatingStarsLayoutLargeBinding ratingStarsInclude;

  @NonNull
  public final AppCompatTextView required;

  @NonNull
  public final AppCompatEditText reviewEditText;

  @NonNull
  public final AppCompatTextView reviewRequired;

  /**
   * A ScrollView inside the root, distinct from the root itself, which is a ConstraintLayout.
   */
  @NonNull
  public final ScrollView reviewScrollView;

  @NonNull
  public final AppCompatTextView selectReason;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final LinearLayout submitReviewView;

  @NonNull
  public final AppCompatTextView tapToAward;

  @NonNull
  public final AppCompatTextView tipDescription;

  @NonNull
  public final ImageView userPhotoImageView;

  @NonNull
  public final AppCompatImageView userPreferedImageView;

  @NonNull
  public final ConstraintLayout userRatingView;

  @NonNull
  public final AppCompatImageView walkerBadgeButton;

  @NonNull
  public final AppCompatTextView walkerBadgesHeader;

  @NonNull
  public final LinearLayout walkerBadgesLayout;

  /**
   * Only the RecyclerView reference is held; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView walkerBadgesRecyclerView;

  @NonNull
  public final ImageView waveReview;

  @NonNull
  public final AppCompatTextView whatWentWrontTextview;

  /**
   * Takes the views in the same order as the field declarations and stores them unchanged. It
   * checks nothing itself and relies on bind to have rejected null lookups beforehand.
   */
  private ActivityNewSubmitReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addATip, @NonNull AppCompatButton badLayout1,
      @NonNull AppCompatButton badLayout2, @NonNull AppCompatButton badLayout3,
      @NonNull AppCompatButton badLayout4, @NonNull AppCompatButton badLayout5,
      @NonNull AppCompatButton badLayout6, @NonNull ImageView badReasonDirections,
      @NonNull ImageView badReasonEntryIssues, @NonNull ImageView badReasonLate,
      @NonNull ImageView badReasonOther, @NonNull ImageView badReasonReportCard,
      @NonNull ImageView badReasonWalkTooShort, @NonNull View dividerPreferBlock,
      @NonNull TextView joinNowTextView, @NonNull ConstraintLayout negativeLayout,
      @NonNull LinearLayout positiveLayout,
      @NonNull ConstraintLayout preferOrBlockConstraintLayout,
      @NonNull SwitchMaterial preferOrBlockIconActionSwitch,
      @NonNull ImageView preferOrBlockIconImageView, @NonNull TextView preferOrBlockIconTextView,
      @NonNull TextView premiumSavingTextView, @NonNull ImageView premiumSavingsCrown,
      @NonNull CardView premiumUpsellCardView, @NonNull ConstraintLayout premiumUpsellLayout,
      @NonNull AppCompatTextView rateTitle,
      @NonNull NewRatingStarsLayoutLargeBinding ratingStarsInclude,
      @NonNull AppCompatTextView required, @NonNull AppCompatEditText reviewEditText,
      @NonNull AppCompatTextView reviewRequired, @NonNull ScrollView reviewScrollView,
      @NonNull AppCompatTextView selectReason, @NonNull AppCompatButton submitButton,
      @NonNull LinearLayout submitReviewView, @NonNull AppCompatTextView tapToAward,
      @NonNull AppCompatTextView tipDescription, @NonNull ImageView userPhotoImageView,
      @NonNull AppCompatImageView userPreferedImageView,
      @NonNull ConstraintLayout userRatingView, @NonNull AppCompatImageView walkerBadgeButton,
      @NonNull AppCompatTextView walkerBadgesHeader, @NonNull LinearLayout walkerBadgesLayout,
      @NonNull RecyclerView walkerBadgesRecyclerView, @NonNull ImageView waveReview,
      @NonNull AppCompatTextView whatWentWrontTextview) {
    // Plain field copies in declaration order; no view is touched, so constructing the binding
    // does not alter the view tree.
    this.rootView = rootView;
    this.addATip = addATip;
    this.badLayout1 = badLayout1;
    this.badLayout2 = badLayout2;
    this.badLayout3 = badLayout3;
    this.badLayout4 = badLayout4;
    this.badLayout5 = badLayout5;
    this.badLayout6 = badLayout6;
    this.badReasonDirections = badReasonDirections;
    this.badReasonEntryIssues = badReasonEntryIssues;
    this.badReasonLate = badReasonLate;
    this.badReasonOther = badReasonOther;
    this.badReasonReportCard = badReasonReportCard;
    this.badReasonWalkTooShort = badReasonWalkTooShort;
    this.dividerPreferBlock = dividerPreferBlock;
    this.joinNowTextView = joinNowTextView;
    this.negativeLayout = negativeLayout;
    this.positiveLayout = positiveLayout;
    this.preferOrBlockConstraintLayout = preferOrBlockConstraintLayout;
    this.preferOrBlockIconActionSwitch = preferOrBlockIconActionSwitch;
    this.preferOrBlockIconImageView = preferOrBlockIconImageView;
    this.preferOrBlockIconTextView = preferOrBlockIconTextView;
    this.premiumSavingTextView = premiumSavingTextView;
    this.premiumSavingsCrown = premiumSavingsCrown;
    this.premiumUpsellCardView = premiumUpsellCardView;
    this.premiumUpsellLayout = premiumUpsellLayout;
    this.rateTitle = rateTitle;
    this.ratingStarsInclude = ratingStarsInclude;
    this.required = required;
    this.reviewEditText = reviewEditText;
    this.reviewRequired = reviewRequired;
    this.reviewScrollView = reviewScrollView;
    this.selectReason = selectReason;
    this.submitButton = submitButton;
    this.submitReviewView = submitReviewView;
    this.tapToAward = tapToAward;
    this.tipDescription = tipDescription;
    this.userPhotoImageView = userPhotoImageView;
    this.userPreferedImageView = userPreferedImageView;
    this.userRatingView = userRatingView;
    this.walkerBadgeButton = walkerBadgeButton;
    this.walkerBadgesHeader = walkerBadgesHeader;
    this.walkerBadgesLayout = walkerBadgesLayout;
    this.walkerBadgesRecyclerView = walkerBadgesRecyclerView;
    this.waveReview = waveReview;
    this.whatWentWrontTextview = whatWentWrontTextview;
  }

  /**
   * Returns the same root that was passed to bind, narrowed to ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference without a new lookup, so repeated calls give the same object.
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, LayoutInflater cannot turn the root's
   * layout_ attributes into LayoutParams, so they are dropped until the root is added somewhere.
   */
  @NonNull
  public static ActivityNewSubmitReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. With false, parent may be null and is used only for layout parameters.
   */
  @NonNull
  public static ActivityNewSubmitReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater uses parent only to build the root's
    // LayoutParams and returns the inflated root rather than the parent. The attach is then done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_new_submit_review, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required view is missing, the exception is thrown
      // after root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree meant to match this layout, including one inflated elsewhere. rootView
   * must itself be a ConstraintLayout, since the constructor call casts it, and it must contain
   * every id checked below.
   */
  @NonNull
  public static ActivityNewSubmitReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the view that was not found.
    int id;
    // Lookups run in declaration order and stop at the first miss, so only one id is ever
    // reported. If both add_a_tip and submit_button are absent, the message names add_a_tip and
    // the rest are never searched.
    missingId: {
      id = R.id.add_a_tip;
      // findChildViewById returns the match already typed to the local variable, so a view with
      // the right id but an incompatible class fails the implicit cast instead of yielding null.
      AppCompatTextView addATip = ViewBindings.findChildViewById(rootView, id);
      if (addATip == null) {
        break missingId;
      }

      id = R.id.bad_layout_1;
      AppCompatButton badLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (badLayout1 == null) {
        break missingId;
      }

      id = R.id.bad_layout_2;
      AppCompatButton badLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (badLayout2 == null) {
        break missingId;
      }

      id = R.id.bad_layout_3;
      AppCompatButton badLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (badLayout3 == null) {
        break missingId;
      }

      id = R.id.bad_layout_4;
      AppCompatButton badLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (badLayout4 == null) {
        break missingId;
      }

      id = R.id.bad_layout_5;
      AppCompatButton badLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (badLayout5 == null) {
        break missingId;
      }

      id = R.id.bad_layout_6;
      AppCompatButton badLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (badLayout6 == null) {
        break missingId;
      }

      id = R.id.bad_reason_directions;
      ImageView badReasonDirections = ViewBindings.findChildViewById(rootView, id);
      if (badReasonDirections == null) {
        break missingId;
      }

      id = R.id.bad_reason_entry_issues;
      ImageView badReasonEntryIssues = ViewBindings.findChildViewById(rootView, id);
      if (badReasonEntryIssues == null) {
        break missingId;
      }

      id = R.id.bad_reason_late;
      ImageView badReasonLate = ViewBindings.findChildViewById(rootView, id);
      if (badReasonLate == null) {
        break missingId;
      }

      id = R.id.bad_reason_other;
      ImageView badReasonOther = ViewBindings.findChildViewById(rootView, id);
      if (badReasonOther == null) {
        break missingId;
      }

      id = R.id.bad_reason_report_card;
      ImageView badReasonReportCard = ViewBindings.findChildViewById(rootView, id);
      if (badReasonReportCard == null) {
        break missingId;
      }

      id = R.id.bad_reason_walk_too_short;
      ImageView badReasonWalkTooShort = ViewBindings.findChildViewById(rootView, id);
      if (badReasonWalkTooShort == null) {
        break missingId;
      }

      id = R.id.divider_prefer_block;
      View dividerPreferBlock = ViewBindings.findChildViewById(rootView, id);
      if (dividerPreferBlock == null) {
        break missingId;
      }

      id = R.id.joinNowTextView;
      TextView joinNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (joinNowTextView == null) {
        break missingId;
      }

      id = R.id.negative_layout;
      ConstraintLayout negativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (negativeLayout == null) {
        break missingId;
      }

      id = R.id.positive_layout;
      LinearLayout positiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (positiveLayout == null) {
        break missingId;
      }

      id = R.id.preferOrBlockConstraintLayout;
      ConstraintLayout preferOrBlockConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferOrBlockConstraintLayout == null) {
        break missingId;
      }

      id = R.id.preferOrBlockIconActionSwitch;
      SwitchMaterial preferOrBlockIconActionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (preferOrBlockIconActionSwitch == null) {
        break missingId;
      }

      id = R.id.preferOrBlockIconImageView;
      ImageView preferOrBlockIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (preferOrBlockIconImageView == null) {
        break missingId;
      }

      id = R.id.preferOrBlockIconTextView;
      TextView preferOrBlockIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (preferOrBlockIconTextView == null) {
        break missingId;
      }

      id = R.id.premiumSavingTextView;
      TextView premiumSavingTextView = ViewBindings.findChildViewById(rootView, id);
      if (premiumSavingTextView == null) {
        break missingId;
      }

      id = R.id.premiumSavingsCrown;
      ImageView premiumSavingsCrown = ViewBindings.findChildViewById(rootView, id);
      if (premiumSavingsCrown == null) {
        break missingId;
      }

      id = R.id.premiumUpsellCardView;
      CardView premiumUpsellCardView = ViewBindings.findChildViewById(rootView, id);
      if (premiumUpsellCardView == null) {
        break missingId;
      }

      id = R.id.premiumUpsellLayout;
      ConstraintLayout premiumUpsellLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumUpsellLayout == null) {
        break missingId;
      }

      id = R.id.rate_title;
      AppCompatTextView rateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      id = R.id.ratingStarsInclude;
      // Looked up as a plain View because only the include's root carries this id; its children
      // are resolved in the next step by the include's own binding class.
      View ratingStarsInclude = ViewBindings.findChildViewById(rootView, id);
      if (ratingStarsInclude == null) {
        break missingId;
      }
      // The resulting binding, not the View, is passed to the constructor; this method's
      // missing-id report covers only the include's root id.
      NewRatingStarsLayoutLargeBinding binding_ratingStarsInclude = NewRatingStarsLayoutLargeBinding.bind(ratingStarsInclude);

      id = R.id.required;
      AppCompatTextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      id = R.id.review_edit_text;
      AppCompatEditText reviewEditText = ViewBindings.findChildViewById(rootView, id);
      if (reviewEditText == null) {
        break missingId;
      }

      id = R.id.review_required;
      AppCompatTextView reviewRequired = ViewBindings.findChildViewById(rootView, id);
      if (reviewRequired == null) {
        break missingId;
      }

      id = R.id.review_scroll_view;
      ScrollView reviewScrollView = ViewBindings.findChildViewById(rootView, id);
      if (reviewScrollView == null) {
        break missingId;
      }

      id = R.id.select_reason;
      AppCompatTextView selectReason = ViewBindings.findChildViewById(rootView, id);
      if (selectReason == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.submit_review_view;
      LinearLayout submitReviewView = ViewBindings.findChildViewById(rootView, id);
      if (submitReviewView == null) {
        break missingId;
      }

      id = R.id.tap_to_award;
      AppCompatTextView tapToAward = ViewBindings.findChildViewById(rootView, id);
      if (tapToAward == null) {
        break missingId;
      }

      id = R.id.tip_description;
      AppCompatTextView tipDescription = ViewBindings.findChildViewById(rootView, id);
      if (tipDescription == null) {
        break missingId;
      }

      id = R.id.userPhotoImageView;
      ImageView userPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoImageView == null) {
        break missingId;
      }

      id = R.id.userPreferedImageView;
      AppCompatImageView userPreferedImageView = ViewBindings.findChildViewById(rootView, id);
      if (userPreferedImageView == null) {
        break missingId;
      }

      id = R.id.user_rating_view;
      ConstraintLayout userRatingView = ViewBindings.findChildViewById(rootView, id);
      if (userRatingView == null) {
        break missingId;
      }

      id = R.id.walker_badge_button;
      AppCompatImageView walkerBadgeButton = ViewBindings.findChildViewById(rootView, id);
      if (walkerBadgeButton == null) {
        break missingId;
      }

      id = R.id.walker_badges_header;
      AppCompatTextView walkerBadgesHeader = ViewBindings.findChildViewById(rootView, id);
      if (walkerBadgesHeader == null) {
        break missingId;
      }

      id = R.id.walker_badges_layout;
      LinearLayout walkerBadgesLayout = ViewBindings.findChildViewById(rootView, id);
      if (walkerBadgesLayout == null) {
        break missingId;
      }

      id = R.id.walker_badges_recyclerView;
      RecyclerView walkerBadgesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walkerBadgesRecyclerView == null) {
        break missingId;
      }

      id = R.id.wave_review;
      ImageView waveReview = ViewBindings.findChildViewById(rootView, id);
      if (waveReview == null) {
        break missingId;
      }

      // Last lookup. Once it succeeds, control falls through to the constructor call instead of
      // leaving the labeled block.
      id = R.id.what_went_wront_textview;
      AppCompatTextView whatWentWrontTextview = ViewBindings.findChildViewById(rootView, id);
      if (whatWentWrontTextview == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast to ConstraintLayout throws
      // ClassCastException if bind was given a root of another type.
      return new ActivityNewSubmitReviewBinding((ConstraintLayout) rootView, addATip, badLayout1,
          badLayout2, badLayout3, badLayout4, badLayout5, badLayout6, badReasonDirections,
          badReasonEntryIssues, badReasonLate, badReasonOther, badReasonReportCard,
          badReasonWalkTooShort, dividerPreferBlock, joinNowTextView, negativeLayout, positiveLayout,
          preferOrBlockConstraintLayout, preferOrBlockIconActionSwitch, preferOrBlockIconImageView,
          preferOrBlockIconTextView, premiumSavingTextView, premiumSavingsCrown, premiumUpsellCardView,
          premiumUpsellLayout, rateTitle, binding_ratingStarsInclude, required, reviewEditText,
          reviewRequired, reviewScrollView, selectReason, submitButton, submitReviewView, tapToAward,
          tipDescription, userPhotoImageView, userPreferedImageView, userRatingView, walkerBadgeButton,
          walkerBadgesHeader, walkerBadgesLayout, walkerBadgesRecyclerView, waveReview,
          whatWentWrontTextview);
    }
    // Reached only through a break, so id is the first id that was not found. getResourceName
    // turns it into the full package:type/entry name for the message, for example one ending in
    // id/submit_button.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers of inflate or bind never get
    // an instance with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
