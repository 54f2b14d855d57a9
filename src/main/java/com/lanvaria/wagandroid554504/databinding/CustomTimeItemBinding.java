/*
 * Gives typed access to the custom_time_item layout: a LinearLayout root with a text view and an
 * unavailable_textview. inflate creates the tree and passes the root to bind, which finds both
 * TextViews by id and builds the binding, or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class CustomTimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView unavailableTextview;

  private CustomTimeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull TextView unavailableTextview) {
    this.rootView = rootView;
    this.text = text;
    this.unavailableTextview = unavailableTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the item root instead of parent; parent.addView then attaches it
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTimeItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order matters for the error: when both views are missing, only text is reported, since the
    // search stops there.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.unavailable_textview;
      TextView unavailableTextview = ViewBindings.findChildViewById(rootView, id);
      if (unavailableTextview == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; other view types throw ClassCastException.
      return new CustomTimeItemBinding((LinearLayout) rootView, text, unavailableTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
