/*
 * Binds the new_view_week layout: a ConstraintLayout root holding seven AppCompatTextView labels,
 * week0 to week6, each paired with a plain View dot. inflate builds the tree and passes the root
 * to bind, which looks up the fourteen children, label then dot, for index 0 up to 6, and wraps
 * them with the root in final fields. The root is kept twice, as rootView and as weekContainer.
 * Any absent child stops bind with an exception naming it, so a holder always has all sixteen
 * references set.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class NewViewWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView week0;

  /**
   * The dot fields are typed as View, so any view class under a week_N_dot ID is accepted, while a
   * week_N ID must resolve to an AppCompatTextView or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final View week0Dot;

  @NonNull
  public final AppCompatTextView week1;

  @NonNull
  public final View week1Dot;

  @NonNull
  public final AppCompatTextView week2;

  @NonNull
  public final View week2Dot;

  @NonNull
  public final AppCompatTextView week3;

  @NonNull
  public final View week3Dot;

  @NonNull
  public final AppCompatTextView week4;

  @NonNull
  public final View week4Dot;

  @NonNull
  public final AppCompatTextView week5;

  @NonNull
  public final View week5Dot;

  @NonNull
  public final AppCompatTextView week6;

  @NonNull
  public final View week6Dot;

  /**
   * Same object as getRoot(), set from a cast of the root in bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout weekContainer;

  /**
   * Takes the views in the order bind found them: root, then label and dot for indices 0 through
   * 6, then the container; every parameter is a View subtype, so two dots passed in swapped order
   * would still compile.
   */
  private NewViewWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView week0, @NonNull View week0Dot, @NonNull AppCompatTextView week1,
      @NonNull View week1Dot, @NonNull AppCompatTextView week2, @NonNull View week2Dot,
      @NonNull AppCompatTextView week3, @NonNull View week3Dot, @NonNull AppCompatTextView week4,
      @NonNull View week4Dot, @NonNull AppCompatTextView week5, @NonNull View week5Dot,
      @NonNull AppCompatTextView week6, @NonNull View week6Dot,
      @NonNull ConstraintLayout weekContainer) {
    this.rootView = rootView;
    this.week0 = week0;
    this.week0Dot = week0Dot;
    this.week1 = week1;
    this.week1Dot = week1Dot;
    this.week2 = week2;
    this.week2Dot = week2Dot;
    this.week3 = week3;
    this.week3Dot = week3Dot;
    this.week4 = week4;
    this.week4Dot = week4Dot;
    this.week5 = week5;
    this.week5Dot = week5Dot;
    this.week6 = week6;
    this.week6Dot = week6Dot;
    this.weekContainer = weekContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewViewWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewViewWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout parameters; the attach happens below, after
    // inflation, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_view_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewViewWeekBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run label before dot for each index, so if week_2 and week_0_dot are both missing,
      // week_0_dot is reported because index 0 is checked first.
      id = R.id.week_0;
      AppCompatTextView week0 = ViewBindings.findChildViewById(rootView, id);
      if (week0 == null) {
        break missingId;
      }

      id = R.id.week_0_dot;
      View week0Dot = ViewBindings.findChildViewById(rootView, id);
      if (week0Dot == null) {
        break missingId;
      }

      id = R.id.week_1;
      AppCompatTextView week1 = ViewBindings.findChildViewById(rootView, id);
      if (week1 == null) {
        break missingId;
      }

      id = R.id.week_1_dot;
      View week1Dot = ViewBindings.findChildViewById(rootView, id);
      if (week1Dot == null) {
        break missingId;
      }

      id = R.id.week_2;
      AppCompatTextView week2 = ViewBindings.findChildViewById(rootView, id);
      if (week2 == null) {
        break missingId;
      }

      id = R.id.week_2_dot;
      View week2Dot = ViewBindings.findChildViewById(rootView, id);
      if (week2Dot == null) {
        break missingId;
      }

      id = R.id.week_3;
      AppCompatTextView week3 = ViewBindings.findChildViewById(rootView, id);
      if (week3 == null) {
        break missingId;
      }

      id = R.id.week_3_dot;
      View week3Dot = ViewBindings.findChildViewById(rootView, id);
      if (week3Dot == null) {
        break missingId;
      }

      id = R.id.week_4;
      AppCompatTextView week4 = ViewBindings.findChildViewById(rootView, id);
      if (week4 == null) {
        break missingId;
      }

      id = R.id.week_4_dot;
      View week4Dot = ViewBindings.findChildViewById(rootView, id);
      if (week4Dot == null) {
        break missingId;
      }

      id = R.id.week_5;
      AppCompatTextView week5 = ViewBindings.findChildViewById(rootView, id);
      if (week5 == null) {
        break missingId;
      }

      id = R.id.week_5_dot;
      View week5Dot = ViewBindings.findChildViewById(rootView, id);
      if (week5Dot == null) {
        break missingId;
      }

      id = R.id.week_6;
      AppCompatTextView week6 = ViewBindings.findChildViewById(rootView, id);
      if (week6 == null) {
        break missingId;
      }

      id = R.id.week_6_dot;
      View week6Dot = ViewBindings.findChildViewById(rootView, id);
      if (week6Dot == null) {
        break missingId;
      }

      // The container is the root itself, cast after every child is found; a root of another type
      // throws ClassCastException here rather than the missing-view exception.
      ConstraintLayout weekContainer = (ConstraintLayout) rootView;

      return new NewViewWeekBinding((ConstraintLayout) rootView, week0, week0Dot, week1, week1Dot,
          week2, week2Dot, week3, week3Dot, week4, week4Dot, week5, week5Dot, week6, week6Dot,
          weekContainer);
    }
    // Builds the message from the last recorded ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
