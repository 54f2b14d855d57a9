/*
 * Connects LoginLandingActivity to its layout: the constructor looks up sixteen views by id,
 * type-checks most of them, stores them in the activity's fields, and attaches click listeners to
 * the sign-up, login, Facebook and Google views. Those four views are also kept in this object's
 * own fields so unbind can detach their listeners after the activity fields are nulled. Each
 * listener captures the target activity, so unbind is what releases those references; it can run
 * only once, since target is cleared first.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvaria.wagandroid554504.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginLandingActivity_ViewBinding implements Unbinder {
  public LoginLandingActivity target;

  /**
   * signupView, loginView, facebookView and googleView are kept so unbind can still reach the
   * clickable views once the activity fields are nulled.
   */
  public View signupView;

  public View loginView;

  public View facebookView;

  public View googleView;

  public LoginLandingActivity_ViewBinding(final LoginLandingActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener: it holds the found view
    // long enough to cast it, remember it and attach the listener.
    View view;
    target.splashHeaderLottieAnimationView = Utils.castView(Utils.findRequiredView(source, R.id.splashHeaderLottieAnimationView, "field 'splashHeaderLottieAnimationView'"), R.id.splashHeaderLottieAnimationView, "field 'splashHeaderLottieAnimationView'", LottieAnimationView.class);
    target.whiteWaveImageView = Utils.castView(Utils.findRequiredView(source, R.id.whiteWaveImageView, "field 'whiteWaveImageView'"), R.id.whiteWaveImageView, "field 'whiteWaveImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.splash_signup_button, "field 'splashSignupButton' and method 'onViewClicked'");
    target.splashSignupButton = Utils.castView(view, R.id.splash_signup_button, "field 'splashSignupButton'", TextView.class);
    signupView = view;
    // DebouncingOnClickListener forwards a click to doClick while discarding rapid repeat clicks,
    // so one quick double tap does not start sign-up twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, and the method invoked is onSignUpClicked, whatever
        // method name the lookup description above mentions.
        target.onSignUpClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.splash_login_textview, "field 'splashLoginTextview' and method 'onViewClicked'");
    target.splashLoginTextview = Utils.castView(view, R.id.splash_login_textview, "field 'splashLoginTextview'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Login taps go to onLoginClicked with the clicked view.
        target.onLoginClicked(v);
      }
    });
    target.branchDynamicImageView = Utils.castView(Utils.findRequiredView(source, R.id.branchDynamicImageView, "field 'branchDynamicImageView'"), R.id.branchDynamicImageView, "field 'branchDynamicImageView'", ImageView.class);
    target.splashLoginContainer = Utils.castView(Utils.findRequiredView(source, R.id.splash_login_container, "field 'splashLoginContainer'"), R.id.splash_login_container, "field 'splashLoginContainer'", LinearLayout.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.facebook_button, "field 'facebookButton' and method 'onFacebookButtonClicked'");
    target.facebookButton = Utils.castView(view, R.id.facebook_button, "field 'facebookButton'", LinearLayout.class);
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The Facebook handler takes no arguments, so the clicked view is not forwarded.
        target.onFacebookButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.google_button, "field 'googleSignInButton' and method 'onGoogleButtonClicked'");
    target.googleSignInButton = Utils.castView(view, R.id.google_button, "field 'googleSignInButton'", LinearLayout.class);
    googleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Google taps reach onGoogleClicked with the clicked view.
        target.onGoogleClicked(v);
      }
    });
    target.versionWithBEURLTextView = Utils.castView(Utils.findRequiredView(source, R.id.version_with_BE_url_textView, "field 'versionWithBEURLTextView'"), R.id.version_with_BE_url_textView, "field 'versionWithBEURLTextView'", TextView.class);
    target.splashTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.splashTitleTextView, "field 'splashTitleTextView'"), R.id.splashTitleTextView, "field 'splashTitleTextView'", TextView.class);
    target.mainOuterRelativeLayout = Utils.castView(Utils.findRequiredView(source, R.id.mainOuterRelativeLayout, "field 'mainOuterRelativeLayout'"), R.id.mainOuterRelativeLayout, "field 'mainOuterRelativeLayout'", RelativeLayout.class);
    // The two swoosh views are stored as found, with no castView check, so their fields accept a
    // plain View of any kind.
    target.swooshDynamicView = Utils.findRequiredView(source, R.id.swooshDynamicView, "field 'swooshDynamicView'");
    target.swooshTopView = Utils.findRequiredView(source, R.id.swooshTopView, "field 'swooshTopView'");
    target.branchBackgroundImageView = Utils.castView(Utils.findRequiredView(source, R.id.branchBackgroundImageView, "field 'branchBackgroundImageView'"), R.id.branchBackgroundImageView, "field 'branchBackgroundImageView'", ImageView.class);
    target.branchFullScreenBackgroundImageView = Utils.castView(Utils.findRequiredView(source, R.id.branchFullScreenBackgroundImageView, "field 'branchFullScreenBackgroundImageView'"), R.id.branchFullScreenBackgroundImageView, "field 'branchFullScreenBackgroundImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginLandingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound activity field is cleared, so the activity no longer holds views from this
    // layout through them.
    target.splashHeaderLottieAnimationView = null;
    target.whiteWaveImageView = null;
    target.splashSignupButton = null;
    target.splashLoginTextview = null;
    target.branchDynamicImageView = null;
    target.splashLoginContainer = null;
    target.progressBar = null;
    target.facebookButton = null;
    target.googleSignInButton = null;
    target.versionWithBEURLTextView = null;
    target.splashTitleTextView = null;
    target.mainOuterRelativeLayout = null;
    target.swooshDynamicView = null;
    target.swooshTopView = null;
    target.branchBackgroundImageView = null;
    target.branchFullScreenBackgroundImageView = null;

    // Detaching each listener drops the anonymous listener objects, which hold the target
    // activity, before the view references themselves are released.
    signupView.setOnClickListener(null);
    signupView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    googleView.setOnClickListener(null);
    googleView = null;
  }
}
