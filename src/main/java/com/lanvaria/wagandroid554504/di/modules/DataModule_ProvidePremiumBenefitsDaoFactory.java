/*
 * Yields a PremiumBenefitDao by asking DataModule.providePremiumBenefitsDao to derive it from the
 * WagOwnerDatabase the provider returns. The DAO type produced here is the one the premium
 * benefits repository factory takes as its second dependency.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.galtara.owner.persistence.PremiumBenefitDao;
import com.galtara.owner.persistence.WagOwnerDatabase;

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
public final class DataModule_ProvidePremiumBenefitsDaoFactory implements Factory<PremiumBenefitDao> {
  // Called only from get(), once per call.
  private final Provider<WagOwnerDatabase> wagOwnerDatabaseProvider;

  public DataModule_ProvidePremiumBenefitsDaoFactory(
      Provider<WagOwnerDatabase> wagOwnerDatabaseProvider) {
    this.wagOwnerDatabaseProvider = wagOwnerDatabaseProvider;
  }

  @Override
  public PremiumBenefitDao get() {
    // No memoisation: two get() calls mean two database lookups and two DAO requests to
    // DataModule.
    return providePremiumBenefitsDao(wagOwnerDatabaseProvider.get());
  }

  public static DataModule_ProvidePremiumBenefitsDaoFactory create(
      Provider<WagOwnerDatabase> wagOwnerDatabaseProvider) {
    return new DataModule_ProvidePremiumBenefitsDaoFactory(wagOwnerDatabaseProvider);
  }

  // Fails with a NullPointerException if DataModule returns null, so callers never see a null DAO.
  public static PremiumBenefitDao providePremiumBenefitsDao(
      WagOwnerDatabase wagOwnerDatabase) {
    return Preconditions.checkNotNullFromProvides(DataModule.providePremiumBenefitsDao(wagOwnerDatabase));
  }
}
