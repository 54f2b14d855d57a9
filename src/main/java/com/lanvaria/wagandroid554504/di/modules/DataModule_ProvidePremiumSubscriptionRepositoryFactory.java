/*
 * Builds a V6PremiumSubscriptionRepository from a PremiumSubscriptionDao alone. Unlike the other
 * repository factories here, it takes no API client, so its result depends only on the DAO the
 * provider returns. get() resolves the DAO and passes it to
 * DataModule.providePremiumSubscriptionRepository, rejecting a null result.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.galtara.owner.persistence.PremiumSubscriptionDao;
import com.galtara.owner.persistence.repository.V6PremiumSubscriptionRepository;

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
public final class DataModule_ProvidePremiumSubscriptionRepositoryFactory implements Factory<V6PremiumSubscriptionRepository> {
  // The single input; there is no network client to resolve.
  private final Provider<PremiumSubscriptionDao> premiumSubscriptionDaoProvider;

  public DataModule_ProvidePremiumSubscriptionRepositoryFactory(
      Provider<PremiumSubscriptionDao> premiumSubscriptionDaoProvider) {
    this.premiumSubscriptionDaoProvider = premiumSubscriptionDaoProvider;
  }

  @Override
  public V6PremiumSubscriptionRepository get() {
    // Resolves the DAO fresh on each call, then builds a new repository from it.
    return providePremiumSubscriptionRepository(premiumSubscriptionDaoProvider.get());
  }

  // Stores the provider without calling it, so creating the factory has no side effects.
  public static DataModule_ProvidePremiumSubscriptionRepositoryFactory create(
      Provider<PremiumSubscriptionDao> premiumSubscriptionDaoProvider) {
    return new DataModule_ProvidePremiumSubscriptionRepositoryFactory(premiumSubscriptionDaoProvider);
  }

  // For callers holding a DAO already; null output raises a NullPointerException.
  public static V6PremiumSubscriptionRepository providePremiumSubscriptionRepository(
      PremiumSubscriptionDao premiumSubscriptionDao) {
    return Preconditions.checkNotNullFromProvides(DataModule.providePremiumSubscriptionRepository(premiumSubscriptionDao));
  }
}
