/*
 * Supplies BackEndFeatureFlagsDao objects by getting the database from its provider and calling
 * DataModule.provideBackEndFeatureFlagsDao, with a null check on the result. get() keeps no
 * instance itself: every call asks the provider again and calls the module again, so
 * single-instance reuse depends on whatever wraps this factory.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.galtara.owner.persistence.WagOwnerDatabase;
import com.galtara.owner.persistence.featureFlag.BackEndFeatureFlagsDao;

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
public final class DataModule_ProvideBackEndFeatureFlagsDaoFactory implements Factory<BackEndFeatureFlagsDao> {
  private final Provider<WagOwnerDatabase> wagOwnerDatabaseProvider;

  public DataModule_ProvideBackEndFeatureFlagsDaoFactory(
      Provider<WagOwnerDatabase> wagOwnerDatabaseProvider) {
    this.wagOwnerDatabaseProvider = wagOwnerDatabaseProvider;
  }

  @Override
  public BackEndFeatureFlagsDao get() {
    // The database is resolved first and then its DAO accessor runs, so a get() call can trigger
    // the database build if nothing has built it yet.
    return provideBackEndFeatureFlagsDao(wagOwnerDatabaseProvider.get());
  }

  public static DataModule_ProvideBackEndFeatureFlagsDaoFactory create(
      Provider<WagOwnerDatabase> wagOwnerDatabaseProvider) {
    return new DataModule_ProvideBackEndFeatureFlagsDaoFactory(wagOwnerDatabaseProvider);
  }

  public static BackEndFeatureFlagsDao provideBackEndFeatureFlagsDao(
      WagOwnerDatabase wagOwnerDatabase) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DataModule.provideBackEndFeatureFlagsDao(wagOwnerDatabase));
  }
}
