/*
 * Binds the factory_overnight_questionnaire_radio_button layout: a ConstraintLayout root
 * containing a text view and an AppCompatCheckBox. Both inflate overloads lead to bind, which
 * finds the two children by id and only then builds the instance. A missing child ends in a
 * NullPointerException carrying its resource name.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class FactoryOvernightQuestionnaireRadioButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView question;

  /**
   * This field holds the view with id question_checkbox; bind assigns the lookup result to
   * AppCompatCheckBox, so the layout element must be that type or a subclass.
   */
  @NonNull
  public final AppCompatCheckBox questionCheckbox;

  private FactoryOvernightQuestionnaireRadioButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView question, @NonNull AppCompatCheckBox questionCheckbox) {
    this.rootView = rootView;
    this.question = question;
    this.questionCheckbox = questionCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FactoryOvernightQuestionnaireRadioButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FactoryOvernightQuestionnaireRadioButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root goes to bind. addView attaches it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.factory_overnight_questionnaire_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FactoryOvernightQuestionnaireRadioButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // question is searched first; if it is missing, question_checkbox is never looked up and the
    // message names question.
    missingId: {
      id = R.id.question;
      AppCompatTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_checkbox;
      AppCompatCheckBox questionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (questionCheckbox == null) {
        break missingId;
      }

      return new FactoryOvernightQuestionnaireRadioButtonBinding((ConstraintLayout) rootView,
          question, questionCheckbox);
    }
    // Reached only after a break, when id holds the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
