/*
 * Gives typed access to the schedule filter layout through three SwitchCompat fields, five
 * TextView fields and a LinearLayout. A caller either inflates the layout through an inflate
 * overload, which always ends in bind, or binds an existing root; bind looks up each id in
 * declaration order and either returns an instance with every reference set or throws naming the
 * first id it could not find. The class only holds references; reading switch states or reacting
 * to clicks is not done here.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ActivityScheduleFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat confirmedSwitch;

  @NonNull
  public final SwitchCompat declinedSwitch;

  @NonNull
  public final TextView filterConfirmedTextView;

  @NonNull
  public final TextView filterDeclinedTextView;

  @NonNull
  public final TextView filterRequestedTextView;

  @NonNull
  public final TextView filterShowTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SwitchCompat requestedSwitch;

  @NonNull
  public final TextView scheduleFilterDoneTextView;

  /**
   * Private, so only bind creates instances; arguments are positional and several share the
   * TextView or SwitchCompat type, so a swap would still compile.
   */
  private ActivityScheduleFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat confirmedSwitch, @NonNull SwitchCompat declinedSwitch,
      @NonNull TextView filterConfirmedTextView, @NonNull TextView filterDeclinedTextView,
      @NonNull TextView filterRequestedTextView, @NonNull TextView filterShowTextView,
      @NonNull LinearLayout linearLayout, @NonNull SwitchCompat requestedSwitch,
      @NonNull TextView scheduleFilterDoneTextView) {
    this.rootView = rootView;
    this.confirmedSwitch = confirmedSwitch;
    this.declinedSwitch = declinedSwitch;
    this.filterConfirmedTextView = filterConfirmedTextView;
    this.filterDeclinedTextView = filterDeclinedTextView;
    this.filterRequestedTextView = filterRequestedTextView;
    this.filterShowTextView = filterShowTextView;
    this.linearLayout = linearLayout;
    this.requestedSwitch = requestedSwitch;
    this.scheduleFilterDoneTextView = scheduleFilterDoneTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the parent's layout params for the root
    // while leaving the attach itself to attachToParent.
    View root = inflater.inflate(R.layout.activity_schedule_filter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleFilterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each failed check breaks out of this block to the throw below; a full pass returns from
    // inside it.
    missingId: {
      id = R.id.confirmedSwitch;
      // The lookup searches beneath rootView, not rootView itself, and returns null on no match;
      // the result is cast to SwitchCompat, so a plain android.widget.Switch under this id throws
      // ClassCastException.
      SwitchCompat confirmedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (confirmedSwitch == null) {
        break missingId;
      }

      id = R.id.declinedSwitch;
      SwitchCompat declinedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (declinedSwitch == null) {
        break missingId;
      }

      id = R.id.filterConfirmedTextView;
      TextView filterConfirmedTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterConfirmedTextView == null) {
        break missingId;
      }

      id = R.id.filterDeclinedTextView;
      TextView filterDeclinedTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterDeclinedTextView == null) {
        break missingId;
      }

      id = R.id.filterRequestedTextView;
      TextView filterRequestedTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterRequestedTextView == null) {
        break missingId;
      }

      id = R.id.filterShowTextView;
      TextView filterShowTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterShowTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.requestedSwitch;
      SwitchCompat requestedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (requestedSwitch == null) {
        break missingId;
      }

      id = R.id.scheduleFilterDoneTextView;
      TextView scheduleFilterDoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterDoneTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityScheduleFilterBinding((ConstraintLayout) rootView, confirmedSwitch,
          declinedSwitch, filterConfirmedTextView, filterDeclinedTextView, filterRequestedTextView,
          filterShowTextView, linearLayout, requestedSwitch, scheduleFilterDoneTextView);
    }
    // With only linearLayout and scheduleFilterDoneTextView absent, the six checks before
    // linearLayout pass, the block breaks at linearLayout, and only its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
