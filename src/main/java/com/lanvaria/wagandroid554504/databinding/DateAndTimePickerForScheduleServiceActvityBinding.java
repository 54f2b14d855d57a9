/*
 * Binds the date_and_time_picker_for_schedule_service_actvity layout, rooted at a
 * ConstraintLayout, to typed fields for a bottom text, a done button, a FrameLayout and a toolbar.
 * inflate builds the tree and hands its root to bind. bind looks up the four children in order,
 * wraps the toolbar view with WagToolbarBinding.bind, and only then constructs this binding, so
 * the toolbar field exposes a nested binding rather than a plain view.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class DateAndTimePickerForScheduleServiceActvityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomTextView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Holds the result of WagToolbarBinding.bind on the toolbar view, not the view itself.
   */
  @NonNull
  public final WagToolbarBinding toolbar;

  private DateAndTimePickerForScheduleServiceActvityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomTextView, @NonNull Button doneButton,
      @NonNull FrameLayout fragmentContainer, @NonNull WagToolbarBinding toolbar) {
    this.rootView = rootView;
    this.bottomTextView = bottomTextView;
    this.doneButton = doneButton;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateAndTimePickerForScheduleServiceActvityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateAndTimePickerForScheduleServiceActvityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root rather than parent; attaching is done
    // afterwards and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.date_and_time_picker_for_schedule_service_actvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateAndTimePickerForScheduleServiceActvityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomTextView;
      AppCompatTextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as a plain View because it is only passed on to WagToolbarBinding.bind below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after all four lookups succeed, so the toolbar is never bound when an earlier
      // view is missing.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      // The cast requires the root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new DateAndTimePickerForScheduleServiceActvityBinding((ConstraintLayout) rootView,
          bottomTextView, doneButton, fragmentContainer, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
