/*
 * Binds the item_alternate_time layout, whose root is itself the only bound view, an
 * AppCompatCheckBox. With no child lookups, bind fails only on a null root or a root of another
 * type.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.lanvaria.wagandroid554504.R;

public final class ItemAlternateTimeBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  private ItemAlternateTimeBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlternateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlternateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_alternate_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlternateTimeBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException with the message rootView, since no
    // child lookup exists that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // checkbox and rootView end up as the same object; a root that is not an AppCompatCheckBox
    // throws ClassCastException here.
    AppCompatCheckBox checkbox = (AppCompatCheckBox) rootView;

    return new ItemAlternateTimeBinding((AppCompatCheckBox) rootView, checkbox);
  }
}
