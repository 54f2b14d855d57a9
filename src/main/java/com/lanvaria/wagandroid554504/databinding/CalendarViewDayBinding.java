/*
 * Binds the day-cell layout: a RelativeLayout root holding an icon, a day label and three range
 * TextViews. Both inflate paths end in bind, which looks up the five children in declaration order
 * and then either builds the binding or throws for the first id it cannot find.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class CalendarViewDayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dayIcon;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final TextView range;

  @NonNull
  public final TextView rangeLeft;

  @NonNull
  public final TextView rangeRight;

  /**
   * Private, so every instance passes through the lookups in bind.
   */
  private CalendarViewDayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dayIcon,
      @NonNull TextView dayLabel, @NonNull TextView range, @NonNull TextView rangeLeft,
      @NonNull TextView rangeRight) {
    this.rootView = rootView;
    this.dayIcon = dayIcon;
    this.dayLabel = dayLabel;
    this.range = range;
    this.rangeLeft = rangeLeft;
    this.rangeRight = rangeRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the day layout's own root; a given parent only shapes its
    // layout params until addView attaches it.
    View root = inflater.inflate(R.layout.calendar_view_day, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so the throw below reports whichever id was
    // assigned last.
    missingId: {
      id = R.id.dayIcon;
      ImageView dayIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayIcon == null) {
        break missingId;
      }

      id = R.id.dayLabel;
      TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      id = R.id.range;
      TextView range = ViewBindings.findChildViewById(rootView, id);
      if (range == null) {
        break missingId;
      }

      // Underscored ids map to camel-case fields: range_left becomes rangeLeft. A failure here
      // reports the underscored resource name.
      id = R.id.range_left;
      TextView rangeLeft = ViewBindings.findChildViewById(rootView, id);
      if (rangeLeft == null) {
        break missingId;
      }

      id = R.id.range_right;
      TextView rangeRight = ViewBindings.findChildViewById(rootView, id);
      if (rangeRight == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new CalendarViewDayBinding((RelativeLayout) rootView, dayIcon, dayLabel, range,
          rangeLeft, rangeRight);
    }
    // The id is resolved to its resource name only on failure, so successful binds never pay for
    // the name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
