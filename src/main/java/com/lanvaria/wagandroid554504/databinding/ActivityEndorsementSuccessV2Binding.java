package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

/**
 * Holds the views of activity_endorsement_success_v2, whose root is a LinearLayout.
 */
public final class ActivityEndorsementSuccessV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endorsementWalkerTextView;

  @NonNull
  public final TextView endorsementWelcomeTextView;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final LinearLayout wagWellnessEndorsementView;

  private ActivityEndorsementSuccessV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView endorsementWalkerTextView, @NonNull TextView endorsementWelcomeTextView,
      @NonNull Button skipButton, @NonNull LinearLayout wagWellnessEndorsementView) {
    this.rootView = rootView;
    this.endorsementWalkerTextView = endorsementWalkerTextView;
    this.endorsementWelcomeTextView = endorsementWelcomeTextView;
    this.skipButton = skipButton;
    this.wagWellnessEndorsementView = wagWellnessEndorsementView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndorsementSuccessV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and added by hand. When attachToParent is true, parent must be
   * non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityEndorsementSuccessV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_endorsement_success_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndorsementSuccessV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.endorsementWalkerTextView;
      TextView endorsementWalkerTextView = ViewBindings.findChildViewById(rootView, id);
      if (endorsementWalkerTextView == null) break missingId;
      id = R.id.endorsementWelcomeTextView;
      TextView endorsementWelcomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (endorsementWelcomeTextView == null) break missingId;
      id = R.id.skipButton;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) break missingId;
      id = R.id.wagWellnessEndorsementView;
      LinearLayout wagWellnessEndorsementView = ViewBindings.findChildViewById(rootView, id);
      if (wagWellnessEndorsementView == null) break missingId;
      // The cast assumes the layout's top view is a LinearLayout. Any other type throws
      // ClassCastException.
      return new ActivityEndorsementSuccessV2Binding((LinearLayout) rootView, endorsementWalkerTextView,
          endorsementWelcomeTextView, skipButton, wagWellnessEndorsementView);
    }
    // Reports the missing view as "package:type/entry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
