/*
 * Binds a walker-profile calendar layout: a CalendarViewWalkerProfile with left and right arrow
 * images under a ConstraintLayout root. inflate builds the tree and hands it to bind, which finds
 * the calendar, then the left arrow, then the right arrow, and throws naming the first one absent.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.ui.view.calendar.utils.profile.CalendarViewWalkerProfile;

public final class FragmentCalendarWalkerProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound by the id calendarView, which differs from calendar_view in
   * FragmentCalendarPickerBinding; a layout carrying only that other id fails here.
   */
  @NonNull
  public final CalendarViewWalkerProfile calendarView;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  private FragmentCalendarWalkerProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarViewWalkerProfile calendarView, @NonNull ImageView leftArrow,
      @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarWalkerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarWalkerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching is manual, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendar_walker_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarWalkerProfileBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.calendarView;
      CalendarViewWalkerProfile calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.leftArrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // All three children were found; the root cast then requires a ConstraintLayout.
      return new FragmentCalendarWalkerProfileBinding((ConstraintLayout) rootView, calendarView,
          leftArrow, rightArrow);
    }
    // If only rightArrow is absent, the first two lookups succeed and the message ends in
    // id/rightArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
