/*
 * Binds the pre-login landing layout to typed view references. The inflate methods build the tree
 * from R.layout.activity_pre_login_landing and pass it to bind. Bind finds each required child by
 * id and returns one holder, or throws naming the first id it could not find. The root is a
 * RelativeLayout that also fills mainOuterRelativeLayout, and one included layout is wrapped in
 * its own binding class.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvaria.wagandroid554504.R;

public final class ActivityPreLoginLandingBinding implements ViewBinding {
  /**
   * The root passed to bind; mainOuterRelativeLayout refers to this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView branchBackgroundImageView;

  @NonNull
  public final ImageView branchDynamicImageView;

  @NonNull
  public final ImageView branchFullScreenBackgroundImageView;

  @NonNull
  public final LinearLayout googleButton;

  /**
   * Never looked up by id. Bind assigns the root itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout mainOuterRelativeLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LottieAnimationView splashHeaderLottieAnimationView;

  @NonNull
  public final LinearLayout splashLoginContainer;

  @NonNull
  public final TextView splashLoginTextview;

  @NonNull
  public final TextView splashSignupButton;

  @NonNull
  public final TextView splashTitleTextView;

  @NonNull
  public final AppCompatImageView swooshDynamicView;

  @NonNull
  public final View swooshTopView;

  /**
   * Binding for an included layout, created from the view found under
   * R.id.versionBackendInfoLayout; its children are reached through this object.
   */
  @NonNull
  public final VersionBackendInfoLayoutBinding versionBackendInfoLayout;

  @NonNull
  public final AppCompatImageView whiteWaveImageView;

  private ActivityPreLoginLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView branchBackgroundImageView, @NonNull ImageView branchDynamicImageView,
      @NonNull ImageView branchFullScreenBackgroundImageView, @NonNull LinearLayout googleButton,
      @NonNull RelativeLayout mainOuterRelativeLayout, @NonNull ProgressBar progressBar,
      @NonNull LottieAnimationView splashHeaderLottieAnimationView,
      @NonNull LinearLayout splashLoginContainer, @NonNull TextView splashLoginTextview,
      @NonNull TextView splashSignupButton, @NonNull TextView splashTitleTextView,
      @NonNull AppCompatImageView swooshDynamicView, @NonNull View swooshTopView,
      @NonNull VersionBackendInfoLayoutBinding versionBackendInfoLayout,
      @NonNull AppCompatImageView whiteWaveImageView) {
    this.rootView = rootView;
    this.branchBackgroundImageView = branchBackgroundImageView;
    this.branchDynamicImageView = branchDynamicImageView;
    this.branchFullScreenBackgroundImageView = branchFullScreenBackgroundImageView;
    this.googleButton = googleButton;
    this.mainOuterRelativeLayout = mainOuterRelativeLayout;
    this.progressBar = progressBar;
    this.splashHeaderLottieAnimationView = splashHeaderLottieAnimationView;
    this.splashLoginContainer = splashLoginContainer;
    this.splashLoginTextview = splashLoginTextview;
    this.splashSignupButton = splashSignupButton;
    this.splashTitleTextView = splashTitleTextView;
    this.swooshDynamicView = swooshDynamicView;
    this.swooshTopView = swooshTopView;
    this.versionBackendInfoLayout = versionBackendInfoLayout;
    this.whiteWaveImageView = whiteWaveImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreLoginLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreLoginLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root. Attaching happens
    // below through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pre_login_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since it is cast both for the root field and for
   * mainOuterRelativeLayout, and it must contain every id searched below.
   */
  @NonNull
  public static ActivityPreLoginLandingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in source order. The first one not found ends the block with id still
    // holding it, and the throw at the end turns that id into a resource name.
    missingId: {
      id = R.id.branchBackgroundImageView;
      ImageView branchBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (branchBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.branchDynamicImageView;
      ImageView branchDynamicImageView = ViewBindings.findChildViewById(rootView, id);
      if (branchDynamicImageView == null) {
        break missingId;
      }

      id = R.id.branchFullScreenBackgroundImageView;
      ImageView branchFullScreenBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (branchFullScreenBackgroundImageView == null) {
        break missingId;
      }

      // Several ids here use underscore names while their fields use camel case. The lookup goes
      // by the R.id constant, so renaming a field does not change which view is found.
      id = R.id.google_button;
      LinearLayout googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      // No null check is needed because this is the root itself. The id variable keeps its
      // previous value here, but no break can report it, since the next lookup reassigns id first.
      RelativeLayout mainOuterRelativeLayout = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.splashHeaderLottieAnimationView;
      LottieAnimationView splashHeaderLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (splashHeaderLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.splash_login_container;
      LinearLayout splashLoginContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashLoginContainer == null) {
        break missingId;
      }

      id = R.id.splash_login_textview;
      TextView splashLoginTextview = ViewBindings.findChildViewById(rootView, id);
      if (splashLoginTextview == null) {
        break missingId;
      }

      id = R.id.splash_signup_button;
      TextView splashSignupButton = ViewBindings.findChildViewById(rootView, id);
      if (splashSignupButton == null) {
        break missingId;
      }

      id = R.id.splashTitleTextView;
      TextView splashTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (splashTitleTextView == null) {
        break missingId;
      }

      id = R.id.swooshDynamicView;
      AppCompatImageView swooshDynamicView = ViewBindings.findChildViewById(rootView, id);
      if (swooshDynamicView == null) {
        break missingId;
      }

      id = R.id.swooshTopView;
      View swooshTopView = ViewBindings.findChildViewById(rootView, id);
      if (swooshTopView == null) {
        break missingId;
      }

      id = R.id.versionBackendInfoLayout;
      View versionBackendInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionBackendInfoLayout == null) {
        break missingId;
      }
      // The nested bind runs before whiteWaveImageView is looked up. A failure inside the included
      // layout is thrown by the nested class, and this method never reaches the last lookup.
      VersionBackendInfoLayoutBinding binding_versionBackendInfoLayout = VersionBackendInfoLayoutBinding.bind(versionBackendInfoLayout);

      id = R.id.whiteWaveImageView;
      AppCompatImageView whiteWaveImageView = ViewBindings.findChildViewById(rootView, id);
      if (whiteWaveImageView == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The root is passed twice, once as rootView and once
      // as mainOuterRelativeLayout.
      return new ActivityPreLoginLandingBinding((RelativeLayout) rootView, branchBackgroundImageView,
          branchDynamicImageView, branchFullScreenBackgroundImageView, googleButton,
          mainOuterRelativeLayout, progressBar, splashHeaderLottieAnimationView,
          splashLoginContainer, splashLoginTextview, splashSignupButton, splashTitleTextView,
          swooshDynamicView, swooshTopView, binding_versionBackendInfoLayout, whiteWaveImageView);
    }
    // Reached only through a break. For example, a missing progress bar leaves id at
    // R.id.progress_bar, and the message ends with that id's full resource name.
    throw new NullPointerException(String.format("Missing required view with ID: %s",
        rootView.getResources().getResourceName(id)));
  }
}
