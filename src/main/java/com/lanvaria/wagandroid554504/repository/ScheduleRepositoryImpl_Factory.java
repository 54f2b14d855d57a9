/*
 * Dagger factory that builds ScheduleRepositoryImpl from providers of its ApiClient and
 * SchedulerProvider. get constructs a new instance on each call. Any singleton reuse comes from
 * the component that wraps this factory.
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
public final class ScheduleRepositoryImpl_Factory implements Factory<ScheduleRepositoryImpl> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ScheduleRepositoryImpl_Factory(Provider<ApiClient> apiClientProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ScheduleRepositoryImpl get() {
    // Both providers are queried again on each call, and a new object is returned each time.
    return newInstance(apiClientProvider.get(), schedulerProvider.get());
  }

  public static ScheduleRepositoryImpl_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ScheduleRepositoryImpl_Factory(apiClientProvider, schedulerProvider);
  }

  public static ScheduleRepositoryImpl newInstance(ApiClient apiClient,
      SchedulerProvider schedulerProvider) {
    return new ScheduleRepositoryImpl(apiClient, schedulerProvider);
  }
}
