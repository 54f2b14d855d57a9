/*
 * Binds the service selection layout: two buttons, a tab layout, a view pager, a recycler view,
 * two images, a linear layout and an included progress bar. inflate creates the layout and passes
 * its root to bind. bind looks up each required child in the order the fields are declared. The
 * first absent id stops it with a NullPointerException carrying that id's name.
 * serviceSelectionConstraintLayout is not looked up at all: it is the root view itself, so it and
 * rootView refer to the same object.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.wagandroid554504.R;

public final class ActivityWagHealthServiceSelectionBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. It is the same object as
   * serviceSelectionConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button askQuestionButton;

  @NonNull
  public final LinearLayout bookingOptionsLayout;

  @NonNull
  public final Button chatNowButton;

  /**
   * Holds the binding of the included progress bar rather than its raw view, so its inner views
   * come from that binding.
   */
  @NonNull
  public final CommonUserUnblockProgressbarBinding progressBarInclude;

  /**
   * Filled in bind with the root itself, not through a lookup, so this field cannot trigger the
   * missing-id error.
   */
  @NonNull
  public final ConstraintLayout serviceSelectionConstraintLayout;

  @NonNull
  public final TabLayout serviceSelectionTabLayout;

  @NonNull
  public final ViewPager serviceSelectionViewPager;

  @NonNull
  public final ImageView topCloseImageView;

  @NonNull
  public final ImageView topPatternBackgroundImageView;

  @NonNull
  public final RecyclerView walkTypeRecyclerView;

  private ActivityWagHealthServiceSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button askQuestionButton, @NonNull LinearLayout bookingOptionsLayout,
      @NonNull Button chatNowButton, @NonNull CommonUserUnblockProgressbarBinding progressBarInclude,
      @NonNull ConstraintLayout serviceSelectionConstraintLayout,
      @NonNull TabLayout serviceSelectionTabLayout, @NonNull ViewPager serviceSelectionViewPager,
      @NonNull ImageView topCloseImageView, @NonNull ImageView topPatternBackgroundImageView,
      @NonNull RecyclerView walkTypeRecyclerView) {
    this.rootView = rootView;
    this.askQuestionButton = askQuestionButton;
    this.bookingOptionsLayout = bookingOptionsLayout;
    this.chatNowButton = chatNowButton;
    this.progressBarInclude = progressBarInclude;
    this.serviceSelectionConstraintLayout = serviceSelectionConstraintLayout;
    this.serviceSelectionTabLayout = serviceSelectionTabLayout;
    this.serviceSelectionViewPager = serviceSelectionViewPager;
    this.topCloseImageView = topCloseImageView;
    this.topPatternBackgroundImageView = topPatternBackgroundImageView;
    this.walkTypeRecyclerView = walkTypeRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWagHealthServiceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWagHealthServiceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root instead of parent,
    // which is what bind expects. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_wag_health_service_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWagHealthServiceSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup. A null result breaks here with id still naming the
    // view that failed. For example, if the view pager is absent, the message names
    // serviceSelectionViewPager even though the tab layout was found.
    missingId: {
      id = R.id.askQuestionButton;
      Button askQuestionButton = ViewBindings.findChildViewById(rootView, id);
      if (askQuestionButton == null) {
        break missingId;
      }

      id = R.id.bookingOptionsLayout;
      LinearLayout bookingOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingOptionsLayout == null) {
        break missingId;
      }

      id = R.id.chatNowButton;
      Button chatNowButton = ViewBindings.findChildViewById(rootView, id);
      if (chatNowButton == null) {
        break missingId;
      }

      id = R.id.progressBarInclude;
      View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInclude == null) {
        break missingId;
      }
      // The include's root view goes to CommonUserUnblockProgressbarBinding.bind, so the field
      // holds that binding. This runs only after the null check above has passed.
      CommonUserUnblockProgressbarBinding binding_progressBarInclude = CommonUserUnblockProgressbarBinding.bind(progressBarInclude);

      // ViewBindings.findChildViewById searches only the root's children, not the root, so the
      // root is cast and used directly. Because this cast runs before the remaining lookups, a
      // root that is not a ConstraintLayout fails here with ClassCastException rather than the
      // missing-id error.
      ConstraintLayout serviceSelectionConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.serviceSelectionTabLayout;
      TabLayout serviceSelectionTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceSelectionTabLayout == null) {
        break missingId;
      }

      id = R.id.serviceSelectionViewPager;
      ViewPager serviceSelectionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (serviceSelectionViewPager == null) {
        break missingId;
      }

      id = R.id.topCloseImageView;
      ImageView topCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (topCloseImageView == null) {
        break missingId;
      }

      id = R.id.topPatternBackgroundImageView;
      ImageView topPatternBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (topPatternBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.walkTypeRecyclerView;
      RecyclerView walkTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walkTypeRecyclerView == null) {
        break missingId;
      }

      return new ActivityWagHealthServiceSelectionBinding((ConstraintLayout) rootView,
          askQuestionButton, bookingOptionsLayout, chatNowButton, binding_progressBarInclude,
          serviceSelectionConstraintLayout, serviceSelectionTabLayout, serviceSelectionViewPager,
          topCloseImageView, topPatternBackgroundImageView, walkTypeRecyclerView);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
