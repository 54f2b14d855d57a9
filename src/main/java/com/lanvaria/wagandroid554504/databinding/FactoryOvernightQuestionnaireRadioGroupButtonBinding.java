/*
 * Wraps one inflated questionnaire row whose root is a ConstraintLayout holding a text view and a
 * RadioGroup, and gives typed access to both. Both inflate overloads end in bind. bind looks each
 * child up by ID in a fixed order and throws on the first one that is absent. Only after both are
 * found does it call the private constructor, so a returned instance has every field set.
 */
package com.lanvaria.wagandroid554504.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvaria.wagandroid554504.R;

public final class FactoryOvernightQuestionnaireRadioGroupButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView question;

  @NonNull
  public final RadioGroup questionRadioGroup;

  @NonNull
  public static FactoryOvernightQuestionnaireRadioGroupButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FactoryOvernightQuestionnaireRadioGroupButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because inflate would otherwise return
    // the parent instead of the layout root that bind needs; the parent is still passed so the
    // root gets matching layout params.
    View root = inflater.inflate(R.layout.factory_overnight_questionnaire_radio_group_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FactoryOvernightQuestionnaireRadioGroupButtonBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView question,
      @NonNull RadioGroup questionRadioGroup) {
    this.rootView = rootView;
    this.question = question;
    this.questionRadioGroup = questionRadioGroup;
  }

  @NonNull
  public static FactoryOvernightQuestionnaireRadioGroupButtonBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break leaves it naming the missing view; for example, with
    // no question_radio_group child the exception message ends in id/question_radio_group.
    missingId: {
      id = R.id.question;
      AppCompatTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_radio_group;
      RadioGroup questionRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (questionRadioGroup == null) {
        break missingId;
      }

      return new FactoryOvernightQuestionnaireRadioGroupButtonBinding((ConstraintLayout) rootView,
          question, questionRadioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
