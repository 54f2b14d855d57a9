/*
 * Binds a layout whose root is itself a RadioButton, so the binding's root and its one view field
 * are the same object. bind does no child lookup; it only checks for null and casts the given
 * view.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvaria.wagandroid554504.R;

public final class ItemReportingResaonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton reportingReasonRadioButton;

  private ItemReportingResaonBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton reportingReasonRadioButton) {
    this.rootView = rootView;
    this.reportingReasonRadioButton = reportingReasonRadioButton;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportingResaonBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportingResaonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the RadioButton itself is returned, not parent, so bind casts the
    // right view.
    View root = inflater.inflate(R.layout.item_reporting_resaon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportingResaonBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null argument would yield a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RadioButton throws ClassCastException here, before any binding is
    // built.
    RadioButton reportingReasonRadioButton = (RadioButton) rootView;

    return new ItemReportingResaonBinding((RadioButton) rootView, reportingReasonRadioButton);
  }
}
