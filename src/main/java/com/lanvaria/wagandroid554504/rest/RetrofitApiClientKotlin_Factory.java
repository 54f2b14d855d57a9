/*
 * Supplies `RetrofitApiClientKotlin` to Dagger by pulling the Retrofit interface from its provider
 * and passing it to the client's constructor. No scope is recorded, so every `get` yields a new
 * client unless the component caches it.
 */
package com.lanvaria.wagandroid554504.rest;

import com.galtara.owner.api.RetrofitInterfaceKotlin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitApiClientKotlin_Factory implements Factory<RetrofitApiClientKotlin> {
  private final Provider<RetrofitInterfaceKotlin> retrofitInterfaceProvider;

  public RetrofitApiClientKotlin_Factory(
      Provider<RetrofitInterfaceKotlin> retrofitInterfaceProvider) {
    this.retrofitInterfaceProvider = retrofitInterfaceProvider;
  }

  @Override
  public RetrofitApiClientKotlin get() {
    return newInstance(retrofitInterfaceProvider.get());
  }

  public static RetrofitApiClientKotlin_Factory create(
      Provider<RetrofitInterfaceKotlin> retrofitInterfaceProvider) {
    return new RetrofitApiClientKotlin_Factory(retrofitInterfaceProvider);
  }

  // This builds a client from a ready interface without going through a provider.
  public static RetrofitApiClientKotlin newInstance(RetrofitInterfaceKotlin retrofitInterface) {
    return new RetrofitApiClientKotlin(retrofitInterface);
  }
}
