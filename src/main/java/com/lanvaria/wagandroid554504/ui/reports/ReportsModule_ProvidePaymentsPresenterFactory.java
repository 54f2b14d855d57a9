/*
 * Dagger factory for the payments presenter binding. It holds a provider for each of the four
 * dependencies, pulls a value from each on every get, and hands them to the module's static
 * method. The static providePaymentsPresenter lets generated code call the module without a
 * factory instance. Both paths reject a null result through checkNotNullFromProvides. Any caching
 * for the scope comes from the component's wrapper around this factory.
 */
package com.lanvaria.wagandroid554504.ui.reports;

import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsInfoScreen;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.galtara.owner.api.ApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.lanvaria.wagandroid554504.ui.reports.ReportsScope")
@QualifierMetadata
@DaggerGenerated
public final class ReportsModule_ProvidePaymentsPresenterFactory implements Factory<PaymentsInfoScreen.Presenter> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  private final Provider<Wallet> walletProvider;

  public ReportsModule_ProvidePaymentsPresenterFactory(Provider<ApiClient> apiClientProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<WagUserManager> wagUserManagerProvider, Provider<Wallet> walletProvider) {
    this.apiClientProvider = apiClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
    this.walletProvider = walletProvider;
  }

  @Override
  public PaymentsInfoScreen.Presenter get() {
    // Each call resolves all four providers and builds a new presenter.
    return providePaymentsPresenter(apiClientProvider.get(), schedulerProvider.get(), wagUserManagerProvider.get(), walletProvider.get());
  }

  /**
   * Providers are only stored here, so building the factory resolves no dependencies.
   */
  public static ReportsModule_ProvidePaymentsPresenterFactory create(
      Provider<ApiClient> apiClientProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<WagUserManager> wagUserManagerProvider, Provider<Wallet> walletProvider) {
    return new ReportsModule_ProvidePaymentsPresenterFactory(apiClientProvider, schedulerProvider, wagUserManagerProvider, walletProvider);
  }

  public static PaymentsInfoScreen.Presenter providePaymentsPresenter(ApiClient apiClient,
      SchedulerProvider schedulerProvider, WagUserManager wagUserManager, Wallet wallet) {
    // A null from the module method throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(ReportsModule.providePaymentsPresenter(apiClient, schedulerProvider, wagUserManager, wallet));
  }
}
