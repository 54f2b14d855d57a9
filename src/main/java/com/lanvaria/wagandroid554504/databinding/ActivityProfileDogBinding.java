/*
 * Binds the dog-profile layout, whose FrameLayout root holds two included layouts and a content
 * container. The inflate overloads inflate R.layout.activity_profile_dog and call bind. bind finds
 * each include as a plain View and wraps it in that layout's own binding class, finds
 * profile_content, and reuses the root as profileDog. Lookups run in a fixed order, and the first
 * missing id is named in the exception.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityProfileDogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view, built by passing the included layout's root to
   * VersionBackendInfoLayoutBinding.bind.
   */
  @NonNull
  public final VersionBackendInfoLayoutBinding beInfoInclude;

  @NonNull
  public final FrameLayout profileContent;

  /**
   * Same object as rootView, filled from the root in bind.
   */
  @NonNull
  public final FrameLayout profileDog;

  @NonNull
  public final WagToolbarBinding toolbar;

  private ActivityProfileDogBinding(@NonNull FrameLayout rootView,
      @NonNull VersionBackendInfoLayoutBinding beInfoInclude,
      @NonNull FrameLayout profileContent, @NonNull FrameLayout profileDog,
      @NonNull WagToolbarBinding toolbar) {
    this.rootView = rootView;
    this.beInfoInclude = beInfoInclude;
    this.profileContent = profileContent;
    this.profileDog = profileDog;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileDogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileDogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_dog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileDogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.beInfoInclude;
      // Found as a plain View because the include is bound through its own binding class on the
      // next step rather than cast to a widget type.
      View beInfoInclude = ViewBindings.findChildViewById(rootView, id);
      if (beInfoInclude == null) {
        break missingId;
      }
      VersionBackendInfoLayoutBinding binding_beInfoInclude = VersionBackendInfoLayoutBinding.bind(beInfoInclude);

      // The resource id is snake case while the field is camel case; on failure the message shows
      // the resource name profile_content.
      id = R.id.profile_content;
      FrameLayout profileContent = ViewBindings.findChildViewById(rootView, id);
      if (profileContent == null) {
        break missingId;
      }

      // The root itself, not a lookup. This cast runs before the toolbar search, so a
      // non-FrameLayout root throws ClassCastException here ahead of any missing-toolbar error.
      FrameLayout profileDog = (FrameLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's binding class comes from the com.galtara.commons.databinding package, so
      // that package's bind maps the included views.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      return new ActivityProfileDogBinding((FrameLayout) rootView, binding_beInfoInclude,
          profileContent, profileDog, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
