/*
 * Shows the FAQ category list. onCreate sets the layout, binds the container, logs the screen and
 * requests categories from the API client. The request runs on an IO thread and the result is
 * delivered on the main thread, with a progress dialog open from subscribe until a result or error
 * arrives. On success, each category becomes a tappable row that opens FaqCategoryActivity for
 * that category's id and description.
 */
package com.lanvaria.wagandroid554504.ui.activity;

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
import com.galtara.owner.api.response.Category;
import com.galtara.owner.api.response.FaqCategoriesResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FaqActivity extends BaseActivity {

    @BindView(R.id.faq_categories_layout)
    public LinearLayout mFaqCategoriesLayout;

    @Inject
    public ApiClient apiClient;
    public FaqCategoriesResponse faqCategoriesResponse;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // BaseActivity's onCreate injected the client
        apiClient = mApiClient;
        setContentView(R.layout.activity_faq_category);
        ButterKnife.bind(this, getWindow().getDecorView());
        Analytics.logFaqScreen(this);
        // doOnSubscribe shows the dialog as the request starts. Both the success and error paths
        // dismiss it, and the error path then shows a generic fetch-failed dialog.
        this.apiClient.getFaqsCategories().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> showProgressDialog(true)).subscribe(this::onFaqCategoriesFetched, error -> {
                    dismissProgressDialog();
                    showErrorDialog(getString(R.string.ruh_roh_label), getString(R.string.unable_to_fetch_FAQ_category_error_msg));
                });
    }

    /** One row per category; a tap opens its questions. */
    public void onFaqCategoriesFetched(FaqCategoriesResponse response) {
        // The response is kept in faqCategoriesResponse, and rows are appended to the container
        // without clearing it first.
        dismissProgressDialog();
        faqCategoriesResponse = response;
        for (Category category : response.categories) {
            // Inflating with attachToRoot false gives the row the container's layout params; the
            // row is then added explicitly.
            View row = LayoutInflater.from(this).inflate(R.layout.view_faq, mFaqCategoriesLayout, false);
            ((TextView) row.findViewById(R.id.faq_category_textview)).setText(category.description);
            mFaqCategoriesLayout.addView(row);
            // The lambda captures this category, so each row opens its own category's screen.
            row.setOnClickListener(v -> startActivity(FaqCategoryActivity.newIntent(this, category.id, category.description)));
        }
    }
}
