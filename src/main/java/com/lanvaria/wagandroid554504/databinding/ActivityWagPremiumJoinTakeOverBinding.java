/*
 * Binds the premium join screen's layout to typed view references. inflate builds the view tree
 * from activity_wag_premium_join_take_over and hands its root to bind. bind finds each of the
 * nineteen required children by id, in a fixed order, and passes them to the private constructor
 * together with the root cast to ConstraintLayout. The instance keeps nothing but these final
 * references, so callers hold on to it and read its public fields or getRoot(). If any required
 * view is absent, bind throws a NullPointerException naming the first missing id, so a partly
 * filled binding is never returned.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.wagandroid554504.R;

public final class ActivityWagPremiumJoinTakeOverBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView annualPlanPriceInfo;

  @NonNull
  public final TextView bottomDescriptionTextView;

  /**
   * Typed as plain View, so only View methods are available without a cast; bind looks it up under
   * R.id.divider_2, so renaming this field does not change which view is found.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatButton joinForFreeButton;

  /**
   * Distinct from lifetimePriceInfoTextView below: each has its own id and its own lookup in bind,
   * and both must be present for binding to succeed.
   */
  @NonNull
  public final TextView lifeTimePlanPriceInfo;

  @NonNull
  public final CheckBox lifetimeCheckBox;

  @NonNull
  public final LinearLayout lifetimePlanLinearLayout;

  @NonNull
  public final TextView lifetimePriceInfoTextView;

  @NonNull
  public final CheckBox monthlyCheckBox;

  @NonNull
  public final LinearLayout monthlyPlanLinearLayout;

  @NonNull
  public final TextView monthlyPriceInfoTextView;

  @NonNull
  public final LinearLayout planSelectionLayout;

  @NonNull
  public final TabLayout premiumSelectionTabLayout;

  @NonNull
  public final ViewPager premiumSelectionViewPager;

  @NonNull
  public final ImageView topCloseImageView;

  @NonNull
  public final ImageView topPatternBackgroundImageView;

  @NonNull
  public final CheckBox yearlyCheckBox;

  @NonNull
  public final LinearLayout yearlyPlanLinearLayout;

  @NonNull
  public final TextView yearlyPriceInfoTextView;

  /**
   * Private, so bind is the only way to get an instance. The argument order must match the call at
   * the end of bind, because many parameters share a type: swapping two TextViews would still
   * compile and would silently cross the fields.
   */
  private ActivityWagPremiumJoinTakeOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView annualPlanPriceInfo, @NonNull TextView bottomDescriptionTextView,
      @NonNull View divider2, @NonNull AppCompatButton joinForFreeButton,
      @NonNull TextView lifeTimePlanPriceInfo, @NonNull CheckBox lifetimeCheckBox,
      @NonNull LinearLayout lifetimePlanLinearLayout, @NonNull TextView lifetimePriceInfoTextView,
      @NonNull CheckBox monthlyCheckBox, @NonNull LinearLayout monthlyPlanLinearLayout,
      @NonNull TextView monthlyPriceInfoTextView, @NonNull LinearLayout planSelectionLayout,
      @NonNull TabLayout premiumSelectionTabLayout, @NonNull ViewPager premiumSelectionViewPager,
      @NonNull ImageView topCloseImageView, @NonNull ImageView topPatternBackgroundImageView,
      @NonNull CheckBox yearlyCheckBox, @NonNull LinearLayout yearlyPlanLinearLayout,
      @NonNull TextView yearlyPriceInfoTextView) {
    this.rootView = rootView;
    this.annualPlanPriceInfo = annualPlanPriceInfo;
    this.bottomDescriptionTextView = bottomDescriptionTextView;
    this.divider2 = divider2;
    this.joinForFreeButton = joinForFreeButton;
    this.lifeTimePlanPriceInfo = lifeTimePlanPriceInfo;
    this.lifetimeCheckBox = lifetimeCheckBox;
    this.lifetimePlanLinearLayout = lifetimePlanLinearLayout;
    this.lifetimePriceInfoTextView = lifetimePriceInfoTextView;
    this.monthlyCheckBox = monthlyCheckBox;
    this.monthlyPlanLinearLayout = monthlyPlanLinearLayout;
    this.monthlyPriceInfoTextView = monthlyPriceInfoTextView;
    this.planSelectionLayout = planSelectionLayout;
    this.premiumSelectionTabLayout = premiumSelectionTabLayout;
    this.premiumSelectionViewPager = premiumSelectionViewPager;
    this.topCloseImageView = topCloseImageView;
    this.topPatternBackgroundImageView = topPatternBackgroundImageView;
    this.yearlyCheckBox = yearlyCheckBox;
    this.yearlyPlanLinearLayout = yearlyPlanLinearLayout;
    this.yearlyPriceInfoTextView = yearlyPriceInfoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWagPremiumJoinTakeOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without layout params from any container,
    // which suits a view given straight to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWagPremiumJoinTakeOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the inflater can build the root's layout params from it. Attaching happens
    // separately below because inflating with attach set would return the parent, and bind needs
    // this layout's own root.
    View root = inflater.inflate(R.layout.activity_wag_premium_join_take_over, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWagPremiumJoinTakeOverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the error
    // code after it, so the return below is reached only when all nineteen lookups succeed.
    missingId: {
      id = R.id.annualPlanPriceInfo;
      // findChildViewById is generic and the result is cast to the declared type on assignment, so
      // a view with this id but of another class throws ClassCastException rather than taking the
      // missing-view path.
      TextView annualPlanPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (annualPlanPriceInfo == null) {
        break missingId;
      }

      id = R.id.bottomDescriptionTextView;
      TextView bottomDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.joinForFreeButton;
      AppCompatButton joinForFreeButton = ViewBindings.findChildViewById(rootView, id);
      if (joinForFreeButton == null) {
        break missingId;
      }

      id = R.id.lifeTimePlanPriceInfo;
      TextView lifeTimePlanPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (lifeTimePlanPriceInfo == null) {
        break missingId;
      }

      id = R.id.lifetimeCheckBox;
      CheckBox lifetimeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeCheckBox == null) {
        break missingId;
      }

      id = R.id.lifetimePlanLinearLayout;
      LinearLayout lifetimePlanLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (lifetimePlanLinearLayout == null) {
        break missingId;
      }

      id = R.id.lifetimePriceInfoTextView;
      TextView lifetimePriceInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (lifetimePriceInfoTextView == null) {
        break missingId;
      }

      id = R.id.monthlyCheckBox;
      CheckBox monthlyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCheckBox == null) {
        break missingId;
      }

      id = R.id.monthlyPlanLinearLayout;
      LinearLayout monthlyPlanLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlanLinearLayout == null) {
        break missingId;
      }

      id = R.id.monthlyPriceInfoTextView;
      TextView monthlyPriceInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPriceInfoTextView == null) {
        break missingId;
      }

      id = R.id.planSelectionLayout;
      LinearLayout planSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (planSelectionLayout == null) {
        break missingId;
      }

      id = R.id.premiumSelectionTabLayout;
      TabLayout premiumSelectionTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumSelectionTabLayout == null) {
        break missingId;
      }

      id = R.id.premiumSelectionViewPager;
      ViewPager premiumSelectionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (premiumSelectionViewPager == null) {
        break missingId;
      }

      id = R.id.topCloseImageView;
      ImageView topCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (topCloseImageView == null) {
        break missingId;
      }

      id = R.id.topPatternBackgroundImageView;
      ImageView topPatternBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (topPatternBackgroundImageView == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If yearlyCheckBox and yearlyPriceInfoTextView are both
      // absent, only yearlyCheckBox is reported, because its break happens first and id is never
      // advanced.
      id = R.id.yearlyCheckBox;
      CheckBox yearlyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (yearlyCheckBox == null) {
        break missingId;
      }

      id = R.id.yearlyPlanLinearLayout;
      LinearLayout yearlyPlanLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlanLinearLayout == null) {
        break missingId;
      }

      id = R.id.yearlyPriceInfoTextView;
      TextView yearlyPriceInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (yearlyPriceInfoTextView == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a ConstraintLayout throws
      // ClassCastException here, after every child was found.
      return new ActivityWagPremiumJoinTakeOverBinding((ConstraintLayout) rootView,
          annualPlanPriceInfo, bottomDescriptionTextView, divider2, joinForFreeButton,
          lifeTimePlanPriceInfo, lifetimeCheckBox, lifetimePlanLinearLayout,
          lifetimePriceInfoTextView, monthlyCheckBox, monthlyPlanLinearLayout,
          monthlyPriceInfoTextView, planSelectionLayout, premiumSelectionTabLayout,
          premiumSelectionViewPager, topCloseImageView, topPatternBackgroundImageView,
          yearlyCheckBox, yearlyPlanLinearLayout, yearlyPriceInfoTextView);
    }
    // getResourceName returns the package:type/entry form, so a missing yearlyCheckBox gives a
    // message ending in :id/yearlyCheckBox. If the id is unknown to these resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of returning null, which keeps the @NonNull contract on bind
    // and on both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
