package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

/** Binds the layout fragment_time_picker, with a ConstraintLayout root. */
public final class FragmentTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final FrameLayout gradientLayout;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final RecyclerView timeSlotsRecyclerView;

  private FragmentTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTextView, @NonNull FrameLayout gradientLayout,
      @NonNull TextView subtitleTextView, @NonNull RecyclerView timeSlotsRecyclerView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.gradientLayout = gradientLayout;
    this.subtitleTextView = subtitleTextView;
    this.timeSlotsRecyclerView = timeSlotsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids use underscores, and the field names are their camel-case forms. Renaming
      // an id renames the field.
      id = R.id.date_textView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.gradient_layout;
      FrameLayout gradientLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradientLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_textView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.time_slots_recycler_view;
      RecyclerView timeSlotsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotsRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout. Otherwise it throws
      // ClassCastException.
      return new FragmentTimePickerBinding((ConstraintLayout) rootView, dateTextView,
          gradientLayout, subtitleTextView, timeSlotsRecyclerView);
    }
    // Reports the missing view as "package:type/entry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
