/*
 * Dagger Factory that derives RetrofitInterfaceKotlin from Retrofit via
 * RestModule.retrofitInterfaceKotlin. Each get call takes a Retrofit from the stored provider and
 * passes it to the static method, which turns a null result into an exception.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.galtara.owner.api.RetrofitInterfaceKotlin;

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
public final class RestModule_RetrofitInterfaceKotlinFactory implements Factory<RetrofitInterfaceKotlin> {
  /**
   * Only the provider is stored. Retrofit is resolved when get runs, so constructing this factory
   * builds nothing.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RestModule_RetrofitInterfaceKotlinFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitInterfaceKotlin get() {
    return retrofitInterfaceKotlin(retrofitProvider.get());
  }

  public static RestModule_RetrofitInterfaceKotlinFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RestModule_RetrofitInterfaceKotlinFactory(retrofitProvider);
  }

  public static RetrofitInterfaceKotlin retrofitInterfaceKotlin(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RestModule.retrofitInterfaceKotlin(retrofit));
  }
}
