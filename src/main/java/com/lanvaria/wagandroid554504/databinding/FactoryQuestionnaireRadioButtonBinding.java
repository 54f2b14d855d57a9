/*
 * Wraps one questionnaire row rooted at a ConstraintLayout that holds a text view and an
 * AppCompatCheckBox, and exposes both as typed fields. inflate inflates the layout and hands its
 * root to bind. bind looks up question first and then question_checkbox, and throws a
 * NullPointerException naming whichever is missing first, so the private constructor only ever
 * receives found views.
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

public final class FactoryQuestionnaireRadioButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView question;

  @NonNull
  public final AppCompatCheckBox questionCheckbox;

  @NonNull
  public static FactoryQuestionnaireRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FactoryQuestionnaireRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.factory_questionnaire_radio_button, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, since it is dereferenced here;
      // the view is added only after inflation so that bind still receives the layout root rather
      // than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FactoryQuestionnaireRadioButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView question, @NonNull AppCompatCheckBox questionCheckbox) {
    this.rootView = rootView;
    this.question = question;
    this.questionCheckbox = questionCheckbox;
  }

  @NonNull
  public static FactoryQuestionnaireRadioButtonBinding bind(@NonNull View rootView) {
    int id;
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

      // The root is cast only after both lookups succeed, so a root of another type passes the
      // lookups and then fails here with ClassCastException instead of the missing-view exception.
      return new FactoryQuestionnaireRadioButtonBinding((ConstraintLayout) rootView, question,
          questionCheckbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
