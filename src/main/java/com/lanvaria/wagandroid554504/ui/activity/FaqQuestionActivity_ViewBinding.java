/*
 * Finds the question text, answer text and answer card views in the given source view, checks each
 * against its expected class, stores them in the FaqQuestionActivity fields, and clears all three
 * on unbind.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.lanvaria.wagandroid554504.R;

import butterknife.internal.Utils;

public class FaqQuestionActivity_ViewBinding implements Unbinder {
  public FaqQuestionActivity target;

  public FaqQuestionActivity_ViewBinding(FaqQuestionActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from the source; the quoted field description
    // is what that error message names.
    target.mFaqQuestionTextview = Utils.castView(Utils.findRequiredView(source, R.id.faq_question_textview, "field 'mFaqQuestionTextview'"), R.id.faq_question_textview, "field 'mFaqQuestionTextview'", TextView.class);
    target.mFaqQuestionAnswerTextview = Utils.castView(Utils.findRequiredView(source, R.id.faq_question_answer_textview, "field 'mFaqQuestionAnswerTextview'"), R.id.faq_question_answer_textview, "field 'mFaqQuestionAnswerTextview'", TextView.class);
    target.mFaqQuestionCardView = Utils.castView(Utils.findRequiredView(source, R.id.faq_question_card_view, "field 'mFaqQuestionCardView'"), R.id.faq_question_card_view, "field 'mFaqQuestionCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    FaqQuestionActivity target = this.target;
    // Only the first unbind succeeds, because the stored target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFaqQuestionTextview = null;
    target.mFaqQuestionAnswerTextview = null;
    target.mFaqQuestionCardView = null;
  }
}
