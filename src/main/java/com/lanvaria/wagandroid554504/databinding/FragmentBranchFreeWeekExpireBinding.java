/*
 * Binds a screen whose RelativeLayout root holds image views, a ViewPager with a TabLayout, nested
 * layouts, text views and a button, exposing thirteen typed fields. inflate inflates the layout
 * and hands its root to bind. bind looks up twelve children by ID in field order and throws a
 * NullPointerException naming the first one missing. It takes mainView from the root itself rather
 * than by lookup, so mainView and getRoot() return the same object.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.wagandroid554504.R;

public final class FragmentBranchFreeWeekExpireBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final TextView bookLater;

  @NonNull
  public final ImageView branchDynamicImageView;

  @NonNull
  public final ImageView branchFullScreenBackgroundImageView;

  /**
   * The binding only holds this pager and selectionTabLayout as separate references; nothing here
   * links the tabs to the pager.
   */
  @NonNull
  public final ViewPager congratulationsViewPager;

  @NonNull
  public final ConstraintLayout defaultViewConstraintLayout;

  @NonNull
  public final LinearLayout freeWalksScheduleLayout;

  @NonNull
  public final TextView fweTitleTextView;

  /**
   * Set from the root view itself, not found by ID, so it is the same object that rootView holds.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final Button scheduleWalk;

  @NonNull
  public final TabLayout selectionTabLayout;

  @NonNull
  public final ImageView swooshDynamicView;

  /**
   * Declared as plain View, so any view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View swooshTopView;

  @NonNull
  public static FragmentBranchFreeWeekExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBranchFreeWeekExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout root; a true attachToRoot would return
    // the parent, which bind could not use.
    View root = inflater.inflate(R.layout.fragment_branch_free_week_expire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FragmentBranchFreeWeekExpireBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImageView, @NonNull TextView bookLater,
      @NonNull ImageView branchDynamicImageView, @NonNull ImageView branchFullScreenBackgroundImageView,
      @NonNull ViewPager congratulationsViewPager,
      @NonNull ConstraintLayout defaultViewConstraintLayout,
      @NonNull LinearLayout freeWalksScheduleLayout, @NonNull TextView fweTitleTextView,
      @NonNull RelativeLayout mainView, @NonNull Button scheduleWalk,
      @NonNull TabLayout selectionTabLayout, @NonNull ImageView swooshDynamicView,
      @NonNull View swooshTopView) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.bookLater = bookLater;
    this.branchDynamicImageView = branchDynamicImageView;
    this.branchFullScreenBackgroundImageView = branchFullScreenBackgroundImageView;
    this.congratulationsViewPager = congratulationsViewPager;
    this.defaultViewConstraintLayout = defaultViewConstraintLayout;
    this.freeWalksScheduleLayout = freeWalksScheduleLayout;
    this.fweTitleTextView = fweTitleTextView;
    this.mainView = mainView;
    this.scheduleWalk = scheduleWalk;
    this.selectionTabLayout = selectionTabLayout;
    this.swooshDynamicView = swooshDynamicView;
    this.swooshTopView = swooshTopView;
  }

  @NonNull
  public static FragmentBranchFreeWeekExpireBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding that ID; for example, if schedule_walk is
    // missing, the message ends in id/schedule_walk, and selectionTabLayout and the two swoosh
    // views are never looked up.
    missingId: {
      id = R.id.backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.book_later;
      TextView bookLater = ViewBindings.findChildViewById(rootView, id);
      if (bookLater == null) {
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

      id = R.id.congratulationsViewPager;
      ViewPager congratulationsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (congratulationsViewPager == null) {
        break missingId;
      }

      id = R.id.defaultViewConstraintLayout;
      ConstraintLayout defaultViewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultViewConstraintLayout == null) {
        break missingId;
      }

      id = R.id.freeWalksScheduleLayout;
      LinearLayout freeWalksScheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeWalksScheduleLayout == null) {
        break missingId;
      }

      id = R.id.fweTitleTextView;
      TextView fweTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fweTitleTextView == null) {
        break missingId;
      }

      // findChildViewById searches beneath the root, so the root is taken by a cast instead;
      // because this runs before the last four lookups, a root that is not a RelativeLayout fails
      // here with ClassCastException.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.schedule_walk;
      Button scheduleWalk = ViewBindings.findChildViewById(rootView, id);
      if (scheduleWalk == null) {
        break missingId;
      }

      id = R.id.selectionTabLayout;
      TabLayout selectionTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectionTabLayout == null) {
        break missingId;
      }

      id = R.id.swooshDynamicView;
      ImageView swooshDynamicView = ViewBindings.findChildViewById(rootView, id);
      if (swooshDynamicView == null) {
        break missingId;
      }

      id = R.id.swooshTopView;
      View swooshTopView = ViewBindings.findChildViewById(rootView, id);
      if (swooshTopView == null) {
        break missingId;
      }

      // rootView and mainView receive the same object, once through this cast and once through the
      // earlier one.
      return new FragmentBranchFreeWeekExpireBinding((RelativeLayout) rootView, backgroundImageView,
          bookLater, branchDynamicImageView, branchFullScreenBackgroundImageView,
          congratulationsViewPager, defaultViewConstraintLayout, freeWalksScheduleLayout,
          fweTitleTextView, mainView, scheduleWalk, selectionTabLayout, swooshDynamicView,
          swooshTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
