/*
 * Binds the checkbox row layout, whose LinearLayout root holds one CheckBox, infoCheckBox. inflate
 * builds the view from checkbox_row and hands it to bind. bind looks the checkbox up by id and
 * builds the binding, or throws naming that id when it is absent.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class CheckboxRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null, because bind never constructs the binding without finding this view.
   */
  @NonNull
  public final CheckBox infoCheckBox;

  /**
   * Private, so the only way to get an instance is bind after a successful lookup.
   */
  private CheckboxRowBinding(@NonNull LinearLayout rootView, @NonNull CheckBox infoCheckBox) {
    this.rootView = rootView;
    this.infoCheckBox = infoCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row's own root; parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.checkbox_row, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxRowBinding bind(@NonNull View rootView) {
    // The lookup records its id first, so a missing view can be reported by name.
    int id;
    // With only one lookup, a break here always reports R.id.infoCheckBox.
    missingId: {
      id = R.id.infoCheckBox;
      CheckBox infoCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (infoCheckBox == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CheckboxRowBinding((LinearLayout) rootView, infoCheckBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
