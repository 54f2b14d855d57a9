/*
 * Dagger factory that builds StripeManager from a Stripe provider. create wraps the provider,
 * get() pulls a Stripe instance and passes it to newInstance, and newInstance calls the
 * constructor directly, so callers can build one without a provider.
 */
package com.galtara.payments;

import com.stripe.android.Stripe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked","rawtypes"})
public final class StripeManager_Factory implements Factory<StripeManager> {
  private final Provider<Stripe> stripeProvider;

  public StripeManager_Factory(Provider<Stripe> stripeProvider) {
    this.stripeProvider = stripeProvider;
  }

  @Override
  public StripeManager get() {
    // Calls the provider on every get(), so each StripeManager gets whatever Stripe instance the
    // provider returns at that moment.
    return newInstance(stripeProvider.get());
  }

  public static StripeManager_Factory create(Provider<Stripe> stripeProvider) {
    return new StripeManager_Factory(stripeProvider);
  }

  public static StripeManager newInstance(Stripe stripe) {
    return new StripeManager(stripe);
  }
}
