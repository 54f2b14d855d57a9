/*
 * Binds the activity_buy_lock_box layout and exposes its scroll view, bottom container, button,
 * text views and image views as final fields. inflate creates the tree and hands it to bind. bind
 * resolves eleven children by id in a fixed order, stops at the first missing one and throws a
 * NullPointerException carrying that id's resource name. Only a fully resolved tree yields an
 * instance, and getRoot then returns the ConstraintLayout that was searched.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ActivityBuyLockBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final Button getLockBoxButton;

  @NonNull
  public final ImageView lockBoxImageView;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final TextView noThanksTextView;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final ImageView patternBackgroundImageView;

  @NonNull
  public final TextView priceDescriptionTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView topBackArrowImageView;

  @NonNull
  public final ImageView topBackgroundImageView;

  @NonNull
  public static ActivityBuyLockBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyLockBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, and attaching is done by addView below. Passing true
    // with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_buy_lock_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The constructor is private, so bind is the only creator and all eleven view fields are
   * non-null. Several arguments share the TextView or ImageView type, so reordering them would
   * compile but mix up fields.
   */
  private ActivityBuyLockBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLinearLayout, @NonNull Button getLockBoxButton,
      @NonNull ImageView lockBoxImageView, @NonNull ScrollView mainScrollView,
      @NonNull TextView noThanksTextView, @NonNull TextView noteTextView,
      @NonNull ImageView patternBackgroundImageView, @NonNull TextView priceDescriptionTextView,
      @NonNull TextView titleTextView, @NonNull ImageView topBackArrowImageView,
      @NonNull ImageView topBackgroundImageView) {
    this.rootView = rootView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.getLockBoxButton = getLockBoxButton;
    this.lockBoxImageView = lockBoxImageView;
    this.mainScrollView = mainScrollView;
    this.noThanksTextView = noThanksTextView;
    this.noteTextView = noteTextView;
    this.patternBackgroundImageView = patternBackgroundImageView;
    this.priceDescriptionTextView = priceDescriptionTextView;
    this.titleTextView = titleTextView;
    this.topBackArrowImageView = topBackArrowImageView;
    this.topBackgroundImageView = topBackgroundImageView;
  }

  @NonNull
  public static ActivityBuyLockBoxBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be named in the error.
    int id;
    // Each step sets id, then searches beneath the root. A null result breaks out with id naming
    // that view, and none of the later lookups run.
    missingId: {
      id = R.id.bottomLinearLayout;
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.getLockBoxButton;
      Button getLockBoxButton = ViewBindings.findChildViewById(rootView, id);
      if (getLockBoxButton == null) {
        break missingId;
      }

      id = R.id.lockBoxImageView;
      ImageView lockBoxImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockBoxImageView == null) {
        break missingId;
      }

      id = R.id.mainScrollView;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.noThanksTextView;
      TextView noThanksTextView = ViewBindings.findChildViewById(rootView, id);
      if (noThanksTextView == null) {
        break missingId;
      }

      id = R.id.noteTextView;
      TextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.patternBackgroundImageView;
      ImageView patternBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (patternBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.priceDescriptionTextView;
      TextView priceDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topBackArrowImageView;
      ImageView topBackArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (topBackArrowImageView == null) {
        break missingId;
      }

      id = R.id.topBackgroundImageView;
      ImageView topBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundImageView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityBuyLockBoxBinding((ConstraintLayout) rootView, bottomLinearLayout,
          getLockBoxButton, lockBoxImageView, mainScrollView, noThanksTextView, noteTextView,
          patternBackgroundImageView, priceDescriptionTextView, titleTextView, topBackArrowImageView,
          topBackgroundImageView);
    }
    // For example, if noteTextView is missing, the first five lookups succeed, the break leaves id
    // set to noteTextView's id, and the message ends in id/noteTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
