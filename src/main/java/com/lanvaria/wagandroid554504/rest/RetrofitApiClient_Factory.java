/*
 * Supplies `RetrofitApiClient` to Dagger by pulling the Retrofit interface from its provider on
 * each `get` and passing it to the constructor. With no recorded scope, a new client is built on
 * every call.
 */
package com.lanvaria.wagandroid554504.rest;

import com.galtara.owner.api.RetrofitInterface;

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
public final class RetrofitApiClient_Factory implements Factory<RetrofitApiClient> {
  private final Provider<RetrofitInterface> retrofitApiProvider;

  public RetrofitApiClient_Factory(Provider<RetrofitInterface> retrofitApiProvider) {
    this.retrofitApiProvider = retrofitApiProvider;
  }

  @Override
  public RetrofitApiClient get() {
    return newInstance(retrofitApiProvider.get());
  }

  public static RetrofitApiClient_Factory create(Provider<RetrofitInterface> retrofitApiProvider) {
    return new RetrofitApiClient_Factory(retrofitApiProvider);
  }

  // This builds a client directly from a given interface.
  public static RetrofitApiClient newInstance(RetrofitInterface retrofitApi) {
    return new RetrofitApiClient(retrofitApi);
  }
}
