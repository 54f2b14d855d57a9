/*
 * Binds the views of the activity_book_create_specialty_service layout to typed, final, non-null
 * fields, so callers reach each view without their own lookups. The two inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required id under that root and
 * wraps four of the found views in their own binding classes. It builds the object through the
 * private constructor only when every lookup succeeds; otherwise it throws a NullPointerException
 * naming the first absent id. The fields never change, so one binding always refers to one view
 * tree.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityBookCreateSpecialtyServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final LinearLayout caregiverPreferenceLinearLayout;

  @NonNull
  public final AppCompatTextView caregiverPreferenceTextView;

  @NonNull
  public final TextView caregiverPreferenceTypeTextView;

  @NonNull
  public final Button confirmDetailsButton;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final View dividerAboveHomeAccess;

  @NonNull
  public final LinearLayout dogManagerLinearLayout;

  @NonNull
  public final TextView homeAccessInfoTextView;

  @NonNull
  public final ConstraintLayout homeAccessLinearLayout;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final ProgressBar progressBarView;

  /**
   * Holds a binding object rather than a View, so the views inside the
   * rebookWalkerInfoConstraintLayoutInclude element are reached through this object's own fields.
   */
  @NonNull
  public final RebookSpecialtyServicePcgInfoLayoutBinding rebookWalkerInfoConstraintLayoutInclude;

  @NonNull
  public final AppCompatTextView selectDateTextView;

  @NonNull
  public final AppCompatTextView selectTimeTextView;

  @NonNull
  public final AppCompatTextView setHomeAccessTextView;

  /**
   * Binding type from the commons module, so the toolbar's inner views are reached through this
   * object's fields, not directly from this class.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  @NonNull
  public final VersionBackendInfoLayoutBinding versionBackendInfoLayout;

  @NonNull
  public final WagPremiumLearnMoreCommonBannerYellowBinding wagPremiumBannerInclude;

  @NonNull
  public final View walkerPreferenceBelowDivider;

  @NonNull
  public final TextView whenDoWeNeedCustomServiceTextView;

  private ActivityBookCreateSpecialtyServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLinearLayout,
      @NonNull LinearLayout caregiverPreferenceLinearLayout,
      @NonNull AppCompatTextView caregiverPreferenceTextView,
      @NonNull TextView caregiverPreferenceTypeTextView, @NonNull Button confirmDetailsButton,
      @NonNull LinearLayout contentLinearLayout, @NonNull View dividerAboveHomeAccess,
      @NonNull LinearLayout dogManagerLinearLayout, @NonNull TextView homeAccessInfoTextView,
      @NonNull ConstraintLayout homeAccessLinearLayout, @NonNull ScrollView mainScrollView,
      @NonNull ProgressBar progressBarView,
      @NonNull RebookSpecialtyServicePcgInfoLayoutBinding rebookWalkerInfoConstraintLayoutInclude,
      @NonNull AppCompatTextView selectDateTextView, @NonNull AppCompatTextView selectTimeTextView,
      @NonNull AppCompatTextView setHomeAccessTextView, @NonNull WagToolbarBinding toolbar,
      @NonNull VersionBackendInfoLayoutBinding versionBackendInfoLayout,
      @NonNull WagPremiumLearnMoreCommonBannerYellowBinding wagPremiumBannerInclude,
      @NonNull View walkerPreferenceBelowDivider, @NonNull TextView whenDoWeNeedCustomServiceTextView) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.caregiverPreferenceLinearLayout = caregiverPreferenceLinearLayout;
    this.caregiverPreferenceTextView = caregiverPreferenceTextView;
    this.caregiverPreferenceTypeTextView = caregiverPreferenceTypeTextView;
    this.confirmDetailsButton = confirmDetailsButton;
    this.contentLinearLayout = contentLinearLayout;
    this.dividerAboveHomeAccess = dividerAboveHomeAccess;
    this.dogManagerLinearLayout = dogManagerLinearLayout;
    this.homeAccessInfoTextView = homeAccessInfoTextView;
    this.homeAccessLinearLayout = homeAccessLinearLayout;
    this.mainScrollView = mainScrollView;
    this.progressBarView = progressBarView;
    this.rebookWalkerInfoConstraintLayoutInclude = rebookWalkerInfoConstraintLayoutInclude;
    this.selectDateTextView = selectDateTextView;
    this.selectTimeTextView = selectTimeTextView;
    this.setHomeAccessTextView = setHomeAccessTextView;
    this.toolbar = toolbar;
    this.versionBackendInfoLayout = versionBackendInfoLayout;
    this.wagPremiumBannerInclude = wagPremiumBannerInclude;
    this.walkerPreferenceBelowDivider = walkerPreferenceBelowDivider;
    this.whenDoWeNeedCustomServiceTextView = whenDoWeNeedCustomServiceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Required by the ViewBinding interface; it returns the same ConstraintLayout on every call.
    return rootView;
  }

  @NonNull
  public static ActivityBookCreateSpecialtyServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller gets a detached root and must place it
    // into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookCreateSpecialtyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, even when attachToParent is true, so the returned
    // view is the layout root rather than the parent. The parent, when given, only supplies layout
    // params, and adding it is done by hand next.
    View root = inflater.inflate(R.layout.activity_book_create_specialty_service, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBookCreateSpecialtyServiceBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id just tried, and every
    // later lookup is skipped. Reaching the return inside the block is the only path that yields a
    // binding.
    missingId: {
      id = R.id.bottomLinearLayout;
      // The generic result is cast to the assigned type at this call, so a view that has this id
      // but a different class throws ClassCastException rather than breaking out.
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.caregiverPreferenceLinearLayout;
      LinearLayout caregiverPreferenceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (caregiverPreferenceLinearLayout == null) {
        break missingId;
      }

      // Lookups run in field order. If bottomLinearLayout and caregiverPreferenceLinearLayout are
      // found but this view is not, id is R.id.caregiverPreferenceTextView at the break, and that
      // is the name reported.
      id = R.id.caregiverPreferenceTextView;
      AppCompatTextView caregiverPreferenceTextView = ViewBindings.findChildViewById(rootView, id);
      if (caregiverPreferenceTextView == null) {
        break missingId;
      }

      id = R.id.caregiverPreferenceTypeTextView;
      TextView caregiverPreferenceTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (caregiverPreferenceTypeTextView == null) {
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

      id = R.id.dividerAboveHomeAccess;
      View dividerAboveHomeAccess = ViewBindings.findChildViewById(rootView, id);
      if (dividerAboveHomeAccess == null) {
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

      id = R.id.progressBarView;
      ProgressBar progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.rebookWalkerInfoConstraintLayoutInclude;
      // The included element is first found as a plain View, so this null check covers the include
      // itself before its own binding class sees it.
      View rebookWalkerInfoConstraintLayoutInclude = ViewBindings.findChildViewById(rootView, id);
      if (rebookWalkerInfoConstraintLayoutInclude == null) {
        break missingId;
      }
      // Views inside the include are resolved by that class's bind, which runs before the date and
      // time lookups below.
      RebookSpecialtyServicePcgInfoLayoutBinding binding_rebookWalkerInfoConstraintLayoutInclude = RebookSpecialtyServicePcgInfoLayoutBinding.bind(rebookWalkerInfoConstraintLayoutInclude);

      id = R.id.selectDateTextView;
      AppCompatTextView selectDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectDateTextView == null) {
        break missingId;
      }

      id = R.id.selectTimeTextView;
      AppCompatTextView selectTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeTextView == null) {
        break missingId;
      }

      id = R.id.setHomeAccessTextView;
      AppCompatTextView setHomeAccessTextView = ViewBindings.findChildViewById(rootView, id);
      if (setHomeAccessTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's inner views are resolved by the commons WagToolbarBinding, in the same way
      // as the other includes.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      id = R.id.versionBackendInfoLayout;
      View versionBackendInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionBackendInfoLayout == null) {
        break missingId;
      }
      // Third included view, wrapped the same way before the remaining lookups continue.
      VersionBackendInfoLayoutBinding binding_versionBackendInfoLayout = VersionBackendInfoLayoutBinding.bind(versionBackendInfoLayout);

      id = R.id.wagPremiumBannerInclude;
      View wagPremiumBannerInclude = ViewBindings.findChildViewById(rootView, id);
      if (wagPremiumBannerInclude == null) {
        break missingId;
      }
      // Fourth and last included view; only plain views remain after this.
      WagPremiumLearnMoreCommonBannerYellowBinding binding_wagPremiumBannerInclude = WagPremiumLearnMoreCommonBannerYellowBinding.bind(wagPremiumBannerInclude);

      id = R.id.walkerPreferenceBelowDivider;
      View walkerPreferenceBelowDivider = ViewBindings.findChildViewById(rootView, id);
      if (walkerPreferenceBelowDivider == null) {
        break missingId;
      }

      id = R.id.whenDoWeNeedCustomServiceTextView;
      TextView whenDoWeNeedCustomServiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (whenDoWeNeedCustomServiceTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // throws ClassCastException here, even after every lookup has passed.
      return new ActivityBookCreateSpecialtyServiceBinding((ConstraintLayout) rootView,
          bottomLinearLayout, caregiverPreferenceLinearLayout, caregiverPreferenceTextView,
          caregiverPreferenceTypeTextView, confirmDetailsButton, contentLinearLayout,
          dividerAboveHomeAccess, dogManagerLinearLayout, homeAccessInfoTextView,
          homeAccessLinearLayout, mainScrollView, progressBarView,
          binding_rebookWalkerInfoConstraintLayoutInclude, selectDateTextView, selectTimeTextView,
          setHomeAccessTextView, binding_toolbar, binding_versionBackendInfoLayout,
          binding_wagPremiumBannerInclude, walkerPreferenceBelowDivider,
          whenDoWeNeedCustomServiceTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into a "package:id/name"
    // string so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: an absent whenDoWeNeedCustomServiceTextView produces "Missing required view with
    // ID: <package>:id/whenDoWeNeedCustomServiceTextView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
