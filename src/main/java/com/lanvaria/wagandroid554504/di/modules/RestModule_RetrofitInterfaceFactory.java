/*
 * Dagger Factory that derives the RetrofitInterface from Retrofit via
 * RestModule.retrofitInterface. On each call, get pulls a Retrofit from the stored provider and
 * hands it to the static method, which throws if the result is null.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.galtara.owner.api.RetrofitInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RestModule_RetrofitInterfaceFactory implements Factory<RetrofitInterface> {
  private final Provider<Retrofit> retrofitProvider;

  public RestModule_RetrofitInterfaceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitInterface get() {
    return retrofitInterface(retrofitProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the stateless factories that share one instance,
   * because it must keep the given provider.
   */
  public static RestModule_RetrofitInterfaceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RestModule_RetrofitInterfaceFactory(retrofitProvider);
  }

  public static RetrofitInterface retrofitInterface(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RestModule.retrofitInterface(retrofit));
  }
}
