/*
 * Binds a DogQuestionnaireFragment to its layout. The title, subtitle and question list are stored
 * on the fragment, while the cancel and continue buttons are kept only here and wired to
 * onCancelButtonCliked and onContinueButton. unbind nulls the three fields, detaches both
 * listeners and may run once per binding.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dogmanager;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DogQuestionnaireFragment_ViewBinding implements Unbinder {
  public DogQuestionnaireFragment target;

  public View cancelView;

  public View continueView;

  public DogQuestionnaireFragment_ViewBinding(final DogQuestionnaireFragment target, View source) {
    this.target = target;

    target.dogQuestionnaireTitle = Utils.castView(Utils.findRequiredView(source, R.id.questionnaire_title, "field 'dogQuestionnaireTitle'"), R.id.questionnaire_title, "field 'dogQuestionnaireTitle'", TextView.class);
    target.dogQuestionnaireSubtitle = Utils.castView(Utils.findRequiredView(source, R.id.questionnaire_subtitle, "field 'dogQuestionnaireSubtitle'"), R.id.questionnaire_subtitle, "field 'dogQuestionnaireSubtitle'", TextView.class);
    // The question list must be a RecyclerView, or the cast fails with an error naming
    // dogListQuestionnaire.
    target.dogListQuestionnaire = Utils.castView(Utils.findRequiredView(source, R.id.dog_question_list_recycle, "field 'dogListQuestionnaire'"), R.id.dog_question_list_recycle, "field 'dogListQuestionnaire'", RecyclerView.class);
    View view;
    // Neither button has a field on the fragment, so each view is fetched without a cast and kept
    // in cancelView or continueView for unbind.
    view = Utils.findRequiredView(source, R.id.cancelButton, "method 'onCancelButtonCliked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelButtonCliked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.continueButton, "method 'onContinueButton'");
    continueView = view;
    // Debouncing keeps a quick double tap from calling onContinueButton twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContinueButton(v);
      }
    });
  }

  @Override
  public void unbind() {
    DogQuestionnaireFragment target = this.target;
    // After the first unbind target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dogQuestionnaireTitle = null;
    target.dogQuestionnaireSubtitle = null;
    target.dogListQuestionnaire = null;

    // Removing both listeners drops their captured reference to the fragment.
    cancelView.setOnClickListener(null);
    cancelView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
