/*
 * Binds one walker entry layout: a name text, a photo inside a frame, and two small image views
 * marked by their names as preferred and promoted. The item is inflated through inflate, passing a
 * parent such as a list container with attachToParent false, or an existing view is wrapped with
 * bind. bind checks all five views and fails on the first absent one, naming it in the exception.
 * The public fields then let the caller set the name, the photo and the two indicators.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

/**
 * Holds no state beyond the view references, so an instance can be kept with its view and reused
 * whenever that view shows new data.
 */
public final class LayoutWalkerProfileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView userPreferedImageView;

  @NonNull
  public final ImageView userPromotedImageView;

  @NonNull
  public final ImageView walkerImage;

  @NonNull
  public final FrameLayout walkerImageFrameLayout;

  @NonNull
  public final AppCompatTextView walkerName;

  private LayoutWalkerProfileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userPreferedImageView, @NonNull ImageView userPromotedImageView,
      @NonNull ImageView walkerImage, @NonNull FrameLayout walkerImageFrameLayout,
      @NonNull AppCompatTextView walkerName) {
    this.rootView = rootView;
    this.userPreferedImageView = userPreferedImageView;
    this.userPromotedImageView = userPromotedImageView;
    this.walkerImage = walkerImage;
    this.walkerImageFrameLayout = walkerImageFrameLayout;
    this.walkerName = walkerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalkerProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attachToParent false gives the item layout params that suit the
   * container without adding it, which suits containers that attach item views themselves.
   */
  @NonNull
  public static LayoutWalkerProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned value is the item root that bind expects.
    View root = inflater.inflate(R.layout.layout_walker_profile_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with a null parent and attachToParent true, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalkerProfileItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of checks decides which view a failure reports: if both walkerImage and walkerName
    // are absent, the exception names walkerImage because it is checked first.
    missingId: {
      id = R.id.userPreferedImageView;
      ImageView userPreferedImageView = ViewBindings.findChildViewById(rootView, id);
      if (userPreferedImageView == null) {
        break missingId;
      }

      id = R.id.userPromotedImageView;
      ImageView userPromotedImageView = ViewBindings.findChildViewById(rootView, id);
      if (userPromotedImageView == null) {
        break missingId;
      }

      id = R.id.walkerImage;
      ImageView walkerImage = ViewBindings.findChildViewById(rootView, id);
      if (walkerImage == null) {
        break missingId;
      }

      id = R.id.walkerImageFrameLayout;
      FrameLayout walkerImageFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (walkerImageFrameLayout == null) {
        break missingId;
      }

      id = R.id.walkerName;
      AppCompatTextView walkerName = ViewBindings.findChildViewById(rootView, id);
      if (walkerName == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views.
      return new LayoutWalkerProfileItemBinding((ConstraintLayout) rootView, userPreferedImageView,
          userPromotedImageView, walkerImage, walkerImageFrameLayout, walkerName);
    }
    // getResourceName maps the id of the failed lookup to its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
