/*
 * Binds the activity_splash layout: a Lottie animation view and an included section bound through
 * VersionBackendInfoLayoutBinding. inflate builds the layout and passes it to bind, which checks
 * both children in order and throws, naming the first one that is absent.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvaria.wagandroid554504.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final VersionBackendInfoLayoutBinding versionBackendInfoInclude;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull VersionBackendInfoLayoutBinding versionBackendInfoInclude) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.versionBackendInfoInclude = versionBackendInfoInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params here. Attaching is left to the
    // attachToParent branch.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      // The view is looked up by the layout's snake_case id animation_view and stored in the
      // camelCase field.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.versionBackendInfoInclude;
      View versionBackendInfoInclude = ViewBindings.findChildViewById(rootView, id);
      if (versionBackendInfoInclude == null) {
        break missingId;
      }
      // The nested binding is built only after the include's root is found, so a missing include
      // is reported by id rather than from inside the nested bind.
      VersionBackendInfoLayoutBinding binding_versionBackendInfoInclude = VersionBackendInfoLayoutBinding.bind(versionBackendInfoInclude);

      return new ActivitySplashBinding((ConstraintLayout) rootView, animationView,
          binding_versionBackendInfoInclude);
    }
    // With no animation view, id is animation_view's, and the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
