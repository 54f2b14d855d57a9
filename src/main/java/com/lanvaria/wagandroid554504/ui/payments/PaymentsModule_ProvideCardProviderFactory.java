/*
 * Dagger factory for the add-card card provider. The module method takes no arguments, so the
 * factory needs no fields and is shared as one instance.
 */
package com.lanvaria.wagandroid554504.ui.payments;

import com.lanvaria.wagandroid554504.ui.payments.add.AddCardPresenterImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.galtara.payments.PaymentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsModule_ProvideCardProviderFactory implements Factory<AddCardPresenterImpl.CardProvider> {
  @Override
  public AddCardPresenterImpl.CardProvider get() {
    return provideCardProvider();
  }

  public static PaymentsModule_ProvideCardProviderFactory create() {
    // Every call returns the same factory, which is created on first use when the holder class
    // loads.
    return InstanceHolder.INSTANCE;
  }

  public static AddCardPresenterImpl.CardProvider provideCardProvider() {
    // A fresh CardProvider is still built on each get(); only the factory itself is shared.
    return Preconditions.checkNotNullFromProvides(PaymentsModule.provideCardProvider());
  }

  private static final class InstanceHolder {
    private static final PaymentsModule_ProvideCardProviderFactory INSTANCE = new PaymentsModule_ProvideCardProviderFactory();
  }
}
