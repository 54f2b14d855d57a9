/*
 * Shows the full FAQ category list through a presenter instead of calling the API directly.
 * onCreate builds the presenter from the injected client and a scheduler provider, attaches this
 * screen and starts the fetch. The presenter reports back through onFaqCategoriesFetched or
 * onFaqFailed. The returned Disposable ties the request to the lifecycle: onPause detaches and
 * disposes a pending request and clears the field, and onResume starts a new fetch only when the
 * field is null.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvaria.wagandroid554504.di.modules.MainModule;
import com.lanvaria.wagandroid554504.di.modules.UiModule;
import com.lanvaria.wagandroid554504.util.Analytics;
import com.lanvaria.wagandroid554504.ui.presenter.FaqFullCategoriesScreen;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvaria.wagandroid554504.R;
import com.galtara.owner.api.response.Category;
import com.galtara.owner.api.response.FaqCategoriesResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class FaqFullCategoriesActivity extends BaseActivity implements FaqFullCategoriesScreen {

    @BindView(R.id.categories_root_linearLayout)
    public LinearLayout categoryRootView;
    /**
     * A null value here means a pending request was dropped on pause and has to be restarted on
     * resume.
     */
    public Disposable disposable;

    @Inject
    public FaqFullCategoriesScreen.Presenter presenter;

    @Override
    public void onFaqCategoriesFetched(FaqCategoriesResponse faqCategoriesResponse) {
        dismissProgressDialog();
        List<Category> categories = faqCategoriesResponse.categories;
        // Null categories close the screen. An empty list instead leaves an empty screen open.
        if (categories != null) {
            for (Category category : categories) {
                View categoryView = LayoutInflater.from(this).inflate(R.layout.view_faq, this.categoryRootView, false);
                ((TextView) categoryView.findViewById(R.id.faq_category_textview)).setText(category.description);
                this.categoryRootView.addView(categoryView);
                // Each row opens FaqCategoryActivity for its own category's id and description.
                categoryView.setOnClickListener(v -> startActivity(FaqCategoryActivity.newIntent(this, category.id, category.description)));
            }
            return;
        }
        finish();
    }

    @Override
    public void onFaqFailed(Throwable error) {
        dismissProgressDialog();
        showErrorDialog(getString(R.string.ruh_roh_label), getString(R.string.unable_to_fetch_FAQ_category_error_msg));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Built after super.onCreate, which injects mApiClient.
        presenter = MainModule.provideFaqFullCategoriesPresenter(mApiClient, UiModule.provideSchedulerProvider());
        setContentView(R.layout.activity_faq_full_categories);
        ButterKnife.bind(this, getWindow().getDecorView());
        Analytics.logFaqScreen(this);
        // The presenter is attached before the fetch starts, so the result has a screen to call
        // back to.
        this.presenter.attach(this);
        showProgressDialog(true);
        this.disposable = this.presenter.fetchFullFaqCategories();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.presenter.detach();
        // A request still in flight is disposed on pause and restarted in onResume.
        if (this.disposable.isDisposed()) {
            return;
        }
        this.disposable.dispose();
        this.disposable = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // After onCreate the field is already set, so the first onResume skips this block. After a
        // pause that dropped the request, the field is null, so the presenter is reattached and
        // the fetch runs again.
        if (this.disposable == null) {
            this.presenter.attach(this);
            this.disposable = this.presenter.fetchFullFaqCategories();
        }
    }
}
