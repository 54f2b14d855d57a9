/*
 * Loads the full FAQ category list through the API client and reports the result or error to the
 * attached screen.
 */
package com.lanvaria.wagandroid554504.ui.presenter;

import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.galtara.owner.api.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class FaqFullCategoriesPresenterImpl extends ApiPresenter<FaqFullCategoriesScreen> implements FaqFullCategoriesScreen.Presenter {

  public FaqFullCategoriesPresenterImpl(final ApiClient apiClient,
                                        final SchedulerProvider schedulerProvider) {
    super(apiClient, schedulerProvider);
  }

  @Override
  public Disposable fetchFullFaqCategories() {
    // The screen is read once before subscribing, so both callbacks go to the screen attached at
    // call time.
    final FaqFullCategoriesScreen screen = getScreen();
    // The request runs on the io scheduler and delivers on the main thread. The returned
    // Disposable is not registered with addDisposable, so detach does not cancel it and the caller
    // must dispose it.
    return getApiClient().getFaqsCategories()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(disposable -> {})
        .subscribe(screen::onFaqCategoriesFetched, screen::onFaqFailed);
  }

  /** Subscribing to the FAQ fetch needs no extra work. */
  public static void onFaqFetchSubscribed(Disposable disposable) {
  }
}
