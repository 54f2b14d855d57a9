/*
 * Gives typed access to the views of the activity_book_create_custom_walk_dropin layout, so
 * callers use fields instead of repeated findViewById calls. The inflate methods create the view
 * tree and pass its root to bind, which looks up every required id under that root in a fixed
 * order. For each included sub-layout, bind wraps the found view in that layout's own binding
 * class. If any id cannot be found, bind throws a NullPointerException naming the first missing
 * id, and no binding object is created.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * Instances can only be built through bind, since the constructor is private. Every public field
 * is therefore set to a view or sub-binding that was found under the same root.
 */
public final class ActivityBookCreateCustomWalkDropinBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to ConstraintLayout. It stays private and is reached
   * through getRoot, which the ViewBinding interface requires.
   */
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

  /**
   * This holds a binding object rather than a View. Its own fields give access to the included
   * day-of-week selector's children, and its root is the view found under
   * R.id.dayOfWeekSelectorInclude.
   */
  @NonNull
  public final LayoutDayOfWeekSelectorAltNewUiBinding dayOfWeekSelectorInclude;

  /**
   * This is typed as a plain View because only its identity and visibility are exposed, not any
   * widget-specific API.
   */
  @NonNull
  public final View dividerAboveHomeAccess;

  @NonNull
  public final View dividerCaregiverInfo;

  @NonNull
  public final LinearLayout dogManagerLinearLayout;

  @NonNull
  public final TextView homeAccessInfoTextView;

  /**
   * The declared type is ConstraintLayout despite the field name, so callers get ConstraintLayout
   * methods and layout params for this view.
   */
  @NonNull
  public final ConstraintLayout homeAccessLinearLayout;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final ProgressBar progressBarView;

  /**
   * This is a nested binding for the included caregiver info layout, built by
   * RebookPetCaregiversInfoLayoutBinding.bind on the view with this id.
   */
  @NonNull
  public final RebookPetCaregiversInfoLayoutBinding rebookWalkerInfoConstraintLayoutInclude;

  @NonNull
  public final LinearLayout repeatDaysLinearLayout;

  @NonNull
  public final CheckBox repeatScheduleWeeklyCheckBox;

  @NonNull
  public final AppCompatTextView selectDateAndTimeTextView;

  @NonNull
  public final AppCompatTextView selectDateTextView;

  @NonNull
  public final TextView selectDaysTextView;

  @NonNull
  public final AppCompatTextView selectTimeTextView;

  @NonNull
  public final AppCompatTextView setHomeAccessTextView;

  /**
   * This is a binding class from the com.galtara.commons module. The toolbar's inner views are
   * reached through its fields rather than through this class.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  @NonNull
  public final VersionBackendInfoLayoutBinding versionBackendInfoInclude;

  @NonNull
  public final WagPremiumLearnMoreCommonBannerYellowBinding wagPremiumBannerInclude;

  @NonNull
  public final View walkerPreferenceBelowDivider;

  @NonNull
  public final TextView whenDoWeNeedWalkTextView;

  /**
   * The constructor stores each argument without checks. Non-null values are guaranteed only
   * because bind returns early by throwing before it is reached with a missing view.
   */
  private ActivityBookCreateCustomWalkDropinBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLinearLayout, @NonNull LinearLayout caregiverPreferenceLinearLayout,
      @NonNull AppCompatTextView caregiverPreferenceTextView,
      @NonNull TextView caregiverPreferenceTypeTextView, @NonNull Button confirmDetailsButton,
      @NonNull LinearLayout contentLinearLayout,
      @NonNull LayoutDayOfWeekSelectorAltNewUiBinding dayOfWeekSelectorInclude,
      @NonNull View dividerAboveHomeAccess, @NonNull View dividerCaregiverInfo,
      @NonNull LinearLayout dogManagerLinearLayout, @NonNull TextView homeAccessInfoTextView,
      @NonNull ConstraintLayout homeAccessLinearLayout, @NonNull ScrollView mainScrollView,
      @NonNull ProgressBar progressBarView,
      @NonNull RebookPetCaregiversInfoLayoutBinding rebookWalkerInfoConstraintLayoutInclude,
      @NonNull LinearLayout repeatDaysLinearLayout, @NonNull CheckBox repeatScheduleWeeklyCheckBox,
      @NonNull AppCompatTextView selectDateAndTimeTextView,
      @NonNull AppCompatTextView selectDateTextView, @NonNull TextView selectDaysTextView,
      @NonNull AppCompatTextView selectTimeTextView,
      @NonNull AppCompatTextView setHomeAccessTextView, @NonNull WagToolbarBinding toolbar,
      @NonNull VersionBackendInfoLayoutBinding versionBackendInfoInclude,
      @NonNull WagPremiumLearnMoreCommonBannerYellowBinding wagPremiumBannerInclude,
      @NonNull View walkerPreferenceBelowDivider, @NonNull TextView whenDoWeNeedWalkTextView) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.caregiverPreferenceLinearLayout = caregiverPreferenceLinearLayout;
    this.caregiverPreferenceTextView = caregiverPreferenceTextView;
    this.caregiverPreferenceTypeTextView = caregiverPreferenceTypeTextView;
    this.confirmDetailsButton = confirmDetailsButton;
    this.contentLinearLayout = contentLinearLayout;
    this.dayOfWeekSelectorInclude = dayOfWeekSelectorInclude;
    this.dividerAboveHomeAccess = dividerAboveHomeAccess;
    this.dividerCaregiverInfo = dividerCaregiverInfo;
    this.dogManagerLinearLayout = dogManagerLinearLayout;
    this.homeAccessInfoTextView = homeAccessInfoTextView;
    this.homeAccessLinearLayout = homeAccessLinearLayout;
    this.mainScrollView = mainScrollView;
    this.progressBarView = progressBarView;
    this.rebookWalkerInfoConstraintLayoutInclude = rebookWalkerInfoConstraintLayoutInclude;
    this.repeatDaysLinearLayout = repeatDaysLinearLayout;
    this.repeatScheduleWeeklyCheckBox = repeatScheduleWeeklyCheckBox;
    this.selectDateAndTimeTextView = selectDateAndTimeTextView;
    this.selectDateTextView = selectDateTextView;
    this.selectDaysTextView = selectDaysTextView;
    this.selectTimeTextView = selectTimeTextView;
    this.setHomeAccessTextView = setHomeAccessTextView;
    this.toolbar = toolbar;
    this.versionBackendInfoInclude = versionBackendInfoInclude;
    this.wagPremiumBannerInclude = wagPremiumBannerInclude;
    this.walkerPreferenceBelowDivider = walkerPreferenceBelowDivider;
    this.whenDoWeNeedWalkTextView = whenDoWeNeedWalkTextView;
  }

  /**
   * Returns the same root view that was handed to bind, for use with setContentView or as a
   * fragment's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that passes no parent and does not attach. The inflated root then gets no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityBookCreateCustomWalkDropinBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityBookCreateCustomWalkDropinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, even when the caller asks to attach.
    // With a non-null parent, LayoutInflater still uses it to build layout params for the root,
    // and attaching is done separately below. This way the returned root is the inflated layout
    // itself and not the parent.
    View root = inflater.inflate(R.layout.activity_book_create_custom_walk_dropin, parent, false);
    // The view is added only after inflation, so parent receives the root with the layout params
    // produced from it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup are kept apart so that bind also works on views inflated elsewhere,
    // such as by a fragment or an adapter.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView. Each result is assigned
   * to a local of the expected widget type, so a view with the right id but a different class
   * fails with a ClassCastException at that assignment. Lookups run in field order and stop at the
   * first failure. For example, if every view through progressBarView is found but
   * rebookWalkerInfoConstraintLayoutInclude is absent, no later id is ever checked.
   */
  @NonNull
  public static ActivityBookCreateCustomWalkDropinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to the one shared error path below. At that
    // point id still holds the id that was just tried.
    missingId: {
      id = R.id.bottomLinearLayout;
      // id is reassigned before each lookup so that the error path can report exactly which view
      // was missing.
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.caregiverPreferenceLinearLayout;
      LinearLayout caregiverPreferenceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (caregiverPreferenceLinearLayout == null) {
        break missingId;
      }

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

      id = R.id.dayOfWeekSelectorInclude;
      View dayOfWeekSelectorInclude = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekSelectorInclude == null) {
        break missingId;
      }
      // The nested bind runs right away, before later top-level lookups. A required view missing
      // inside the included layout therefore throws from that binding's bind first, with that
      // inner id in the message.
      LayoutDayOfWeekSelectorAltNewUiBinding binding_dayOfWeekSelectorInclude = LayoutDayOfWeekSelectorAltNewUiBinding.bind(dayOfWeekSelectorInclude);

      id = R.id.dividerAboveHomeAccess;
      View dividerAboveHomeAccess = ViewBindings.findChildViewById(rootView, id);
      if (dividerAboveHomeAccess == null) {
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

      id = R.id.progressBarView;
      ProgressBar progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.rebookWalkerInfoConstraintLayoutInclude;
      View rebookWalkerInfoConstraintLayoutInclude = ViewBindings.findChildViewById(rootView, id);
      if (rebookWalkerInfoConstraintLayoutInclude == null) {
        break missingId;
      }
      RebookPetCaregiversInfoLayoutBinding binding_rebookWalkerInfoConstraintLayoutInclude = RebookPetCaregiversInfoLayoutBinding.bind(rebookWalkerInfoConstraintLayoutInclude);

      id = R.id.repeatDaysLinearLayout;
      LinearLayout repeatDaysLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatDaysLinearLayout == null) {
        break missingId;
      }

      id = R.id.repeatScheduleWeeklyCheckBox;
      CheckBox repeatScheduleWeeklyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (repeatScheduleWeeklyCheckBox == null) {
        break missingId;
      }

      id = R.id.selectDateAndTimeTextView;
      AppCompatTextView selectDateAndTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectDateAndTimeTextView == null) {
        break missingId;
      }

      id = R.id.selectDateTextView;
      AppCompatTextView selectDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectDateTextView == null) {
        break missingId;
      }

      id = R.id.selectDaysTextView;
      TextView selectDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectDaysTextView == null) {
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
      // The toolbar view is bound with WagToolbarBinding, so the toolbar layout must contain every
      // view that binding requires, or its own bind throws here.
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

      id = R.id.walkerPreferenceBelowDivider;
      View walkerPreferenceBelowDivider = ViewBindings.findChildViewById(rootView, id);
      if (walkerPreferenceBelowDivider == null) {
        break missingId;
      }

      id = R.id.whenDoWeNeedWalkTextView;
      TextView whenDoWeNeedWalkTextView = ViewBindings.findChildViewById(rootView, id);
      if (whenDoWeNeedWalkTextView == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout. Binding any other root
      // type throws a ClassCastException here, after all lookups have succeeded.
      return new ActivityBookCreateCustomWalkDropinBinding((ConstraintLayout) rootView,
          bottomLinearLayout, caregiverPreferenceLinearLayout, caregiverPreferenceTextView,
          caregiverPreferenceTypeTextView, confirmDetailsButton, contentLinearLayout,
          binding_dayOfWeekSelectorInclude, dividerAboveHomeAccess, dividerCaregiverInfo,
          dogManagerLinearLayout, homeAccessInfoTextView, homeAccessLinearLayout, mainScrollView,
          progressBarView, binding_rebookWalkerInfoConstraintLayoutInclude, repeatDaysLinearLayout,
          repeatScheduleWeeklyCheckBox, selectDateAndTimeTextView, selectDateTextView,
          selectDaysTextView, selectTimeTextView, setHomeAccessTextView, binding_toolbar,
          binding_versionBackendInfoInclude, binding_wagPremiumBannerInclude,
          walkerPreferenceBelowDivider, whenDoWeNeedWalkTextView);
    }
    // getResourceName returns the full resource name, in package:type/entry form. If the toolbar
    // were missing, for example, id would be R.id.toolbar and the text would end in id/toolbar. An
    // id unknown to these Resources makes this call throw Resources.NotFoundException instead of
    // the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, rather than a null return, so the method's NonNull
    // contract holds and the failure appears where the binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
