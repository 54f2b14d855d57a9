/*
 * Shows a single FAQ question and its HTML answer, both read from the Bundle stored under the
 * intent's "bundle" extra, and reports the view to Analytics with the category title. Without that
 * Bundle the views keep their layout content and no event is tracked.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvaria.wagandroid554504.util.Analytics;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.Injector;

public class FaqQuestionActivity extends BaseActivity {

  public String categoryTitle;
  public String questionAnswer = "";
  @BindView(R.id.faq_question_textview) public TextView mFaqQuestionTextview;
  @BindView(R.id.faq_question_answer_textview) public TextView mFaqQuestionAnswerTextview;
  @BindView(R.id.faq_question_card_view) public CardView mFaqQuestionCardView;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Injector.obtain().applicationComponent().inject(this);
    setContentView(R.layout.activity_faq_question);
    ButterKnife.bind(this, getWindow().getDecorView());
    Bundle extras = getIntent().getBundleExtra("bundle");
    if (extras == null) {
      return;
    }
    // Makes links inside the rendered HTML answer respond to taps.
    mFaqQuestionAnswerTextview.setMovementMethod(LinkMovementMethod.getInstance());
    categoryTitle = extras.getString("category_title");
    mFaqQuestionTextview.setText(extras.getString("question_question"));
    questionAnswer = extras.getString("question_answer");
    // The answer card is shown only for answers of two or more characters; a one-character answer
    // such as "x" leaves the card as the layout sets it.
    if (!questionAnswer.isEmpty() && questionAnswer.length() > 1) {
      mFaqQuestionCardView.setVisibility(View.VISIBLE);
      // The SDK level is passed as the flags argument.
      mFaqQuestionAnswerTextview.setText(Html.fromHtml(questionAnswer, Build.VERSION.SDK_INT));
    }
    Analytics.trackFaqQuestionViewed(FaqQuestionActivity.this, categoryTitle);
  }
}
