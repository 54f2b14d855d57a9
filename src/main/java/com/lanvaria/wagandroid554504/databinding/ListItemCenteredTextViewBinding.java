/*
 * Wraps the list_item_centered_text_view layout, whose root is itself the only bound view, a
 * TextView. inflate creates it from the resource and passes it to bind, which checks for null and
 * casts, with no child lookups.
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

public final class ListItemCenteredTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ListItemCenteredTextViewBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCenteredTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCenteredTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_centered_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCenteredTextViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The bound view and the root are the same object, so textView and getRoot() return one
    // instance; a root that is not a TextView throws ClassCastException.
    TextView textView = (TextView) rootView;

    return new ListItemCenteredTextViewBinding((TextView) rootView, textView);
  }
}
