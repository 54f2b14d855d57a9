/*
 * Dagger factory for the payments-info presenter. Each get() resolves all four dependencies and
 * hands them, with the module instance, to providePaymentsInfoPresenter. That method returns the
 * presenter stored in the module if there is one, and otherwise creates a list presenter and
 * stores it.
 */
package com.lanvaria.wagandroid554504.ui.payments;

import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.galtara.owner.api.ApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.galtara.payments.PaymentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsModule_ProvidePaymentsInfoPresenterFactory implements Factory<PaymentsInfoScreen.Presenter> {
  // The module is needed for the instance method, and also because the presenter it returns lives
  // in that module's field.
  private final PaymentsModule module;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  private final Provider<Wallet> walletProvider;

  public PaymentsModule_ProvidePaymentsInfoPresenterFactory(PaymentsModule module,
      Provider<ApiClient> apiClientProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<WagUserManager> wagUserManagerProvider, Provider<Wallet> walletProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
    this.walletProvider = walletProvider;
  }

  @Override
  public PaymentsInfoScreen.Presenter get() {
    // All providers are resolved even when the module already holds a presenter and ignores them,
    // because arguments are evaluated before the call.
    return providePaymentsInfoPresenter(module, apiClientProvider.get(), schedulerProvider.get(), wagUserManagerProvider.get(), walletProvider.get());
  }

  public static PaymentsModule_ProvidePaymentsInfoPresenterFactory create(PaymentsModule module,
      Provider<ApiClient> apiClientProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<WagUserManager> wagUserManagerProvider, Provider<Wallet> walletProvider) {
    // Static creation entry; forwards its arguments to the constructor unchanged.
    return new PaymentsModule_ProvidePaymentsInfoPresenterFactory(module, apiClientProvider, schedulerProvider, wagUserManagerProvider, walletProvider);
  }

  public static PaymentsInfoScreen.Presenter providePaymentsInfoPresenter(PaymentsModule instance,
      ApiClient apiClient, SchedulerProvider schedulerProvider, WagUserManager wagUserManager,
      Wallet walletCopy) {
    // Throws instead of returning null. The module falls through to creating a list presenter, so
    // in the shown code it never yields null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsInfoPresenter(apiClient, schedulerProvider, wagUserManager, walletCopy));
  }
}
