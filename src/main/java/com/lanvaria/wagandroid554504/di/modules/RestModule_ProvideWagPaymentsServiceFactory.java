/*
 * Dagger Factory that yields a WagPaymentsService built from Retrofit by
 * RestModule.provideWagPaymentsService. get fetches a Retrofit from the stored provider and passes
 * it to the static method, which throws rather than return null. Its ScopeMetadata names no scope,
 * unlike the Retrofit and RetrofitInterface factories.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.galtara.payments.api.WagPaymentsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestModule_ProvideWagPaymentsServiceFactory implements Factory<WagPaymentsService> {
  private final Provider<Retrofit> retrofitProvider;

  public RestModule_ProvideWagPaymentsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WagPaymentsService get() {
    // RestModule is consulted on every get call, and nothing in this class keeps the result.
    return provideWagPaymentsService(retrofitProvider.get());
  }

  public static RestModule_ProvideWagPaymentsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RestModule_ProvideWagPaymentsServiceFactory(retrofitProvider);
  }

  public static WagPaymentsService provideWagPaymentsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RestModule.provideWagPaymentsService(retrofit));
  }
}
