/*
 * Dagger factory for the add-card presenter. It holds one provider per dependency and, on each
 * get(), takes a value from every provider and passes them to the static module method. The class
 * stores no presenter itself, so any caching for the payments scope is left to whatever wraps this
 * factory.
 */
package com.lanvaria.wagandroid554504.ui.payments;

import com.lanvaria.wagandroid554504.ui.payments.add.AddCardPresenterImpl;
import com.lanvaria.wagandroid554504.ui.payments.add.AddCardScreen;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.galtara.owner.api.ApiClient;
import com.galtara.payments.StripeManager;
import com.galtara.payments.api.WagPaymentsService;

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
public final class PaymentsModule_ProvideAddCardPresenterFactory implements Factory<AddCardScreen.Presenter> {
  // Providers are kept instead of values, so each dependency is resolved only when get() runs.
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Wallet> walletProvider;

  private final Provider<StripeManager> stripeManagerProvider;

  private final Provider<AddCardPresenterImpl.CardProvider> cardProvider;

  private final Provider<WagPaymentsService> paymentsServiceProvider;

  // Only stores the providers without calling them, so building the factory creates no
  // dependencies.
  public PaymentsModule_ProvideAddCardPresenterFactory(Provider<ApiClient> apiClientProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Wallet> walletProvider,
      Provider<StripeManager> stripeManagerProvider,
      Provider<AddCardPresenterImpl.CardProvider> cardProvider,
      Provider<WagPaymentsService> paymentsServiceProvider) {
    this.apiClientProvider = apiClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.walletProvider = walletProvider;
    this.stripeManagerProvider = stripeManagerProvider;
    this.cardProvider = cardProvider;
    this.paymentsServiceProvider = paymentsServiceProvider;
  }

  // Builds a new presenter on every call.
  @Override
  public AddCardScreen.Presenter get() {
    // Arguments are fetched in the order of the module method's parameters; if that signature is
    // reordered, this call must change to match.
    return provideAddCardPresenter(apiClientProvider.get(), schedulerProvider.get(), walletProvider.get(), stripeManagerProvider.get(), cardProvider.get(), paymentsServiceProvider.get());
  }

  // Static creation entry used in place of the constructor; it forwards the six providers
  // unchanged.
  public static PaymentsModule_ProvideAddCardPresenterFactory create(
      Provider<ApiClient> apiClientProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<Wallet> walletProvider, Provider<StripeManager> stripeManagerProvider,
      Provider<AddCardPresenterImpl.CardProvider> cardProvider,
      Provider<WagPaymentsService> paymentsServiceProvider) {
    return new PaymentsModule_ProvideAddCardPresenterFactory(apiClientProvider, schedulerProvider, walletProvider, stripeManagerProvider, cardProvider, paymentsServiceProvider);
  }

  public static AddCardScreen.Presenter provideAddCardPresenter(ApiClient apiClient,
      SchedulerProvider schedulerProvider, Wallet walletCopy, StripeManager stripeManager,
      AddCardPresenterImpl.CardProvider cardProvider, WagPaymentsService paymentsService) {
    // The module method is static, so no module instance is needed. A null return from it throws
    // here at once instead of reaching the screen.
    return Preconditions.checkNotNullFromProvides(PaymentsModule.provideAddCardPresenter(apiClient, schedulerProvider, walletCopy, stripeManager, cardProvider, paymentsService));
  }
}
