/*
 * Binds the feedback layout's ConstraintLayout root to a close button, two text views and an image
 * view, all of AppCompat types. Callers use inflate or call bind on an existing root. bind checks
 * the four IDs in a fixed order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class ActivityFragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatImageView dogImageView;

  @NonNull
  public final AppCompatTextView headerText;

  /**
   * Private, so every instance passes through bind's null checks before its fields are set.
   */
  private ActivityFragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeButton, @NonNull AppCompatTextView contentText,
      @NonNull AppCompatImageView dogImageView, @NonNull AppCompatTextView headerText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contentText = contentText;
    this.dogImageView = dogImageView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, so bind receives the layout root and not the parent.
    // Attaching, when asked, happens with addView on the next line.
    View root = inflater.inflate(R.layout.activity_fragment_feedback, parent, false);
    // Passing attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentFeedbackBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID when leaving the block.
    int id;
    missingId: {
      // close_button is checked first, so a layout missing several of these views reports
      // close_button before content_text, dog_image_view or header_text.
      id = R.id.close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.content_text;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dog_image_view;
      // The declared type is AppCompatImageView, so a plain ImageView with this ID would make the
      // assignment throw ClassCastException.
      AppCompatImageView dogImageView = ViewBindings.findChildViewById(rootView, id);
      if (dogImageView == null) {
        break missingId;
      }

      id = R.id.header_text;
      AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only once all four views are found.
      return new ActivityFragmentFeedbackBinding((ConstraintLayout) rootView, closeButton,
          contentText, dogImageView, headerText);
    }
    // Reached only by a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
