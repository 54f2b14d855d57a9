/*
 * Connects the activity_book_create_custom_overnight layout to typed fields so callers can reach
 * its views without id lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which looks up
 * twenty-six required children in a fixed order, wraps the three included layouts in their own
 * binding classes, and hands them to the private constructor. Plain Views, an ImageView and a
 * CheckBox sit beside the text views and containers, and each is held under the type used for its
 * lookup. A missing child stops the build and throws a NullPointerException that names the first
 * absent id.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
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
public final class ActivityBookCreateCustomOvernightBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  /**
   * Held as a plain View, so only View methods such as visibility changes apply to it without a
   * cast.
   */
  @NonNull
  public final View caregiverPreferenceAboveDivider;

  @NonNull
  public final ImageView caregiverPreferenceInfoImageView;

  @NonNull
  public final LinearLayout caregiverPreferenceLinearLayout;

  @NonNull
  public final TextView caregiverPreferenceTextView;

  @NonNull
  public final TextView caregiverPreferenceTypeTextView;

  @NonNull
  public final Button confirmDetailsButton;

  @NonNull
  public final LinearLayout contentLinearLayout;

  /**
   * These divider fields are bare Views, like caregiverPreferenceAboveDivider, and are looked up
   * under their own separate ids.
   */
  @NonNull
  public final View dividerAboveHomeAccess;

  @NonNull
  public final View dividerAbovePickUpAndDropOffOption;

  @NonNull
  public final View dividerCaregiverInfo;

  @NonNull
  public final LinearLayout dogManagerLinearLayout;

  @NonNull
  public final TextView homeAccessInfoTextView;

  @NonNull
  public final ConstraintLayout homeAccessLinearLayout;

  @NonNull
  public final ScrollView mainScrollView;

  /**
   * Typed as CheckBox, so its checked state can be read or set through this field without a cast.
   */
  @NonNull
  public final CheckBox pickUpAndDropOffCheckBox;

  @NonNull
  public final ProgressBar progressBarView;

  /**
   * Held as the binding of the included layout, not as a View; the children of the included layout
   * are reached through it.
   */
  @NonNull
  public final RebookPetCaregiversInfoLayoutBinding rebookWalkerInfoConstraintLayoutInclude;

  @NonNull
  public final TextView selectDateTextView;

  @NonNull
  public final TextView selectEndTimeTextView;

  @NonNull
  public final TextView selectStartTimeTextView;

  @NonNull
  public final TextView setHomeAccessTextView;

  @NonNull
  public final WagToolbarBinding toolbar;

  /**
   * The include here uses the id versionBackendInfoInclude, while the walk drop-in binding uses
   * versionBackendInfoLayout for the same binding class, so code shared by both screens cannot use
   * one field name.
   */
  @NonNull
  public final VersionBackendInfoLayoutBinding versionBackendInfoInclude;

  @NonNull
  public final WagPremiumLearnMoreCommonBannerYellowBinding wagPremiumBannerInclude;

  @NonNull
  public final TextView whenDoWeNeedWalkTextView;

  /**
   * Shortcut for inflating without a parent, which leaves the new root detached.
   */
  @NonNull
  public static ActivityBookCreateCustomOvernightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookCreateCustomOvernightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params from the
    // parent but still return the layout's own root, which bind needs rather than the parent.
    View root = inflater.inflate(R.layout.activity_book_create_custom_overnight, parent, false);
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
  private ActivityBookCreateCustomOvernightBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLinearLayout, @NonNull View caregiverPreferenceAboveDivider,
      @NonNull ImageView caregiverPreferenceInfoImageView,
      @NonNull LinearLayout caregiverPreferenceLinearLayout,
      @NonNull TextView caregiverPreferenceTextView,
      @NonNull TextView caregiverPreferenceTypeTextView, @NonNull Button confirmDetailsButton,
      @NonNull LinearLayout contentLinearLayout, @NonNull View dividerAboveHomeAccess,
      @NonNull View dividerAbovePickUpAndDropOffOption, @NonNull View dividerCaregiverInfo,
      @NonNull LinearLayout dogManagerLinearLayout, @NonNull TextView homeAccessInfoTextView,
      @NonNull ConstraintLayout homeAccessLinearLayout, @NonNull ScrollView mainScrollView,
      @NonNull CheckBox pickUpAndDropOffCheckBox, @NonNull ProgressBar progressBarView,
      @NonNull RebookPetCaregiversInfoLayoutBinding rebookWalkerInfoConstraintLayoutInclude,
      @NonNull TextView selectDateTextView, @NonNull TextView selectEndTimeTextView,
      @NonNull TextView selectStartTimeTextView, @NonNull TextView setHomeAccessTextView,
      @NonNull WagToolbarBinding toolbar,
      @NonNull VersionBackendInfoLayoutBinding versionBackendInfoInclude,
      @NonNull WagPremiumLearnMoreCommonBannerYellowBinding wagPremiumBannerInclude,
      @NonNull TextView whenDoWeNeedWalkTextView) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.caregiverPreferenceAboveDivider = caregiverPreferenceAboveDivider;
    this.caregiverPreferenceInfoImageView = caregiverPreferenceInfoImageView;
    this.caregiverPreferenceLinearLayout = caregiverPreferenceLinearLayout;
    this.caregiverPreferenceTextView = caregiverPreferenceTextView;
    this.caregiverPreferenceTypeTextView = caregiverPreferenceTypeTextView;
    this.confirmDetailsButton = confirmDetailsButton;
    this.contentLinearLayout = contentLinearLayout;
    this.dividerAboveHomeAccess = dividerAboveHomeAccess;
    this.dividerAbovePickUpAndDropOffOption = dividerAbovePickUpAndDropOffOption;
    this.dividerCaregiverInfo = dividerCaregiverInfo;
    this.dogManagerLinearLayout = dogManagerLinearLayout;
    this.homeAccessInfoTextView = homeAccessInfoTextView;
    this.homeAccessLinearLayout = homeAccessLinearLayout;
    this.mainScrollView = mainScrollView;
    this.pickUpAndDropOffCheckBox = pickUpAndDropOffCheckBox;
    this.progressBarView = progressBarView;
    this.rebookWalkerInfoConstraintLayoutInclude = rebookWalkerInfoConstraintLayoutInclude;
    this.selectDateTextView = selectDateTextView;
    this.selectEndTimeTextView = selectEndTimeTextView;
    this.selectStartTimeTextView = selectStartTimeTextView;
    this.setHomeAccessTextView = setHomeAccessTextView;
    this.toolbar = toolbar;
    this.versionBackendInfoInclude = versionBackendInfoInclude;
    this.wagPremiumBannerInclude = wagPremiumBannerInclude;
    this.whenDoWeNeedWalkTextView = whenDoWeNeedWalkTextView;
  }

  @NonNull
  public static ActivityBookCreateCustomOvernightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in alphabetical field order. If several views are missing, only the first in
      // this order is reported; for example, with both dividerCaregiverInfo and selectDateTextView
      // absent, the message names dividerCaregiverInfo.
      id = R.id.bottomLinearLayout;
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.caregiverPreferenceAboveDivider;
      // Found with the View type, so any view class in the layout under this id satisfies the
      // lookup.
      View caregiverPreferenceAboveDivider = ViewBindings.findChildViewById(rootView, id);
      if (caregiverPreferenceAboveDivider == null) {
        break missingId;
      }

      id = R.id.caregiverPreferenceInfoImageView;
      ImageView caregiverPreferenceInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (caregiverPreferenceInfoImageView == null) {
        break missingId;
      }

      id = R.id.caregiverPreferenceLinearLayout;
      LinearLayout caregiverPreferenceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (caregiverPreferenceLinearLayout == null) {
        break missingId;
      }

      id = R.id.caregiverPreferenceTextView;
      TextView caregiverPreferenceTextView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.dividerAbovePickUpAndDropOffOption;
      View dividerAbovePickUpAndDropOffOption = ViewBindings.findChildViewById(rootView, id);
      if (dividerAbovePickUpAndDropOffOption == null) {
        break missingId;
      }

      id = R.id.dividerCaregiverInfo;
      View dividerCaregiverInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerCaregiverInfo == null) {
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

      id = R.id.pickUpAndDropOffCheckBox;
      // The CheckBox type is inferred from the variable, so the view found under this id is cast
      // to CheckBox with no check in this method.
      CheckBox pickUpAndDropOffCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAndDropOffCheckBox == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressBar progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.rebookWalkerInfoConstraintLayoutInclude;
      // An included layout is first found as a plain View under its include id and only then
      // handed to the binding class for that layout.
      View rebookWalkerInfoConstraintLayoutInclude = ViewBindings.findChildViewById(rootView, id);
      if (rebookWalkerInfoConstraintLayoutInclude == null) {
        break missingId;
      }
      // This binding, like the toolbar and banner bindings below, is built before the later ids
      // are checked. On a run that then stops at a missing view, such as whenDoWeNeedWalkTextView,
      // the object is dropped.
      RebookPetCaregiversInfoLayoutBinding binding_rebookWalkerInfoConstraintLayoutInclude = RebookPetCaregiversInfoLayoutBinding.bind(rebookWalkerInfoConstraintLayoutInclude);

      id = R.id.selectDateTextView;
      TextView selectDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectDateTextView == null) {
        break missingId;
      }

      id = R.id.selectEndTimeTextView;
      TextView selectEndTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectEndTimeTextView == null) {
        break missingId;
      }

      id = R.id.selectStartTimeTextView;
      TextView selectStartTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectStartTimeTextView == null) {
        break missingId;
      }

      id = R.id.setHomeAccessTextView;
      TextView setHomeAccessTextView = ViewBindings.findChildViewById(rootView, id);
      if (setHomeAccessTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as the other includes: the toolbar is built from the found view and kept only
      // if every later lookup succeeds.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      id = R.id.versionBackendInfoInclude;
      View versionBackendInfoInclude = ViewBindings.findChildViewById(rootView, id);
      if (versionBackendInfoInclude == null) {
        break missingId;
      }
      VersionBackendInfoLayoutBinding binding_versionBackendInfoInclude = VersionBackendInfoLayoutBinding.bind(versionBackendInfoInclude);

      id = R.id.wagPremiumBannerInclude;
      View wagPremiumBannerInclude = ViewBindings.findChildViewById(rootView, id);
      if (wagPremiumBannerInclude == null) {
        break missingId;
      }
      WagPremiumLearnMoreCommonBannerYellowBinding binding_wagPremiumBannerInclude = WagPremiumLearnMoreCommonBannerYellowBinding.bind(wagPremiumBannerInclude);

      // This is the last required lookup, so it is checked only after all three included bindings
      // have been created.
      id = R.id.whenDoWeNeedWalkTextView;
      TextView whenDoWeNeedWalkTextView = ViewBindings.findChildViewById(rootView, id);
      if (whenDoWeNeedWalkTextView == null) {
        break missingId;
      }

      // The root itself is not looked up; the cast requires the view passed to bind to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new ActivityBookCreateCustomOvernightBinding((ConstraintLayout) rootView,
          bottomLinearLayout, caregiverPreferenceAboveDivider, caregiverPreferenceInfoImageView,
          caregiverPreferenceLinearLayout, caregiverPreferenceTextView,
          caregiverPreferenceTypeTextView, confirmDetailsButton, contentLinearLayout,
          dividerAboveHomeAccess, dividerAbovePickUpAndDropOffOption, dividerCaregiverInfo,
          dogManagerLinearLayout, homeAccessInfoTextView, homeAccessLinearLayout, mainScrollView,
          pickUpAndDropOffCheckBox, progressBarView, binding_rebookWalkerInfoConstraintLayoutInclude,
          selectDateTextView, selectEndTimeTextView, selectStartTimeTextView, setHomeAccessTextView,
          binding_toolbar, binding_versionBackendInfoInclude, binding_wagPremiumBannerInclude,
          whenDoWeNeedWalkTextView);
    }
    // Reached only through a break, so id holds the failing lookup. getResourceName gives the
    // package:type/entry form; a missing pickUpAndDropOffCheckBox yields a message ending in
    // id/pickUpAndDropOffCheckBox.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, not the numeric id, so the message can be matched
    // against the layout's own id names.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
