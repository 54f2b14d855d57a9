/*
 * Builds a PetRepository from an ApiClientKotlin and a PetDao, pulling each from its own provider
 * and passing both to DataModule.providePetsRepository. The factory keeps no instance, so every
 * get() call runs the DataModule method again. The singleton scope recorded in @ScopeMetadata
 * therefore has to be applied by whatever holds this factory.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.persistence.PetDao;
import com.galtara.owner.persistence.repository.PetRepository;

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
public final class DataModule_ProvidePetsRepositoryFactory implements Factory<PetRepository> {
  private final Provider<ApiClientKotlin> apiClientKotlinProvider;

  // Supplies the PetDao that becomes the second argument of providePetsRepository.
  private final Provider<PetDao> premiumBenefitDaoProvider;

  public DataModule_ProvidePetsRepositoryFactory(Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<PetDao> premiumBenefitDaoProvider) {
    this.apiClientKotlinProvider = apiClientKotlinProvider;
    this.premiumBenefitDaoProvider = premiumBenefitDaoProvider;
  }

  @Override
  public PetRepository get() {
    // Java evaluates arguments left to right, so the API client is resolved before the DAO, and a
    // failure building the client comes before any database access.
    return providePetsRepository(apiClientKotlinProvider.get(), premiumBenefitDaoProvider.get());
  }

  public static DataModule_ProvidePetsRepositoryFactory create(
      Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<PetDao> premiumBenefitDaoProvider) {
    return new DataModule_ProvidePetsRepositoryFactory(apiClientKotlinProvider, premiumBenefitDaoProvider);
  }

  // Static entry point for callers that already hold both dependencies; a null result from
  // DataModule becomes a NullPointerException here.
  public static PetRepository providePetsRepository(ApiClientKotlin apiClientKotlin,
      PetDao petDao) {
    return Preconditions.checkNotNullFromProvides(DataModule.providePetsRepository(apiClientKotlin, petDao));
  }
}
