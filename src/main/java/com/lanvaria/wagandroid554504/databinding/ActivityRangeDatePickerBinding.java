/*
 * Binds the range date picker layout: a ConstraintLayout root with a continue button, the
 * LinearLayout holding it, and a LinearLayout with id root_layout. inflate inflates
 * R.layout.activity_range_date_picker and passes the root to bind. bind looks the three children
 * up in order and throws, naming the first one missing.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ActivityRangeDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final LinearLayout continueButtonLayout;

  /**
   * A child LinearLayout with id root_layout, a different view from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ActivityRangeDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull LinearLayout continueButtonLayout,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.continueButtonLayout = continueButtonLayout;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRangeDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRangeDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, when asked,
    // happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_range_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root. The cast runs only after all three lookups succeed, so a
   * wrongly typed root that has the views fails with ClassCastException, not the missing-view
   * error.
   */
  @NonNull
  public static ActivityRangeDatePickerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The resource ids continue_button_layout and root_layout are snake case while the fields
      // are camel case; the exception message uses the resource name.
      id = R.id.continue_button_layout;
      LinearLayout continueButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonLayout == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      return new ActivityRangeDatePickerBinding((ConstraintLayout) rootView, continueButton,
          continueButtonLayout, rootLayout);
    }
    // Example: if continueButton is found but continue_button_layout is not, id stays
    // R.id.continue_button_layout and the message ends in continue_button_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
