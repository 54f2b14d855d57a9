/*
 * Dagger factory for the payments-list presenter. Each get() resolves its four providers and calls
 * the module's providePaymentsListPresenter. That method reuses the module's stored presenter when
 * it already is a list presenter, and otherwise creates one and stores it. Repeated calls on the
 * same module therefore yield the same object.
 */
package com.lanvaria.wagandroid554504.ui.payments;

import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListScreen;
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
public final class PaymentsModule_ProvidePaymentsListPresenterFactory implements Factory<PaymentsListScreen.Presenter> {
  // Holds the presenter field that this factory's calls read and may overwrite.
  private final PaymentsModule module;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  private final Provider<Wallet> walletProvider;

  public PaymentsModule_ProvidePaymentsListPresenterFactory(PaymentsModule module,
      Provider<ApiClient> apiClientProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<WagUserManager> wagUserManagerProvider, Provider<Wallet> walletProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
    this.walletProvider = walletProvider;
  }

  @Override
  public PaymentsListScreen.Presenter get() {
    // Providers are called on every get(), including calls where the module returns its stored
    // presenter and discards the new arguments.
    return providePaymentsListPresenter(module, apiClientProvider.get(), schedulerProvider.get(), wagUserManagerProvider.get(), walletProvider.get());
  }

  // Static creation entry; forwards its arguments to the constructor unchanged.
  public static PaymentsModule_ProvidePaymentsListPresenterFactory create(PaymentsModule module,
      Provider<ApiClient> apiClientProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<WagUserManager> wagUserManagerProvider, Provider<Wallet> walletProvider) {
    return new PaymentsModule_ProvidePaymentsListPresenterFactory(module, apiClientProvider, schedulerProvider, wagUserManagerProvider, walletProvider);
  }

  public static PaymentsListScreen.Presenter providePaymentsListPresenter(PaymentsModule instance,
      ApiClient apiClient, SchedulerProvider schedulerProvider, WagUserManager wagUserManager,
      Wallet walletCopy) {
    // The module method always stores a presenter before returning it, so in the shown code this
    // null check does not trip.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsListPresenter(apiClient, schedulerProvider, wagUserManager, walletCopy));
  }
}
