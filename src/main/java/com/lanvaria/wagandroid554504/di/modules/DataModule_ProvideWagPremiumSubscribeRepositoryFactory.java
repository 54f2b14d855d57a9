/*
 * Dagger factory that builds the WagPremiumSubscribeRepository from an ApiClient and a
 * WagPremiumSubscribeDao by delegating to DataModule.provideWagPremiumSubscribeRepository. The
 * component creates it through create, passing one provider per dependency. Each get call pulls
 * both dependencies and runs the module method. The Singleton scope recorded in ScopeMetadata is
 * what lets the component cache the result instead of rebuilding it.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.galtara.owner.api.ApiClient;
import com.galtara.owner.persistence.WagPremiumSubscribeDao;
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideWagPremiumSubscribeRepositoryFactory implements Factory<WagPremiumSubscribeRepository> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<WagPremiumSubscribeDao> wagPremiumSubscribeDaoProvider;

  public DataModule_ProvideWagPremiumSubscribeRepositoryFactory(
      Provider<ApiClient> apiClientProvider,
      Provider<WagPremiumSubscribeDao> wagPremiumSubscribeDaoProvider) {
    this.apiClientProvider = apiClientProvider;
    this.wagPremiumSubscribeDaoProvider = wagPremiumSubscribeDaoProvider;
  }

  @Override
  public WagPremiumSubscribeRepository get() {
    // Dependencies are resolved only at this point, in parameter order: the client first, then the
    // DAO.
    return provideWagPremiumSubscribeRepository(apiClientProvider.get(), wagPremiumSubscribeDaoProvider.get());
  }

  public static DataModule_ProvideWagPremiumSubscribeRepositoryFactory create(
      Provider<ApiClient> apiClientProvider,
      Provider<WagPremiumSubscribeDao> wagPremiumSubscribeDaoProvider) {
    return new DataModule_ProvideWagPremiumSubscribeRepositoryFactory(apiClientProvider, wagPremiumSubscribeDaoProvider);
  }

  public static WagPremiumSubscribeRepository provideWagPremiumSubscribeRepository(
      ApiClient apiClient, WagPremiumSubscribeDao wagPremiumSubscribeDao) {
    // A null return from the module method becomes a NullPointerException here and is never
    // injected.
    return Preconditions.checkNotNullFromProvides(DataModule.provideWagPremiumSubscribeRepository(apiClient, wagPremiumSubscribeDao));
  }
}
