/*
 * Holds typed references to the calendar layout's root LinearLayout and its ten named children: an
 * abbreviations bar, seven weekday labels, a month-header pager and a calendar pager. Both inflate
 * methods build the view and then call bind, and a caller that already has an inflated view can
 * call bind directly. bind looks up each child by id and constructs the binding only when every
 * lookup succeeds, so a constructed instance never holds a null field. If a lookup fails, it
 * throws and names the first id it could not find.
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
import com.lanvaria.wagandroid554504.ui.view.NonSwipeableViewPager;
import com.lanvaria.wagandroid554504.ui.view.calendar.CalendarViewPager;

public final class CalendarViewBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout abbreviationsBar;

  @NonNull
  public final CalendarViewPager calendarViewPager;

  @NonNull
  public final TextView fridayLabel;

  @NonNull
  public final NonSwipeableViewPager headerMonthList;

  @NonNull
  public final TextView mondayLabel;

  @NonNull
  public final TextView saturdayLabel;

  @NonNull
  public final TextView sundayLabel;

  @NonNull
  public final TextView thursdayLabel;

  @NonNull
  public final TextView tuesdayLabel;

  @NonNull
  public final TextView wednesdayLabel;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private CalendarViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout abbreviationsBar, @NonNull CalendarViewPager calendarViewPager,
      @NonNull TextView fridayLabel, @NonNull NonSwipeableViewPager headerMonthList,
      @NonNull TextView mondayLabel, @NonNull TextView saturdayLabel,
      @NonNull TextView sundayLabel, @NonNull TextView thursdayLabel,
      @NonNull TextView tuesdayLabel, @NonNull TextView wednesdayLabel) {
    this.rootView = rootView;
    this.abbreviationsBar = abbreviationsBar;
    this.calendarViewPager = calendarViewPager;
    this.fridayLabel = fridayLabel;
    this.headerMonthList = headerMonthList;
    this.mondayLabel = mondayLabel;
    this.saturdayLabel = saturdayLabel;
    this.sundayLabel = sundayLabel;
    this.thursdayLabel = thursdayLabel;
    this.tuesdayLabel = tuesdayLabel;
    this.wednesdayLabel = wednesdayLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent. A given
    // parent only supplies layout params, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.calendar_view, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw with id still set to the failed lookup.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one id is ever reported.
      // For example, if fridayLabel and sundayLabel are both absent, id is R.id.fridayLabel when
      // the block exits.
      id = R.id.abbreviationsBar;
      LinearLayout abbreviationsBar = ViewBindings.findChildViewById(rootView, id);
      if (abbreviationsBar == null) {
        break missingId;
      }

      id = R.id.calendarViewPager;
      CalendarViewPager calendarViewPager = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewPager == null) {
        break missingId;
      }

      id = R.id.fridayLabel;
      TextView fridayLabel = ViewBindings.findChildViewById(rootView, id);
      if (fridayLabel == null) {
        break missingId;
      }

      // The resource id is header_month_list while the field is headerMonthList; the error message
      // shows the resource name.
      id = R.id.header_month_list;
      NonSwipeableViewPager headerMonthList = ViewBindings.findChildViewById(rootView, id);
      if (headerMonthList == null) {
        break missingId;
      }

      id = R.id.mondayLabel;
      TextView mondayLabel = ViewBindings.findChildViewById(rootView, id);
      if (mondayLabel == null) {
        break missingId;
      }

      id = R.id.saturdayLabel;
      TextView saturdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (saturdayLabel == null) {
        break missingId;
      }

      id = R.id.sundayLabel;
      TextView sundayLabel = ViewBindings.findChildViewById(rootView, id);
      if (sundayLabel == null) {
        break missingId;
      }

      id = R.id.thursdayLabel;
      TextView thursdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (thursdayLabel == null) {
        break missingId;
      }

      id = R.id.tuesdayLabel;
      TextView tuesdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayLabel == null) {
        break missingId;
      }

      id = R.id.wednesdayLabel;
      TextView wednesdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayLabel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type fails here with
      // ClassCastException even after all children were found.
      return new CalendarViewBinding((LinearLayout) rootView, abbreviationsBar, calendarViewPager,
          fridayLabel, headerMonthList, mondayLabel, saturdayLabel, sundayLabel, thursdayLabel,
          tuesdayLabel, wednesdayLabel);
    }
    // getResourceName turns the integer id back into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
