/*
 * Dagger factory for the card under edit: each get() asks the list presenter from its provider for
 * the card it holds and returns that card, including null.
 */
package com.lanvaria.wagandroid554504.ui.payments;

import androidx.annotation.Nullable;

import com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListScreen;
import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class PaymentsModule_ProvideCardUnderEditFactory implements Factory<CreditCard> {
  // The module instance is kept because provideCardUnderEdit is an instance method.
  private final PaymentsModule module;

  // Resolved on every get(), so the card that is read reflects the presenter's state at that
  // moment.
  private final Provider<PaymentsListScreen.Presenter> presenterProvider;

  public PaymentsModule_ProvideCardUnderEditFactory(PaymentsModule module,
      Provider<PaymentsListScreen.Presenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  @Nullable
  public CreditCard get() {
    return provideCardUnderEdit(module, presenterProvider.get());
  }

  public static PaymentsModule_ProvideCardUnderEditFactory create(PaymentsModule module,
      Provider<PaymentsListScreen.Presenter> presenterProvider) {
    return new PaymentsModule_ProvideCardUnderEditFactory(module, presenterProvider);
  }

  @Nullable
  public static CreditCard provideCardUnderEdit(PaymentsModule instance,
      PaymentsListScreen.Presenter presenter) {
    return instance.provideCardUnderEdit(presenter);
  }
}
