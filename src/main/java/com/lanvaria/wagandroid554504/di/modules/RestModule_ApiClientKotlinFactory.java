/*
 * Supplies the ApiClientKotlin binding: get() pulls a RetrofitApiClientKotlin from its provider
 * and routes it through RestModule.apiClientKotlin, which hands it back typed as the interface.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.lanvaria.wagandroid554504.rest.RetrofitApiClientKotlin;
import com.galtara.owner.api.ApiClientKotlin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestModule_ApiClientKotlinFactory implements Factory<ApiClientKotlin> {
  private final Provider<RetrofitApiClientKotlin> retrofitApiClientKotlinProvider;

  public RestModule_ApiClientKotlinFactory(
      Provider<RetrofitApiClientKotlin> retrofitApiClientKotlinProvider) {
    this.retrofitApiClientKotlinProvider = retrofitApiClientKotlinProvider;
  }

  @Override
  public ApiClientKotlin get() {
    // Asks the provider on every call, with no caching in this class, so a single shared instance
    // depends on the component honouring the Singleton scope metadata.
    return apiClientKotlin(retrofitApiClientKotlinProvider.get());
  }

  public static RestModule_ApiClientKotlinFactory create(
      Provider<RetrofitApiClientKotlin> retrofitApiClientKotlinProvider) {
    return new RestModule_ApiClientKotlinFactory(retrofitApiClientKotlinProvider);
  }

  public static ApiClientKotlin apiClientKotlin(RetrofitApiClientKotlin retrofitApiClientKotlin) {
    // A null result from the module method would cause NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RestModule.apiClientKotlin(retrofitApiClientKotlin));
  }
}
