/*
 * Binds the view_month layout: a LinearLayout root with a month TextView and seven day TextViews,
 * one field per weekday. inflate produces the view and optionally attaches it, then bind resolves
 * all eight children and constructs the instance. The lookups run in alphabetical field order
 * (day_friday through day_wednesday, then month), not calendar order. They stop at the first
 * absent id, which is reported in a NullPointerException, so a constructed instance has all eight
 * fields non-null.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ViewMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The day fields are declared and assigned alphabetically, Friday first. bind passes them in
   * this order, and the constructor matches them by position, so reordering one without the other
   * would put one weekday's view in another weekday's field.
   */
  @NonNull
  public final TextView dayFriday;

  @NonNull
  public final TextView dayMonday;

  @NonNull
  public final TextView daySaturday;

  @NonNull
  public final TextView daySunday;

  @NonNull
  public final TextView dayThursday;

  @NonNull
  public final TextView dayTuesday;

  @NonNull
  public final TextView dayWednesday;

  @NonNull
  public final TextView month;

  private ViewMonthBinding(@NonNull LinearLayout rootView, @NonNull TextView dayFriday,
      @NonNull TextView dayMonday, @NonNull TextView daySaturday, @NonNull TextView daySunday,
      @NonNull TextView dayThursday, @NonNull TextView dayTuesday, @NonNull TextView dayWednesday,
      @NonNull TextView month) {
    this.rootView = rootView;
    this.dayFriday = dayFriday;
    this.dayMonday = dayMonday;
    this.daySaturday = daySaturday;
    this.daySunday = daySunday;
    this.dayThursday = dayThursday;
    this.dayTuesday = dayTuesday;
    this.dayWednesday = dayWednesday;
    this.month = month;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False keeps the inflater from adding the view; the conditional addView attaches it once, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMonthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Example: with day_sunday and month both missing, the friday, monday and saturday finds
    // succeed, id becomes day_sunday, its find returns null, and the break skips the rest, so the
    // message names day_sunday.
    missingId: {
      id = R.id.day_friday;
      TextView dayFriday = ViewBindings.findChildViewById(rootView, id);
      if (dayFriday == null) {
        break missingId;
      }

      id = R.id.day_monday;
      TextView dayMonday = ViewBindings.findChildViewById(rootView, id);
      if (dayMonday == null) {
        break missingId;
      }

      id = R.id.day_saturday;
      TextView daySaturday = ViewBindings.findChildViewById(rootView, id);
      if (daySaturday == null) {
        break missingId;
      }

      id = R.id.day_sunday;
      TextView daySunday = ViewBindings.findChildViewById(rootView, id);
      if (daySunday == null) {
        break missingId;
      }

      id = R.id.day_thursday;
      TextView dayThursday = ViewBindings.findChildViewById(rootView, id);
      if (dayThursday == null) {
        break missingId;
      }

      id = R.id.day_tuesday;
      TextView dayTuesday = ViewBindings.findChildViewById(rootView, id);
      if (dayTuesday == null) {
        break missingId;
      }

      id = R.id.day_wednesday;
      TextView dayWednesday = ViewBindings.findChildViewById(rootView, id);
      if (dayWednesday == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight finds; a different root type throws
      // ClassCastException here.
      return new ViewMonthBinding((LinearLayout) rootView, dayFriday, dayMonday, daySaturday,
          daySunday, dayThursday, dayTuesday, dayWednesday, month);
    }
    // id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
