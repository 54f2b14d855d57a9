/*
 * Dagger factory that builds PaymentsRepositoryImpl from providers of its ApiClient and
 * SchedulerProvider. get pulls both dependencies and constructs a fresh instance. The Singleton
 * scope recorded in the metadata is enforced by whatever component wraps this factory, not by the
 * factory itself.
 */
package com.lanvaria.wagandroid554504.repository;

import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.galtara.owner.api.ApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PaymentsRepositoryImpl_Factory implements Factory<PaymentsRepositoryImpl> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PaymentsRepositoryImpl_Factory(Provider<ApiClient> apiClientProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PaymentsRepositoryImpl get() {
    // Each call asks both providers again and returns a new object; nothing is cached here.
    return newInstance(apiClientProvider.get(), schedulerProvider.get());
  }

  public static PaymentsRepositoryImpl_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PaymentsRepositoryImpl_Factory(apiClientProvider, schedulerProvider);
  }

  public static PaymentsRepositoryImpl newInstance(ApiClient apiClient,
      SchedulerProvider schedulerProvider) {
    return new PaymentsRepositoryImpl(apiClient, schedulerProvider);
  }
}
