/*
 * Creates a ScheduleEstimatePriceRepository from an ApiClient and a
 * ScheduleServicesEstimatePriceDao. It uses ApiClient, not the ApiClientKotlin type the pet and
 * premium benefits factories take, so changing the client binding affects these two factories
 * differently. get() pulls both dependencies in argument order and hands them to
 * DataModule.provideScheduleEstimatePriceRepository, then rejects null. Each get() repeats the
 * whole chain because the factory holds no result.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.galtara.owner.api.ApiClient;
import com.galtara.owner.persistence.ScheduleServicesEstimatePriceDao;
import com.galtara.owner.persistence.repository.ScheduleEstimatePriceRepository;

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
public final class DataModule_ProvideScheduleEstimatePriceRepositoryFactory implements Factory<ScheduleEstimatePriceRepository> {
  // Resolved first in get(), before the DAO provider.
  private final Provider<ApiClient> apiClientProvider;

  // Supplies the DAO that the schedule services estimate price DAO factory produces from the
  // database.
  private final Provider<ScheduleServicesEstimatePriceDao> servicesEstimatePriceDaoProvider;

  public DataModule_ProvideScheduleEstimatePriceRepositoryFactory(
      Provider<ApiClient> apiClientProvider,
      Provider<ScheduleServicesEstimatePriceDao> servicesEstimatePriceDaoProvider) {
    this.apiClientProvider = apiClientProvider;
    this.servicesEstimatePriceDaoProvider = servicesEstimatePriceDaoProvider;
  }

  @Override
  public ScheduleEstimatePriceRepository get() {
    // Argument order fixes resolution order: client, then DAO.
    return provideScheduleEstimatePriceRepository(apiClientProvider.get(), servicesEstimatePriceDaoProvider.get());
  }

  // Equivalent to the constructor; neither provider runs until get().
  public static DataModule_ProvideScheduleEstimatePriceRepositoryFactory create(
      Provider<ApiClient> apiClientProvider,
      Provider<ScheduleServicesEstimatePriceDao> servicesEstimatePriceDaoProvider) {
    return new DataModule_ProvideScheduleEstimatePriceRepositoryFactory(apiClientProvider, servicesEstimatePriceDaoProvider);
  }

  // Static route with the same null rule: a null from DataModule throws NullPointerException.
  public static ScheduleEstimatePriceRepository provideScheduleEstimatePriceRepository(
      ApiClient apiClient, ScheduleServicesEstimatePriceDao servicesEstimatePriceDao) {
    return Preconditions.checkNotNullFromProvides(DataModule.provideScheduleEstimatePriceRepository(apiClient, servicesEstimatePriceDao));
  }
}
