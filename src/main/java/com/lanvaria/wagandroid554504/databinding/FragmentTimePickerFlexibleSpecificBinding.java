package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanvaria.wagandroid554504.R;

/**
 * Holds the views of fragment_time_picker_flexible_specific, whose root is a ConstraintLayout,
 * including a TabLayout and a ViewPager.
 */
public final class FragmentTimePickerFlexibleSpecificBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ViewPager flexibleOrSpecificViewPager;

  @NonNull
  public final TextView serviceHeaderTextView;

  @NonNull
  public final TabLayout timePickerTabLayout;

  private FragmentTimePickerFlexibleSpecificBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateTextView, @NonNull ViewPager flexibleOrSpecificViewPager, @NonNull TextView serviceHeaderTextView, @NonNull TabLayout timePickerTabLayout) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.flexibleOrSpecificViewPager = flexibleOrSpecificViewPager;
    this.serviceHeaderTextView = serviceHeaderTextView;
    this.timePickerTabLayout = timePickerTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimePickerFlexibleSpecificBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached, then added only when requested. In that case parent must be
   * non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentTimePickerFlexibleSpecificBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_time_picker_flexible_specific, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimePickerFlexibleSpecificBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      // Only the pager view itself is bound here. Its pages are not looked up.
      id = R.id.flexibleOrSpecificViewPager;
      ViewPager flexibleOrSpecificViewPager = ViewBindings.findChildViewById(rootView, id);
      if (flexibleOrSpecificViewPager == null) {
        break missingId;
      }

      id = R.id.serviceHeaderTextView;
      TextView serviceHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceHeaderTextView == null) {
        break missingId;
      }

      id = R.id.timePickerTabLayout;
      TabLayout timePickerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (timePickerTabLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout. Otherwise it throws
      // ClassCastException.
      return new FragmentTimePickerFlexibleSpecificBinding((ConstraintLayout) rootView, dateTextView, flexibleOrSpecificViewPager, serviceHeaderTextView, timePickerTabLayout);
    }
    // Resolves the failed id to its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
