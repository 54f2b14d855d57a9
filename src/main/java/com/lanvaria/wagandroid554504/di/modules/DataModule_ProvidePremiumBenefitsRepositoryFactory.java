/*
 * Assembles a PremiumBenefitsRepository from an ApiClientKotlin and a PremiumBenefitDao. get()
 * resolves both providers in argument order and passes the results to
 * DataModule.providePremiumBenefitsRepository, whose result is checked for null. Nothing is cached
 * here, so one repository per get() call is built unless the holder wraps this factory.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.persistence.PremiumBenefitDao;
import com.galtara.owner.persistence.repository.PremiumBenefitsRepository;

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
public final class DataModule_ProvidePremiumBenefitsRepositoryFactory implements Factory<PremiumBenefitsRepository> {
  // Network-side dependency; resolved first on every get().
  private final Provider<ApiClientKotlin> apiClientKotlinProvider;

  // Local DAO dependency; resolved second, after the client.
  private final Provider<PremiumBenefitDao> premiumBenefitDaoProvider;

  public DataModule_ProvidePremiumBenefitsRepositoryFactory(
      Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<PremiumBenefitDao> premiumBenefitDaoProvider) {
    // Only references are stored; neither provider is called during construction.
    this.apiClientKotlinProvider = apiClientKotlinProvider;
    this.premiumBenefitDaoProvider = premiumBenefitDaoProvider;
  }

  @Override
  public PremiumBenefitsRepository get() {
    // The client is fetched before the DAO, so an exception from the client provider leaves the
    // DAO provider untouched.
    return providePremiumBenefitsRepository(apiClientKotlinProvider.get(), premiumBenefitDaoProvider.get());
  }

  // Same as calling the constructor; it exists so callers can build the factory without naming the
  // constructor.
  public static DataModule_ProvidePremiumBenefitsRepositoryFactory create(
      Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<PremiumBenefitDao> premiumBenefitDaoProvider) {
    return new DataModule_ProvidePremiumBenefitsRepositoryFactory(apiClientKotlinProvider, premiumBenefitDaoProvider);
  }

  // A null from DataModule becomes a NullPointerException.
  public static PremiumBenefitsRepository providePremiumBenefitsRepository(
      ApiClientKotlin apiClientKotlin, PremiumBenefitDao premiumBenefitDao) {
    return Preconditions.checkNotNullFromProvides(DataModule.providePremiumBenefitsRepository(apiClientKotlin, premiumBenefitDao));
  }
}
