/*
 * Binds the activity_training_service_selection_new_ui layout: a tab layout and view pager, a
 * training type list, booking options, a schedule button, close and background images, a text
 * label, and an included section held as CommonUserUnblockProgressbarBinding. inflate builds the
 * tree and passes it to bind, which resolves nine children in a fixed order. The include is
 * wrapped as soon as its root is found, before the later lookups run. The first absent child ends
 * bind with a NullPointerException naming it, so any returned instance has all fields set.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.wagandroid554504.R;

public final class ActivityTrainingServiceSelectionNewUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bookingOptionsLayout;

  /**
   * This is a binding built from the included layout's root, not a plain view.
   */
  @NonNull
  public final CommonUserUnblockProgressbarBinding progressBarInclude;

  @NonNull
  public final Button scheduleButton;

  @NonNull
  public final TextView selectWalkTypeTextView;

  @NonNull
  public final ImageView topCloseImageView;

  @NonNull
  public final ImageView topPatternBackgroundImageView;

  @NonNull
  public final TabLayout trainingServiceSelectionTabLayout;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so code that wires it to the
   * TabLayout must use the matching API.
   */
  @NonNull
  public final ViewPager trainingServiceSelectionViewPager;

  @NonNull
  public final RecyclerView trainingTypeRecyclerView;

  private ActivityTrainingServiceSelectionNewUiBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bookingOptionsLayout,
      @NonNull CommonUserUnblockProgressbarBinding progressBarInclude,
      @NonNull Button scheduleButton, @NonNull TextView selectWalkTypeTextView,
      @NonNull ImageView topCloseImageView, @NonNull ImageView topPatternBackgroundImageView,
      @NonNull TabLayout trainingServiceSelectionTabLayout,
      @NonNull ViewPager trainingServiceSelectionViewPager,
      @NonNull RecyclerView trainingTypeRecyclerView) {
    this.rootView = rootView;
    this.bookingOptionsLayout = bookingOptionsLayout;
    this.progressBarInclude = progressBarInclude;
    this.scheduleButton = scheduleButton;
    this.selectWalkTypeTextView = selectWalkTypeTextView;
    this.topCloseImageView = topCloseImageView;
    this.topPatternBackgroundImageView = topPatternBackgroundImageView;
    this.trainingServiceSelectionTabLayout = trainingServiceSelectionTabLayout;
    this.trainingServiceSelectionViewPager = trainingServiceSelectionViewPager;
    this.trainingTypeRecyclerView = trainingTypeRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingServiceSelectionNewUiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingServiceSelectionNewUiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. attachToParent
    // then adds the root by hand, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_training_service_selection_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingServiceSelectionNewUiBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      id = R.id.bookingOptionsLayout;
      LinearLayout bookingOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingOptionsLayout == null) {
        break missingId;
      }

      // The include is looked up as a plain View because it is represented by its own binding
      // class, not by a widget type.
      id = R.id.progressBarInclude;
      View progressBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInclude == null) {
        break missingId;
      }
      // Wrapping happens here, before scheduleButton and the rest are checked. If a later view is
      // absent, this nested binding is built and then dropped when the exception is thrown.
      CommonUserUnblockProgressbarBinding binding_progressBarInclude = CommonUserUnblockProgressbarBinding.bind(progressBarInclude);

      id = R.id.scheduleButton;
      Button scheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleButton == null) {
        break missingId;
      }

      id = R.id.selectWalkTypeTextView;
      TextView selectWalkTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectWalkTypeTextView == null) {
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

      // The tab layout and view pager are separate lookups. bind only finds them; it does not
      // connect them to each other.
      id = R.id.trainingServiceSelectionTabLayout;
      TabLayout trainingServiceSelectionTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainingServiceSelectionTabLayout == null) {
        break missingId;
      }

      id = R.id.trainingServiceSelectionViewPager;
      ViewPager trainingServiceSelectionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (trainingServiceSelectionViewPager == null) {
        break missingId;
      }

      id = R.id.trainingTypeRecyclerView;
      RecyclerView trainingTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trainingTypeRecyclerView == null) {
        break missingId;
      }

      // The nine views and the root go to the constructor in parameter order. The root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityTrainingServiceSelectionNewUiBinding((ConstraintLayout) rootView,
          bookingOptionsLayout, binding_progressBarInclude, scheduleButton, selectWalkTypeTextView,
          topCloseImageView, topPatternBackgroundImageView, trainingServiceSelectionTabLayout,
          trainingServiceSelectionViewPager, trainingTypeRecyclerView);
    }
    // For example, if only trainingTypeRecyclerView is absent, the eight earlier lookups pass, and
    // the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
