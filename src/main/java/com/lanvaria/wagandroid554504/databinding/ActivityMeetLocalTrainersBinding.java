/*
 * Groups the trainers screen, R.layout.activity_meet_local_trainers, into a typed holder. inflate
 * builds the view tree and hands it to bind. bind looks up five children in a fixed order and
 * wraps the progress bar and toolbar includes in their own bindings. It then constructs the holder
 * or throws a NullPointerException naming the first id it could not find. Each field is final and
 * non-null once bind returns, and getRoot exposes the ConstraintLayout root through the
 * ViewBinding interface.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityMeetLocalTrainersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView continueTextView;

  /**
   * Nested binding for an included layout, made by CommonUserUnblockProgressbarBinding.bind from
   * the view with id progressBarInclude.
   */
  @NonNull
  public final CommonUserUnblockProgressbarBinding progressBarInclude;

  @NonNull
  public final TextView titleTextView;

  /**
   * Nested toolbar binding. The lookup runs through ViewBindings.findChildViewById on this
   * binding's root, so the same id in other layouts does not matter here.
   */
  @NonNull
  public final WagToolbarBinding toolbarInclude;

  /**
   * Only located by bind. Nothing in this class sets an adapter on the pager.
   */
  @NonNull
  public final ViewPager walkerInfoViewPager;

  private ActivityMeetLocalTrainersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueTextView,
      @NonNull CommonUserUnblockProgressbarBinding progressBarInclude,
      @NonNull TextView titleTextView, @NonNull WagToolbarBinding toolbarInclude,
      @NonNull ViewPager walkerInfoViewPager) {
    this.rootView = rootView;
    this.continueTextView = continueTextView;
    this.progressBarInclude = progressBarInclude;
    this.titleTextView = titleTextView;
    this.toolbarInclude = toolbarInclude;
    this.walkerInfoViewPager = walkerInfoViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetLocalTrainersBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: null parent and false, so the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetLocalTrainersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind receives the layout root. The parent, if any, is
    // then added to explicitly below.
    View root = inflater.inflate(R.layout.activity_meet_local_trainers, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetLocalTrainersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // At each break, id still holds the id being checked. For example, if progressBarInclude is
    // absent, id holds R.id.progressBarInclude and the message names it, even when titleTextView
    // is also missing. Later children are never looked up.
    missingId: {
      id = R.id.continueTextView;
      TextView continueTextView = ViewBindings.findChildViewById(rootView, id);
      if (continueTextView == null) {
        break missingId;
      }

      id = R.id.progressBarInclude;
      View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInclude == null) {
        break missingId;
      }
      // Bound only after the null check, so the nested bind always receives a found view.
      CommonUserUnblockProgressbarBinding binding_progressBarInclude = CommonUserUnblockProgressbarBinding.bind(progressBarInclude);

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbarInclude;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Same pattern as the progress bar include: the toolbar's root view is wrapped in
      // WagToolbarBinding.
      WagToolbarBinding binding_toolbarInclude = WagToolbarBinding.bind(toolbarInclude);

      id = R.id.walkerInfoViewPager;
      ViewPager walkerInfoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (walkerInfoViewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a ConstraintLayout or the cast
      // throws.
      return new ActivityMeetLocalTrainersBinding((ConstraintLayout) rootView, continueTextView,
          binding_progressBarInclude, titleTextView, binding_toolbarInclude, walkerInfoViewPager);
    }
    // Converts the failing int id into its resource name so the exception identifies the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
