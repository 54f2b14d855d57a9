/*
 * Wraps the list_item_left_text_view layout, whose root TextView is the single bound view. inflate
 * creates the root from the resource, and bind only checks it for null and casts it.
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

public final class ListItemLeftTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ListItemLeftTextViewBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLeftTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLeftTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false leaves attaching to the check below; with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.list_item_left_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLeftTextViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textView and the root refer to one object; a root of another view type fails this cast with
    // ClassCastException.
    TextView textView = (TextView) rootView;

    return new ListItemLeftTextViewBinding((TextView) rootView, textView);
  }
}
