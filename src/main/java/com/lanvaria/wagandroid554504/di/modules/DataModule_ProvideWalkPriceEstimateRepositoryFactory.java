/*
 * Dagger factory that assembles the WalkPriceEstimateRepository from a RetrofitApiClient and the
 * WalkPriceEstimateDao through DataModule.provideWalkPriceEstimateRepository. It asks for the
 * concrete RetrofitApiClient type rather than ApiClient, so the component must be able to supply a
 * binding of that exact type.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.lanvaria.wagandroid554504.repository.WalkPriceEstimateRepository;
import com.lanvaria.wagandroid554504.rest.RetrofitApiClient;
import com.galtara.owner.persistence.WalkPriceEstimateDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideWalkPriceEstimateRepositoryFactory implements Factory<WalkPriceEstimateRepository> {
  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  private final Provider<WalkPriceEstimateDao> walkPriceEstimateDaoProvider;

  public DataModule_ProvideWalkPriceEstimateRepositoryFactory(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<WalkPriceEstimateDao> walkPriceEstimateDaoProvider) {
    this.retrofitApiClientProvider = retrofitApiClientProvider;
    this.walkPriceEstimateDaoProvider = walkPriceEstimateDaoProvider;
  }

  @Override
  public WalkPriceEstimateRepository get() {
    // Both providers are called on every get because the factory keeps no instance. The Singleton
    // scope takes effect only if the component caches this factory's result.
    return provideWalkPriceEstimateRepository(retrofitApiClientProvider.get(), walkPriceEstimateDaoProvider.get());
  }

  public static DataModule_ProvideWalkPriceEstimateRepositoryFactory create(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<WalkPriceEstimateDao> walkPriceEstimateDaoProvider) {
    return new DataModule_ProvideWalkPriceEstimateRepositoryFactory(retrofitApiClientProvider, walkPriceEstimateDaoProvider);
  }

  public static WalkPriceEstimateRepository provideWalkPriceEstimateRepository(
      RetrofitApiClient retrofitApiClient, WalkPriceEstimateDao walkPriceEstimateDao) {
    // Throws NullPointerException when the module method returns null, so a missing repository is
    // caught at injection time.
    return Preconditions.checkNotNullFromProvides(DataModule.provideWalkPriceEstimateRepository(retrofitApiClient, walkPriceEstimateDao));
  }
}
