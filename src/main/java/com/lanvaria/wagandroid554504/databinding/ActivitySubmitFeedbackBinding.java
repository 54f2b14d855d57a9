/*
 * Binds the activity_submit_feedback layout: an image, a header, a text input field and a
 * TextInputLayout, a submit button and an included toolbar. inflate creates the view tree and
 * delegates to bind, which resolves six children in a fixed order and stops at the first absent
 * one by throwing with its resource name. Every public field is final and non-null once
 * construction succeeds.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvaria.wagandroid554504.R;
import com.galtara.commons.databinding.WagToolbarBinding;

public final class ActivitySubmitFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageSubmitFeedback;

  @NonNull
  public final Button submitFeedbackButton;

  @NonNull
  public final TextInputEditText submitFeedbackEditText;

  @NonNull
  public final TextInputLayout submitFeedbackEdittextLayout;

  @NonNull
  public final AppCompatTextView submitTipsHeader;

  @NonNull
  public final WagToolbarBinding toolbar;

  private ActivitySubmitFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageSubmitFeedback, @NonNull Button submitFeedbackButton,
      @NonNull TextInputEditText submitFeedbackEditText,
      @NonNull TextInputLayout submitFeedbackEdittextLayout,
      @NonNull AppCompatTextView submitTipsHeader, @NonNull WagToolbarBinding toolbar) {
    this.rootView = rootView;
    this.imageSubmitFeedback = imageSubmitFeedback;
    this.submitFeedbackButton = submitFeedbackButton;
    this.submitFeedbackEditText = submitFeedbackEditText;
    this.submitFeedbackEdittextLayout = submitFeedbackEdittextLayout;
    this.submitTipsHeader = submitTipsHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached because with attach set to true the inflater would return
    // the parent instead of the layout root, which bind needs. It is added to the parent only when
    // attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_submit_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitFeedbackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      // Layout ids here mix naming styles (image_submit_feedback, submitFeedbackButton). Each
      // constant must match the id exactly as written in the layout.
      id = R.id.image_submit_feedback;
      ImageView imageSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imageSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.submitFeedbackButton;
      Button submitFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (submitFeedbackButton == null) {
        break missingId;
      }

      id = R.id.submitFeedbackEditText;
      TextInputEditText submitFeedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (submitFeedbackEditText == null) {
        break missingId;
      }

      id = R.id.submitFeedbackEdittextLayout;
      TextInputLayout submitFeedbackEdittextLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitFeedbackEdittextLayout == null) {
        break missingId;
      }

      id = R.id.submit_tips_header;
      AppCompatTextView submitTipsHeader = ViewBindings.findChildViewById(rootView, id);
      if (submitTipsHeader == null) {
        break missingId;
      }

      // The toolbar is checked last here, so when several views are absent, the earlier ones in
      // this sequence are the ones reported.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include's root is wrapped in WagToolbarBinding. An exception thrown inside that call
      // is not caught here.
      WagToolbarBinding binding_toolbar = WagToolbarBinding.bind(toolbar);

      // The cast of the root to ConstraintLayout fails with ClassCastException if the layout's top
      // element is another type.
      return new ActivitySubmitFeedbackBinding((ConstraintLayout) rootView, imageSubmitFeedback,
          submitFeedbackButton, submitFeedbackEditText, submitFeedbackEdittextLayout,
          submitTipsHeader, binding_toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
