/*
 * Dagger factory for the home landing presenter, built from an ApiClient, a SchedulerProvider and
 * a WagUserManager via the static MainModule.provideHomeLandingScreenPresenter. It needs no module
 * instance. Each get resolves all three dependencies and constructs a HomeLandingPresenterImpl,
 * and sharing is left to the Singleton scope applied by the component.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.ui.presenter.HomeLandingScreen;
import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.galtara.owner.api.ApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideHomeLandingScreenPresenterFactory implements Factory<HomeLandingScreen.Presenter> {
  private final Provider<ApiClient> apiClientProvider;

  /**
   * Named schedulerProvider but holds a Provider of SchedulerProvider; get must be called on it to
   * obtain the SchedulerProvider itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  public MainModule_ProvideHomeLandingScreenPresenterFactory(
      Provider<ApiClient> apiClientProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<WagUserManager> wagUserManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
  }

  @Override
  public HomeLandingScreen.Presenter get() {
    // Arguments must stay in the module method's order: client, scheduler, user manager.
    return provideHomeLandingScreenPresenter(apiClientProvider.get(), schedulerProvider.get(), wagUserManagerProvider.get());
  }

  public static MainModule_ProvideHomeLandingScreenPresenterFactory create(
      Provider<ApiClient> apiClientProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<WagUserManager> wagUserManagerProvider) {
    return new MainModule_ProvideHomeLandingScreenPresenterFactory(apiClientProvider, schedulerProvider, wagUserManagerProvider);
  }

  public static HomeLandingScreen.Presenter provideHomeLandingScreenPresenter(
      ApiClient walkerApiClient, SchedulerProvider schedulerProvider,
      WagUserManager wagUserManager) {
    // The parameter is called walkerApiClient to match the module, but it receives the same
    // ApiClient binding.
    return Preconditions.checkNotNullFromProvides(MainModule.provideHomeLandingScreenPresenter(walkerApiClient, schedulerProvider, wagUserManager));
  }
}
