/*
 * Dagger factory for the edit-card presenter. Each get() resolves the API client, scheduler
 * provider, wallet and card under edit from their providers. It passes them to the module's
 * instance method, which builds a new presenter. The card comes from the qualified card-under-edit
 * binding, so it is null when no card is being edited.
 */
package com.lanvaria.wagandroid554504.ui.payments;

import com.lanvaria.wagandroid554504.ui.payments.edit.EditCardScreen;
import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.galtara.owner.api.ApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.lanvaria.wagandroid554504.ui.payments.CardUnderEdit")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsModule_ProvideEditCardPresenterFactory implements Factory<EditCardScreen.Presenter> {
  // Needed because provideEditCardPresenter is an instance method of the module.
  private final PaymentsModule module;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Wallet> walletProvider;

  // Supplies the card-under-edit value, which may be null; nothing in this factory checks it for
  // null.
  private final Provider<CreditCard> creditCardProvider;

  public PaymentsModule_ProvideEditCardPresenterFactory(PaymentsModule module,
      Provider<ApiClient> apiClientProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<Wallet> walletProvider, Provider<CreditCard> creditCardProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.walletProvider = walletProvider;
    this.creditCardProvider = creditCardProvider;
  }

  @Override
  public EditCardScreen.Presenter get() {
    // Providers are called in the order of the module's parameters on every call, so each
    // presenter comes with a fresh read of the card.
    return provideEditCardPresenter(module, apiClientProvider.get(), schedulerProvider.get(), walletProvider.get(), creditCardProvider.get());
  }

  public static PaymentsModule_ProvideEditCardPresenterFactory create(PaymentsModule module,
      Provider<ApiClient> apiClientProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<Wallet> walletProvider, Provider<CreditCard> creditCardProvider) {
    return new PaymentsModule_ProvideEditCardPresenterFactory(module, apiClientProvider, schedulerProvider, walletProvider, creditCardProvider);
  }

  public static EditCardScreen.Presenter provideEditCardPresenter(PaymentsModule instance,
      ApiClient apiClient, SchedulerProvider schedulerProvider, Wallet walletCopy,
      CreditCard cardUnderEdit) {
    // Only the returned presenter is checked for null; the card argument passes through unchecked.
    return Preconditions.checkNotNullFromProvides(instance.provideEditCardPresenter(apiClient, schedulerProvider, walletCopy, cardUnderEdit));
  }
}
