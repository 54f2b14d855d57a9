/*
 * Dagger factory that builds a Stripe client from the injected Application through the static
 * MainModule.provideStripe.
 */
package com.lanvaria.wagandroid554504.di.modules;

import android.app.Application;

import com.stripe.android.Stripe;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata carries no scope here, unlike the sibling factories, so the component does not
 * cache this binding and every get creates a new Stripe instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideStripeFactory implements Factory<Stripe> {
  private final Provider<Application> appProvider;

  public MainModule_ProvideStripeFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Stripe get() {
    return provideStripe(appProvider.get());
  }

  public static MainModule_ProvideStripeFactory create(Provider<Application> appProvider) {
    return new MainModule_ProvideStripeFactory(appProvider);
  }

  public static Stripe provideStripe(Application app) {
    return Preconditions.checkNotNullFromProvides(MainModule.provideStripe(app));
  }
}
