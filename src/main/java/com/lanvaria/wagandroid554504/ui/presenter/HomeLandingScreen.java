/*
 * This is the contract between the home landing screen and its presenter for loading promo button
 * settings.
 */
package com.lanvaria.wagandroid554504.ui.presenter;

import com.lanvaria.wagandroid554504.model.HomePromoButtonSettings;

import io.reactivex.disposables.Disposable;

public interface HomeLandingScreen {
  interface Presenter extends WagPresenter<HomeLandingScreen> {
    Disposable fetchHomeSettings();
  }

  /**
   * This is called with the combined settings once both fetches succeed.
   */
  void onRetrieveHomeSettings(final HomePromoButtonSettings settings);
  void onErrorRetrieveHomeSettings(final Throwable throwable);
}
