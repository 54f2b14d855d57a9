package com.lanvaria.wagandroid554504.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.lanvaria.wagandroid554504.util.Analytics;
import app.common.base.tracking.Tracker;
import app.common.base.ui.screens.FaqQuestionsErrorConsumer;
import app.common.base.ui.screens.FaqQuestionsLoadingHandler;
import app.common.base.ui.screens.FaqQuestionsSuccessConsumer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.WagApp;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.FaqQuestionsResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

/**
 * Lists the questions of one FAQ category, chosen by the id and title passed in the intent.
 */
public class FaqCategoryActivity extends BaseActivity {

    @BindView
    public LinearLayout mFaqCategoriesLayout;

    @Inject
    public ApiClient apiClient;

    @Inject
    public Tracker tracker;
    public FaqQuestionsResponse faqQuestionsResponse;
    /**
     * Starts empty rather than null until the intent title is read.
     */
    public String categoryTitle = "";

    /**
     * The extras are nested in a Bundle under "bundle", and onCreate reads them back the same way.
     */
    public static Intent newIntent(Context context, Integer categoryId, String title) {
        Intent intent = new Intent(context, FaqCategoryActivity.class);
        Bundle bundle = new Bundle();
        // Unboxing throws a NullPointerException if categoryId is null.
        bundle.putInt("category_id", categoryId);
        bundle.putString("category_title", title);
        intent.putExtra("bundle", bundle);
        return intent;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((WagApp) getApplication()).appComponent.injectFaqCategoryActivity(this);
        setContentView(R.layout.activity_faq_category);
        Map bindings = ButterKnife.BINDINGS;
        ButterKnife.bind(this, getWindow().getDecorView());
        Bundle bundleExtra = getIntent().getBundleExtra("bundle");
        // Without the bundle nothing is fetched and no analytics event is logged, so the screen
        // stays empty.
        if (bundleExtra == null) {
            return;
        }
        // A missing id falls back to 0 and is still requested.
        int categoryId = bundleExtra.getInt("category_id", 0);
        // The title may be null here, which replaces the "" default.
        this.categoryTitle = bundleExtra.getString("category_title");
        this.apiClient.getFaqsQuestions(categoryId).i(Schedulers.b()).e(AndroidSchedulers.mainThread()).c(new FaqQuestionsLoadingHandler(this)).g(new FaqQuestionsSuccessConsumer(this), new FaqQuestionsErrorConsumer(this));
        Analytics.logFaqCategoryScreen(this, this.categoryTitle);
    }
}
