/*
 * Wraps the root ConstraintLayout of the item_calendar_empty_view layout; no child views are
 * exposed, so a binding holds only that root. A caller can inflate the layout, which hands the new
 * view to bind, or can pass an already inflated view straight to bind.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvaria.wagandroid554504.R;

public final class ItemCalendarEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemCalendarEmptyViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attaching is requested, so a given parent still
    // supplies the root's layout params. Attaching is then done by hand below, which needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_calendar_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarEmptyViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view handed in is not a ConstraintLayout.
    return new ItemCalendarEmptyViewBinding((ConstraintLayout) rootView);
  }
}
