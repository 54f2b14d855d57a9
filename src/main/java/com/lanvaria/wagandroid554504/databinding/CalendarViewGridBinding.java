/*
 * Binds a layout whose root is itself the CalendarGridView, so there are no children to look up
 * and rootView and calendarGridView hold the same object. inflate builds the view and hands it to
 * bind, which only null-checks the root and casts it.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.ui.view.calendar.CalendarGridView;

public final class CalendarViewGridBinding implements ViewBinding {
  @NonNull
  private final CalendarGridView rootView;

  @NonNull
  public final CalendarGridView calendarGridView;

  private CalendarViewGridBinding(@NonNull CalendarGridView rootView,
      @NonNull CalendarGridView calendarGridView) {
    this.rootView = rootView;
    this.calendarGridView = calendarGridView;
  }

  @Override
  @NonNull
  public CalendarGridView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the grid view itself, and attaching is left to the addView
    // call.
    View root = inflater.inflate(R.layout.calendar_view_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewGridBinding bind(@NonNull View rootView) {
    // A null root is the only case checked here; the exception message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a CalendarGridView.
    CalendarGridView calendarGridView = (CalendarGridView) rootView;

    return new CalendarViewGridBinding((CalendarGridView) rootView, calendarGridView);
  }
}
