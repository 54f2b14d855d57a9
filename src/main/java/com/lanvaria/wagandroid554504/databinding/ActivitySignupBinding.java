/*
 * Binds the activity_signup layout. inflate builds the tree and hands its root to bind, which
 * looks up eleven required children in a fixed order: frame layouts, a coordinator layout, images,
 * a floating action button, text views, a Space, a Barrier and an included layout. It then returns
 * one object holding them with the ConstraintLayout root. The included version/backend layout is
 * kept as a nested VersionBackendInfoLayoutBinding, so its children are reached through that
 * object. If any lookup fails, bind throws and names the first missing id.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvaria.wagandroid554504.R;

public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout aboutYourPopFrameLayout;

  @NonNull
  public final CoordinatorLayout activitySnackbar;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView dogWalkImageView;

  @NonNull
  public final FloatingActionButton signUpFAB;

  @NonNull
  public final TextView skipForNowTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView topBackgroundImageView;

  @NonNull
  public final Space topView;

  @NonNull
  public final Barrier topViewBarrier;

  /**
   * Nested binding of an included layout, not a View; its own children are reached through it.
   */
  @NonNull
  public final VersionBackendInfoLayoutBinding versionBackendInfoLayout;

  /**
   * Private, so every instance comes from bind after all eleven lookups have succeeded.
   */
  private ActivitySignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout aboutYourPopFrameLayout, @NonNull CoordinatorLayout activitySnackbar,
      @NonNull FrameLayout content, @NonNull ImageView dogWalkImageView,
      @NonNull FloatingActionButton signUpFAB, @NonNull TextView skipForNowTextView,
      @NonNull TextView titleTextView, @NonNull ImageView topBackgroundImageView,
      @NonNull Space topView, @NonNull Barrier topViewBarrier,
      @NonNull VersionBackendInfoLayoutBinding versionBackendInfoLayout) {
    this.rootView = rootView;
    this.aboutYourPopFrameLayout = aboutYourPopFrameLayout;
    this.activitySnackbar = activitySnackbar;
    this.content = content;
    this.dogWalkImageView = dogWalkImageView;
    this.signUpFAB = signUpFAB;
    this.skipForNowTextView = skipForNowTextView;
    this.titleTextView = titleTextView;
    this.topBackgroundImageView = topBackgroundImageView;
    this.topView = topView;
    this.topViewBarrier = topViewBarrier;
    this.versionBackendInfoLayout = versionBackendInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the root is attached below, and only when asked,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups fixes the error that is reported. If aboutYourPopFrameLayout
      // and titleTextView are both absent, the block is left at the first, and only that id is
      // named.
      id = R.id.aboutYourPopFrameLayout;
      FrameLayout aboutYourPopFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutYourPopFrameLayout == null) {
        break missingId;
      }

      id = R.id.activity_snackbar;
      CoordinatorLayout activitySnackbar = ViewBindings.findChildViewById(rootView, id);
      if (activitySnackbar == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dogWalkImageView;
      ImageView dogWalkImageView = ViewBindings.findChildViewById(rootView, id);
      if (dogWalkImageView == null) {
        break missingId;
      }

      id = R.id.signUpFAB;
      FloatingActionButton signUpFAB = ViewBindings.findChildViewById(rootView, id);
      if (signUpFAB == null) {
        break missingId;
      }

      id = R.id.skipForNowTextView;
      TextView skipForNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipForNowTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topBackgroundImageView;
      ImageView topBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.topView;
      // The field type is the androidx.legacy Space, not android.widget.Space. The view under this
      // id must be of that class, or the implied cast throws ClassCastException.
      Space topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.topViewBarrier;
      // A Barrier is a ConstraintLayout helper, but it is still a View, so it is looked up and
      // required like any other child.
      Barrier topViewBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topViewBarrier == null) {
        break missingId;
      }

      id = R.id.versionBackendInfoLayout;
      View versionBackendInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionBackendInfoLayout == null) {
        break missingId;
      }
      // The included layout's view is wrapped by its own binding class, and that result, not the
      // raw view, goes into the constructor.
      VersionBackendInfoLayoutBinding binding_versionBackendInfoLayout = VersionBackendInfoLayoutBinding.bind(versionBackendInfoLayout);

      // Reached only when every lookup has found its view. The root cast requires the view given
      // to bind to be a ConstraintLayout.
      return new ActivitySignupBinding((ConstraintLayout) rootView, aboutYourPopFrameLayout,
          activitySnackbar, content, dogWalkImageView, signUpFAB, skipForNowTextView, titleTextView,
          topBackgroundImageView, topView, topViewBarrier, binding_versionBackendInfoLayout);
    }
    // id holds the id of the lookup that broke out of the block, resolved to its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
