/*
 * Wraps the inflated item_schedule_module layout, a LinearLayout root holding a RelativeLayout and
 * a RecyclerView, in one object whose public fields give direct access to those two children. Both
 * inflate overloads end in bind, which looks up each child by id and either builds the binding or
 * throws naming the first id it could not find.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ItemScheduleModuleBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot, which returns it already typed
   * as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomScheduleLayout;

  @NonNull
  public final RecyclerView scheduleRecyclerView;

  private ItemScheduleModuleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomScheduleLayout, @NonNull RecyclerView scheduleRecyclerView) {
    this.rootView = rootView;
    this.bottomScheduleLayout = bottomScheduleLayout;
    this.scheduleRecyclerView = scheduleRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done separately below, and attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_schedule_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleModuleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is reported below.
    int id;
    // Ids are checked in order, bottom_schedule_layout before schedule_recycler_view, so when both
    // are absent only the first is named.
    missingId: {
      id = R.id.bottom_schedule_layout;
      RelativeLayout bottomScheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomScheduleLayout == null) {
        break missingId;
      }

      id = R.id.schedule_recycler_view;
      RecyclerView scheduleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemScheduleModuleBinding((LinearLayout) rootView, bottomScheduleLayout,
          scheduleRecyclerView);
    }
    // getResourceName turns the int id back into a package:type/entry name, e.g. a missing
    // RecyclerView yields a name ending in id/schedule_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
