/*
 * Obtains a WagPremiumSubscribeDao from the WagOwnerDatabase through
 * DataModule.provideWagPremiumSubscribeDao and rejects null. The provider is stored at
 * construction and only called inside get(), so the database is looked up lazily, once per call.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.galtara.owner.persistence.WagOwnerDatabase;
import com.galtara.owner.persistence.WagPremiumSubscribeDao;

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
public final class DataModule_ProvideWagPremiumSubscribeDaoFactory implements Factory<WagPremiumSubscribeDao> {
  // Asked for a database on every get(), never cached here.
  private final Provider<WagOwnerDatabase> wagOwnerDatabaseProvider;

  public DataModule_ProvideWagPremiumSubscribeDaoFactory(
      Provider<WagOwnerDatabase> wagOwnerDatabaseProvider) {
    this.wagOwnerDatabaseProvider = wagOwnerDatabaseProvider;
  }

  @Override
  public WagPremiumSubscribeDao get() {
    // Repeated calls repeat the lookup; sharing one DAO requires a caching wrapper around this
    // factory.
    return provideWagPremiumSubscribeDao(wagOwnerDatabaseProvider.get());
  }

  // Builds the factory without calling the provider.
  public static DataModule_ProvideWagPremiumSubscribeDaoFactory create(
      Provider<WagOwnerDatabase> wagOwnerDatabaseProvider) {
    return new DataModule_ProvideWagPremiumSubscribeDaoFactory(wagOwnerDatabaseProvider);
  }

  // Throws NullPointerException if DataModule returns null, so callers receive a non-null DAO.
  public static WagPremiumSubscribeDao provideWagPremiumSubscribeDao(
      WagOwnerDatabase wagOwnerDatabase) {
    return Preconditions.checkNotNullFromProvides(DataModule.provideWagPremiumSubscribeDao(wagOwnerDatabase));
  }
}
