/*
 * Binds the factory_overnight_questionnaire_input_field layout, a ConstraintLayout root with a
 * Material TextInputEditText and a text view. inflate produces the tree, and bind resolves both
 * children by id. If either is missing, bind throws a NullPointerException naming the first one
 * missing, so a returned instance always holds both.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.lanvaria.wagandroid554504.R;

public final class FactoryOvernightQuestionnaireInputFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds the view with id input_text; the layout element must be a TextInputEditText
   * or a subclass, since bind assigns the lookup result to that type.
   */
  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final AppCompatTextView question;

  private FactoryOvernightQuestionnaireInputFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText inputText, @NonNull AppCompatTextView question) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.question = question;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FactoryOvernightQuestionnaireInputFieldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FactoryOvernightQuestionnaireInputFieldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than the parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.factory_overnight_questionnaire_input_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FactoryOvernightQuestionnaireInputFieldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // input_text is checked before question, so if both are absent the error names input_text.
    missingId: {
      id = R.id.input_text;
      TextInputEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.question;
      AppCompatTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout.
      return new FactoryOvernightQuestionnaireInputFieldBinding((ConstraintLayout) rootView,
          inputText, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
