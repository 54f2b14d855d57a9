/*
 * This is the contract between the FAQ categories screen and its presenter.
 */
package com.lanvaria.wagandroid554504.ui.presenter;

import com.galtara.owner.api.response.FaqCategoriesResponse;

import io.reactivex.disposables.Disposable;

public interface FaqFullCategoriesScreen {
  /**
   * Fetching returns a Disposable that the caller owns.
   */
  interface Presenter extends WagPresenter<FaqFullCategoriesScreen> {
    Disposable fetchFullFaqCategories();
  }

  /**
   * This receives the fetched categories on success.
   */
  void onFaqCategoriesFetched(final FaqCategoriesResponse response);
  void onFaqFailed(final Throwable error);
}
