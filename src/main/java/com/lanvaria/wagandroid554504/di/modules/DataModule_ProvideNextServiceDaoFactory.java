/*
 * Supplies NextServiceDao objects by getting the database from its provider, calling
 * DataModule.provideNextServiceDao and null-checking the result. Nothing is cached here, so each
 * get() asks the provider and the module again.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.galtara.owner.persistence.NextServiceDao;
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
public final class DataModule_ProvideNextServiceDaoFactory implements Factory<NextServiceDao> {
  private final Provider<WagOwnerDatabase> wagOwnerDatabaseProvider;

  public DataModule_ProvideNextServiceDaoFactory(
      Provider<WagOwnerDatabase> wagOwnerDatabaseProvider) {
    this.wagOwnerDatabaseProvider = wagOwnerDatabaseProvider;
  }

  @Override
  public NextServiceDao get() {
    // The DAO comes from whatever database the provider returns on this call.
    return provideNextServiceDao(wagOwnerDatabaseProvider.get());
  }

  public static DataModule_ProvideNextServiceDaoFactory create(
      Provider<WagOwnerDatabase> wagOwnerDatabaseProvider) {
    return new DataModule_ProvideNextServiceDaoFactory(wagOwnerDatabaseProvider);
  }

  public static NextServiceDao provideNextServiceDao(WagOwnerDatabase wagOwnerDatabase) {
    // The static form gives callers that already hold a database the same null-checked path
    // without a Provider.
    return Preconditions.checkNotNullFromProvides(DataModule.provideNextServiceDao(wagOwnerDatabase));
  }
}
