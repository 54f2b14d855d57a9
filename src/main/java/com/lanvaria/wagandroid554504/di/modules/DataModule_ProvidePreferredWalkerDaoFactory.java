/*
 * Turns a WagOwnerDatabase into a PreferredWalkerDao through DataModule.providePreferredWalkerDao
 * and rejects a null result. The database provider is stored at construction and called once per
 * get(), with nothing cached between calls.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.galtara.owner.persistence.PreferredWalkerDao;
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
public final class DataModule_ProvidePreferredWalkerDaoFactory implements Factory<PreferredWalkerDao> {
  // Stored unresolved, so a database that is not yet available does not block creating the
  // factory.
  private final Provider<WagOwnerDatabase> wagOwnerDatabaseProvider;

  public DataModule_ProvidePreferredWalkerDaoFactory(
      Provider<WagOwnerDatabase> wagOwnerDatabaseProvider) {
    this.wagOwnerDatabaseProvider = wagOwnerDatabaseProvider;
  }

  @Override
  public PreferredWalkerDao get() {
    // Each call asks the provider again; whether that returns the same database depends on the
    // provider passed in.
    return providePreferredWalkerDao(wagOwnerDatabaseProvider.get());
  }

  public static DataModule_ProvidePreferredWalkerDaoFactory create(
      Provider<WagOwnerDatabase> wagOwnerDatabaseProvider) {
    return new DataModule_ProvidePreferredWalkerDaoFactory(wagOwnerDatabaseProvider);
  }

  // Usable without a factory instance when a database is already at hand.
  public static PreferredWalkerDao providePreferredWalkerDao(WagOwnerDatabase wagOwnerDatabase) {
    return Preconditions.checkNotNullFromProvides(DataModule.providePreferredWalkerDao(wagOwnerDatabase));
  }
}
