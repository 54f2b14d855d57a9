/*
 * Dagger factory that hands out the WalkPriceEstimateDao by passing the WagOwnerDatabase to
 * DataModule.provideWalkPriceEstimateDao. Each get asks the database provider again and calls the
 * module method, so the DAO is cached only if the component applies the Singleton scope.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.galtara.owner.persistence.WagOwnerDatabase;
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
public final class DataModule_ProvideWalkPriceEstimateDaoFactory implements Factory<WalkPriceEstimateDao> {
  private final Provider<WagOwnerDatabase> wagOwnerDatabaseProvider;

  public DataModule_ProvideWalkPriceEstimateDaoFactory(
      Provider<WagOwnerDatabase> wagOwnerDatabaseProvider) {
    this.wagOwnerDatabaseProvider = wagOwnerDatabaseProvider;
  }

  @Override
  public WalkPriceEstimateDao get() {
    return provideWalkPriceEstimateDao(wagOwnerDatabaseProvider.get());
  }

  public static DataModule_ProvideWalkPriceEstimateDaoFactory create(
      Provider<WagOwnerDatabase> wagOwnerDatabaseProvider) {
    return new DataModule_ProvideWalkPriceEstimateDaoFactory(wagOwnerDatabaseProvider);
  }

  public static WalkPriceEstimateDao provideWalkPriceEstimateDao(
      WagOwnerDatabase wagOwnerDatabase) {
    // Static so component code can call it directly with an already-resolved database; a null DAO
    // fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataModule.provideWalkPriceEstimateDao(wagOwnerDatabase));
  }
}
