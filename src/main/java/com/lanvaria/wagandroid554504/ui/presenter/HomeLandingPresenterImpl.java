/*
 * Loads the home promo button settings by combining the auto-refill settings with the largest
 * package savings. Both sources are fetched in parallel and merged with zip. The merged result, or
 * the first error, goes to the screen that was attached when fetchHomeSettings was called.
 */
package com.lanvaria.wagandroid554504.ui.presenter;

import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.model.HomePromoButtonSettings;
import com.lanvaria.wagandroid554504.ui.payments.model.Savings;
import com.lanvaria.wagandroid554504.ui.payments.model.transform.PackageResponseModelToSavings;
import com.lanvaria.wagandroid554504.ui.profile.settings.model.AutoRefillSettings;
import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.galtara.owner.api.ApiClient;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class HomeLandingPresenterImpl extends ApiPresenter<HomeLandingScreen> implements HomeLandingScreen.Presenter {

  public HomeLandingPresenterImpl(final ApiClient apiClient,
                                  final SchedulerProvider schedulerProvider,
                                  final WagUserManager wagUserManager) {
    super(apiClient, schedulerProvider, wagUserManager);
  }


  @Override public Disposable fetchHomeSettings() {
    // The auto-refill settings come from a Single and are converted so that zip can pair them with
    // the savings stream.
    final Observable<AutoRefillSettings> autoRefillSettingsObs =
          RxJavaPresenterPlugins.getAutoRefillSettingsSingle(this).toObservable();

    final Observable<Savings> maxSavingsObs = getMaxSavingsObservable();
    final SchedulerProvider schedulerProvider = getSchedulerProvider();

    final HomeLandingScreen screen = getScreen();
    // Zip waits for one value from each source and combines them with getHomeSettings. Since both
    // sources come from Singles, this emits at most once. A failure in either source routes to
    // onErrorRetrieveHomeSettings. The caller owns the returned Disposable.
    return Observable.zip(autoRefillSettingsObs, maxSavingsObs, this::getHomeSettings).subscribeOn(schedulerProvider.subscribeScheduler())
          .observeOn(schedulerProvider.observeScheduler())
          .subscribe(screen::onRetrieveHomeSettings, screen::onErrorRetrieveHomeSettings);
  }


  /**
   * Only the maximum savings number is used, and the per-package list is discarded.
   */
  private HomePromoButtonSettings getHomeSettings(final AutoRefillSettings autoRefillSettings,
                                                  final Savings maxSavings) {

    return new HomePromoButtonSettings(autoRefillSettings, maxSavings.getMaxSavings());
  }


  /**
   * The packages response is mapped through PackageResponseModelToSavings, so a null package list
   * gives a default Savings.
   */
  private Observable<Savings> getMaxSavingsObservable() {
    return getApiClient().getPackages()
          .subscribeOn(getSchedulerProvider().subscribeScheduler())
          .map(new PackageResponseModelToSavings())
          .toObservable();
  }

}
