/*
 * Binds the activity_settings layout to fourteen typed fields plus the root. inflate builds the
 * tree and passes its root to bind. bind looks up each required view in a fixed order: nine text
 * views, two buttons, a check box, a LinearLayout container and the toolbar. It builds the object
 * only once every lookup has succeeded. The toolbar is held as a nested WagToolbarBinding rather
 * than a raw view, and callers read all the other views straight from the public final fields.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree. getRoot returns it with its return type narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accessibilityTextView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView communityGuidelineTextView;

  @NonNull
  public final TextView customerClaimPolicyTextView;

  @NonNull
  public final Button featureFlagButton;

  @NonNull
  public final TextView homeAccessPolicyTextView;

  @NonNull
  public final TextView privacyTextView;

  @NonNull
  public final CheckBox refreshFeatureFlags;

  @NonNull
  public final LinearLayout settingsContainer;

  @NonNull
  public final TextView settingsVersionTextView;

  @NonNull
  public final TextView submitFeedback;

  @NonNull
  public final TextView termsOfServiceTextView;

  @NonNull
  public final Button testPushNotification;

  @NonNull
  public final WagToolbarBinding toolbar;

  /**
   * Private, so instances come only from bind, which has already found every argument; none of the
   * fields can be null.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accessibilityTextView, @NonNull TextView account,
      @NonNull TextView communityGuidelineTextView, @NonNull TextView customerClaimPolicyTextView,
      @NonNull Button featureFlagButton, @NonNull TextView homeAccessPolicyTextView,
      @NonNull TextView privacyTextView, @NonNull CheckBox refreshFeatureFlags,
      @NonNull LinearLayout settingsContainer, @NonNull TextView settingsVersionTextView,
      @NonNull TextView submitFeedback, @NonNull TextView termsOfServiceTextView,
      @NonNull Button testPushNotification, @NonNull WagToolbarBinding toolbar) {
    this.rootView = rootView;
    this.accessibilityTextView = accessibilityTextView;
    this.account = account;
    this.communityGuidelineTextView = communityGuidelineTextView;
    this.customerClaimPolicyTextView = customerClaimPolicyTextView;
    this.featureFlagButton = featureFlagButton;
    this.homeAccessPolicyTextView = homeAccessPolicyTextView;
    this.privacyTextView = privacyTextView;
    this.refreshFeatureFlags = refreshFeatureFlags;
    this.settingsContainer = settingsContainer;
    this.settingsVersionTextView = settingsVersionTextView;
    this.submitFeedback = submitFeedback;
    this.termsOfServiceTextView = termsOfServiceTextView;
    this.testPushNotification = testPushNotification;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching. The root then gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the root is added below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, and the order decides which id is reported. If both account
      // and privacyTextView are absent, the block is left at account and the error names only that
      // one.
      id = R.id.accessibilityTextView;
      TextView accessibilityTextView = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityTextView == null) {
        break missingId;
      }

      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.communityGuidelineTextView;
      TextView communityGuidelineTextView = ViewBindings.findChildViewById(rootView, id);
      if (communityGuidelineTextView == null) {
        break missingId;
      }

      id = R.id.customerClaimPolicyTextView;
      TextView customerClaimPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (customerClaimPolicyTextView == null) {
        break missingId;
      }

      id = R.id.featureFlagButton;
      // findChildViewById is generic, so its result is cast to Button here. A view of another type
      // under this id throws ClassCastException instead of reaching the missing-id path; the same
      // holds for the CheckBox and LinearLayout lookups.
      Button featureFlagButton = ViewBindings.findChildViewById(rootView, id);
      if (featureFlagButton == null) {
        break missingId;
      }

      id = R.id.homeAccessPolicyTextView;
      TextView homeAccessPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeAccessPolicyTextView == null) {
        break missingId;
      }

      id = R.id.privacyTextView;
      TextView privacyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyTextView == null) {
        break missingId;
      }

      id = R.id.refreshFeatureFlags;
      CheckBox refreshFeatureFlags = ViewBindings.findChildViewById(rootView, id);
      if (refreshFeatureFlags == null) {
        break missingId;
      }

      id = R.id.settings_container;
      LinearLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.settingsVersionTextView;
      TextView settingsVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsVersionTextView == null) {
        break missingId;
      }

      id = R.id.submit_feedback;
      TextView submitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (submitFeedback == null) {
        break missingId;
      }

      id = R.id.termsOfServiceTextView;
      TextView termsOfServiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceTextView == null) {
        break missingId;
      }

      id = R.id.testPushNotification;
      Button testPushNotification = ViewBindings.findChildViewById(rootView, id);
      if (testPushNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so the found view is handed to WagToolbarBinding.bind
      // and the nested binding is stored in its place.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      // Reached only when all fourteen lookups have succeeded. The root cast requires the view
      // passed to bind to be a ConstraintLayout.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, accessibilityTextView,
          account, communityGuidelineTextView, customerClaimPolicyTextView, featureFlagButton,
          homeAccessPolicyTextView, privacyTextView, refreshFeatureFlags, settingsContainer,
          settingsVersionTextView, submitFeedback, termsOfServiceTextView, testPushNotification,
          binding_toolbar);
    }
    // Reached only through a break, when id holds the id of the lookup that failed.
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
