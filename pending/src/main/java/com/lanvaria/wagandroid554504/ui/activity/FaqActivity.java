package com.lanvaria.wagandroid554504.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.lanvaria.wagandroid554504.util.Analytics;
import app.common.base.ui.screens.FaqCategoriesErrorConsumer;
import app.common.base.ui.screens.FaqCategoriesLoadingHandler;
import app.common.base.ui.screens.FaqCategoriesSuccessConsumer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvaria.wagandroid554504.R;
import com.lanvaria.wagandroid554504.WagApp;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.response.FaqCategoriesResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

/**
 * Shows the FAQ categories fetched from the API into a bound layout.
 */
public class FaqActivity extends BaseActivity {

    @BindView
    public LinearLayout mFaqCategoriesLayout;

    @Inject
    public ApiClient apiClient;
    public FaqCategoriesResponse faqCategoriesResponse;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((WagApp) getApplication()).appComponent.injectFaqActivity(this);
        setContentView(R.layout.activity_faq_category);
        Map bindings = ButterKnife.BINDINGS;
        // Binding needs setContentView to have run first, otherwise the required view is missing
        // and binding throws.
        ButterKnife.bind(this, getWindow().getDecorView());
        Analytics.logFaqScreen(this);
        // The fetch runs on a background scheduler and results come back on the main thread, where
        // the handlers touch views.
        this.apiClient.getFaqsCategories().i(Schedulers.b()).e(AndroidSchedulers.mainThread()).c(new FaqCategoriesLoadingHandler(this)).g(new FaqCategoriesSuccessConsumer(this), new FaqCategoriesErrorConsumer(this));
    }
}
