/*
 * Binds the today_text_view layout, whose root is itself the TextView it exposes. bind casts the
 * root once and stores it as both rootView and todayTextView, so the two fields always hold the
 * same object.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvaria.wagandroid554504.R;

public final class TodayTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView todayTextView;

  private TodayTextViewBinding(@NonNull TextView rootView, @NonNull TextView todayTextView) {
    this.rootView = rootView;
    this.todayTextView = todayTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.today_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayTextViewBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null root is rejected explicitly before any
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search is done: the root is the view, so a root that is not a TextView throws
    // ClassCastException here.
    TextView todayTextView = (TextView) rootView;

    return new TodayTextViewBinding((TextView) rootView, todayTextView);
  }
}
