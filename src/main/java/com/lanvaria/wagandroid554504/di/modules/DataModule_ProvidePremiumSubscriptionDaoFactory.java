/*
 * Produces a PremiumSubscriptionDao by passing the database from the provider to
 * DataModule.providePremiumSubscriptionDao and checking the result for null. Its output type
 * matches the only dependency of the premium subscription repository factory.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.galtara.owner.persistence.PremiumSubscriptionDao;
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
public final class DataModule_ProvidePremiumSubscriptionDaoFactory implements Factory<PremiumSubscriptionDao> {
  // Held as a provider so the database is looked up lazily, on each get().
  private final Provider<WagOwnerDatabase> wagOwnerDatabaseProvider;

  public DataModule_ProvidePremiumSubscriptionDaoFactory(
      Provider<WagOwnerDatabase> wagOwnerDatabaseProvider) {
    this.wagOwnerDatabaseProvider = wagOwnerDatabaseProvider;
  }

  @Override
  public PremiumSubscriptionDao get() {
    // Every call goes back to DataModule; caching, if wanted, must wrap this factory.
    return providePremiumSubscriptionDao(wagOwnerDatabaseProvider.get());
  }

  public static DataModule_ProvidePremiumSubscriptionDaoFactory create(
      Provider<WagOwnerDatabase> wagOwnerDatabaseProvider) {
    return new DataModule_ProvidePremiumSubscriptionDaoFactory(wagOwnerDatabaseProvider);
  }

  // Static path shared with get(); the null check applies to both.
  public static PremiumSubscriptionDao providePremiumSubscriptionDao(
      WagOwnerDatabase wagOwnerDatabase) {
    return Preconditions.checkNotNullFromProvides(DataModule.providePremiumSubscriptionDao(wagOwnerDatabase));
  }
}
