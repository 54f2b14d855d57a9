/*
 * Supplies FrontEndFeatureFlagsDao objects by getting the database from its provider and calling
 * DataModule.provideFrontEndFeatureFlagsDao, then checking the result for null. Like its back-end
 * sibling, the factory keeps no instance and repeats the lookup on every get(), so reuse depends
 * on whatever wraps it.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.galtara.owner.persistence.WagOwnerDatabase;
import com.galtara.owner.persistence.featureFlag.FrontEndFeatureFlagsDao;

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
public final class DataModule_ProvideFrontEndFeatureFlagsDaoFactory implements Factory<FrontEndFeatureFlagsDao> {
  private final Provider<WagOwnerDatabase> wagOwnerDatabaseProvider;

  public DataModule_ProvideFrontEndFeatureFlagsDaoFactory(
      Provider<WagOwnerDatabase> wagOwnerDatabaseProvider) {
    this.wagOwnerDatabaseProvider = wagOwnerDatabaseProvider;
  }

  @Override
  public FrontEndFeatureFlagsDao get() {
    // The database is resolved before the DAO accessor runs, so this call can trigger the database
    // build.
    return provideFrontEndFeatureFlagsDao(wagOwnerDatabaseProvider.get());
  }

  public static DataModule_ProvideFrontEndFeatureFlagsDaoFactory create(
      Provider<WagOwnerDatabase> wagOwnerDatabaseProvider) {
    return new DataModule_ProvideFrontEndFeatureFlagsDaoFactory(wagOwnerDatabaseProvider);
  }

  public static FrontEndFeatureFlagsDao provideFrontEndFeatureFlagsDao(
      WagOwnerDatabase wagOwnerDatabase) {
    // The module method carries no NonNull mark, but this check still throws NullPointerException
    // on a null return.
    return Preconditions.checkNotNullFromProvides(DataModule.provideFrontEndFeatureFlagsDao(wagOwnerDatabase));
  }
}
