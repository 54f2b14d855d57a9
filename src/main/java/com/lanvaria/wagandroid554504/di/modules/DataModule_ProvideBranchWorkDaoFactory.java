/*
 * Supplies BranchWorkDao objects by getting the database from its provider and calling
 * DataModule.provideBranchWorkDao, with a null check on the result. The factory holds only the
 * provider and caches nothing, so each get() repeats the lookup.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.galtara.owner.persistence.BranchWorkDao;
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
public final class DataModule_ProvideBranchWorkDaoFactory implements Factory<BranchWorkDao> {
  private final Provider<WagOwnerDatabase> wagOwnerDatabaseProvider;

  public DataModule_ProvideBranchWorkDaoFactory(
      Provider<WagOwnerDatabase> wagOwnerDatabaseProvider) {
    this.wagOwnerDatabaseProvider = wagOwnerDatabaseProvider;
  }

  @Override
  public BranchWorkDao get() {
    // The database provider is asked on every call, so any reuse of the database depends on that
    // provider, not on this factory.
    return provideBranchWorkDao(wagOwnerDatabaseProvider.get());
  }

  public static DataModule_ProvideBranchWorkDaoFactory create(
      Provider<WagOwnerDatabase> wagOwnerDatabaseProvider) {
    return new DataModule_ProvideBranchWorkDaoFactory(wagOwnerDatabaseProvider);
  }

  public static BranchWorkDao provideBranchWorkDao(WagOwnerDatabase wagOwnerDatabase) {
    // The static form lets a caller that already holds the database get the same null-checked DAO
    // without a Provider.
    return Preconditions.checkNotNullFromProvides(DataModule.provideBranchWorkDao(wagOwnerDatabase));
  }
}
