/*
 * Shows the questions in one FAQ category. newIntent packs the category id and title into a nested
 * Bundle stored under the "bundle" extra. onCreate reads them back, fetches that category's
 * questions on an IO thread and handles the result on the main thread. Each question becomes a row
 * that opens FaqQuestionActivity with the title, question and answer in the same nested-bundle
 * form. The screen reuses the category layout and row view.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvaria.wagandroid554504.util.Analytics;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.WagApp;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.FaqQuestionsResponse;
import com.galtara.owner.api.response.Question;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FaqCategoryActivity extends BaseActivity {

    @BindView(R.id.faq_categories_layout)
    public LinearLayout mFaqCategoriesLayout;

    @Inject
    public ApiClient apiClient;
    public FaqQuestionsResponse faqQuestionsResponse;
    /**
     * Starts as an empty string, so the row extras have a value even before onCreate reads the
     * title.
     */
    public String categoryTitle = "";

    /**
     * categoryId is unboxed for putInt, so a null id throws here. Callers pass a category's id and
     * description, for example 7 and its title.
     */
    public static Intent newIntent(Context context, Integer categoryId, String title) {
        Intent intent = new Intent(context, FaqCategoryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("category_id", categoryId);
        bundle.putString("category_title", title);
        intent.putExtra("bundle", bundle);
        return intent;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // BaseActivity's onCreate injected the client
        apiClient = mApiClient;
        setContentView(R.layout.activity_faq_category);
        ButterKnife.bind(this, getWindow().getDecorView());
        Bundle bundleExtra = getIntent().getBundleExtra("bundle");
        // Without the nested bundle, onCreate stops here: no request is made, no analytics are
        // logged, and the list stays empty.
        if (bundleExtra == null) {
            return;
        }
        // A missing id falls back to 0, and that value is still sent to getFaqsQuestions.
        int categoryId = bundleExtra.getInt("category_id", 0);
        this.categoryTitle = bundleExtra.getString("category_title");
        // As on the category screen, a progress dialog is shown on subscribe and dismissed on
        // success or on error, and an error also shows a fetch-failed dialog.
        this.apiClient.getFaqsQuestions(categoryId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> showProgressDialog(true)).subscribe(this::onFaqQuestionsFetched, error -> {
                    dismissProgressDialog();
                    showErrorDialog(getString(R.string.ruh_roh_label), getString(R.string.unable_to_fetch_FAQ_category_error_msg));
                });
        // Analytics are logged only once the bundle has been found, and they use the title that
        // was read from it.
        Analytics.logFaqCategoryScreen(this, this.categoryTitle);
    }

    /** One row per question; a tap opens the question with its answer. */
    public void onFaqQuestionsFetched(FaqQuestionsResponse response) {
        // Rows are added on top of whatever the container already holds; it is not cleared first.
        dismissProgressDialog();
        faqQuestionsResponse = response;
        for (Question question : response.questions) {
            View row = LayoutInflater.from(this).inflate(R.layout.view_faq, mFaqCategoriesLayout, false);
            ((TextView) row.findViewById(R.id.faq_category_textview)).setText(question.question);
            mFaqCategoriesLayout.addView(row);
            // The extras Bundle is built at tap time from this row's question and the screen's
            // current categoryTitle.
            row.setOnClickListener(v -> {
                Bundle extras = new Bundle();
                extras.putString("category_title", categoryTitle);
                extras.putString("question_question", question.question);
                extras.putString("question_answer", question.answer);
                startActivity(new Intent(this, FaqQuestionActivity.class).putExtra("bundle", extras));
            });
        }
    }
}
