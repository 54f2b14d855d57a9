/*
 * Supplies the ApiClient binding to the Dagger component: get() takes a RetrofitApiClient from its
 * provider and passes it through RestModule.apiClient, which returns it unchanged as the
 * interface.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.lanvaria.wagandroid554504.rest.RetrofitApiClient;
import com.galtara.owner.api.ApiClient;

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
public final class RestModule_ApiClientFactory implements Factory<ApiClient> {
  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  public RestModule_ApiClientFactory(Provider<RetrofitApiClient> retrofitApiClientProvider) {
    this.retrofitApiClientProvider = retrofitApiClientProvider;
  }

  @Override
  public ApiClient get() {
    // Nothing is cached here, and each call asks the provider again, so the singleton scope must
    // be applied by the component.
    return apiClient(retrofitApiClientProvider.get());
  }

  public static RestModule_ApiClientFactory create(
      Provider<RetrofitApiClient> retrofitApiClientProvider) {
    return new RestModule_ApiClientFactory(retrofitApiClientProvider);
  }

  public static ApiClient apiClient(RetrofitApiClient retrofitApiClient) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RestModule.apiClient(retrofitApiClient));
  }
}
