/*
 * Inflates or binds the activity_app_review_feedback layout and exposes its divider, text input
 * layout and edit text, submit button, title and toolbar as final fields. The inflate overloads
 * pass the inflated root to bind. bind checks the ids one at a time, records the id it is
 * checking, and stops at the first absent view to report it by resource name. Only when all six
 * are present does it wrap the toolbar in a WagToolbarBinding and cast the root to
 * ConstraintLayout for the private constructor.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivityAppReviewFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerAboveSubmitButton;

  @NonNull
  public final TextInputEditText feedbackTextInputEditText;

  @NonNull
  public final TextInputLayout feedbackTextInputLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final WagToolbarBinding toolbar;

  /**
   * Reached only from bind, so each reference passed in has already been found under the root.
   */
  private ActivityAppReviewFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerAboveSubmitButton,
      @NonNull TextInputEditText feedbackTextInputEditText,
      @NonNull TextInputLayout feedbackTextInputLayout, @NonNull Button submitButton,
      @NonNull TextView titleTextView, @NonNull WagToolbarBinding toolbar) {
    this.rootView = rootView;
    this.dividerAboveSubmitButton = dividerAboveSubmitButton;
    this.feedbackTextInputEditText = feedbackTextInputEditText;
    this.feedbackTextInputLayout = feedbackTextInputLayout;
    this.submitButton = submitButton;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppReviewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers that have no container. It passes a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppReviewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. The parent, when given, only supplies
    // layout params, and attachToParent decides the explicit addView below.
    View root = inflater.inflate(R.layout.activity_app_review_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppReviewFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dividerAboveSubmitButton;
      View dividerAboveSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerAboveSubmitButton == null) {
        break missingId;
      }

      id = R.id.feedbackTextInputEditText;
      // The edit text is looked up by its own id under the root, not fetched through
      // feedbackTextInputLayout, so it needs an id in the layout.
      TextInputEditText feedbackTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextInputEditText == null) {
        break missingId;
      }

      id = R.id.feedbackTextInputLayout;
      TextInputLayout feedbackTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextInputLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The toolbar is checked last here, so its binding is built only after the other five views
      // are confirmed. If it is missing, the error names the toolbar id.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      // The ClassCastException from this cast is separate from the missing-view path. It happens
      // only when every id resolves but the root is not a ConstraintLayout.
      return new ActivityAppReviewFeedbackBinding((ConstraintLayout) rootView,
          dividerAboveSubmitButton, feedbackTextInputEditText, feedbackTextInputLayout, submitButton,
          titleTextView, binding_toolbar);
    }
    // The id holds whichever lookup failed first. If both the divider and the submit button are
    // absent, the message names the divider id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
