/*
 * Supplies FeatureFlagsDBRepository objects by resolving five dependencies from their providers
 * and passing them to DataModule.provideFeatureFlagsRepository, with a null check on the result.
 * The providers are stored at construction and queried only inside get(), so building the factory
 * does no work and each get() resolves all five again. Resolving the two DAO providers can in turn
 * build the database, so the first call may pay for the whole chain from Application to
 * repository.
 */
package com.lanvaria.wagandroid554504.di.modules;

import android.app.Application;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.persistence.featureFlag.BackEndFeatureFlagsDao;
import com.galtara.owner.persistence.featureFlag.FrontEndFeatureFlagsDao;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;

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
public final class DataModule_ProvideFeatureFlagsRepositoryFactory implements Factory<FeatureFlagsDBRepository> {
  // Every dependency is held as a Provider, not as a value, which postpones its creation until
  // get() runs.
  private final Provider<Application> applicationProvider;

  private final Provider<FrontEndFeatureFlagsDao> frontEndFeatureFlagsDaoProvider;

  private final Provider<BackEndFeatureFlagsDao> backEndFeatureFlagsDaoProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  public DataModule_ProvideFeatureFlagsRepositoryFactory(Provider<Application> applicationProvider,
      Provider<FrontEndFeatureFlagsDao> frontEndFeatureFlagsDaoProvider,
      Provider<BackEndFeatureFlagsDao> backEndFeatureFlagsDaoProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider) {
    // Constructor parameters are assigned one by one in the same order as the module method's
    // parameters.
    this.applicationProvider = applicationProvider;
    this.frontEndFeatureFlagsDaoProvider = frontEndFeatureFlagsDaoProvider;
    this.backEndFeatureFlagsDaoProvider = backEndFeatureFlagsDaoProvider;
    this.apiClientProvider = apiClientProvider;
    this.persistentDataManagerProvider = persistentDataManagerProvider;
  }

  @Override
  public FeatureFlagsDBRepository get() {
    // Providers are called left to right: application, front-end DAO, back-end DAO, apiClient,
    // then the data manager. Each resolved value is passed in that same order, matching the module
    // method's parameter order.
    return provideFeatureFlagsRepository(applicationProvider.get(), frontEndFeatureFlagsDaoProvider.get(), backEndFeatureFlagsDaoProvider.get(), apiClientProvider.get(), persistentDataManagerProvider.get());
  }

  // Takes the same five providers in the same order as the constructor, which it simply calls.
  public static DataModule_ProvideFeatureFlagsRepositoryFactory create(
      Provider<Application> applicationProvider,
      Provider<FrontEndFeatureFlagsDao> frontEndFeatureFlagsDaoProvider,
      Provider<BackEndFeatureFlagsDao> backEndFeatureFlagsDaoProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider) {
    return new DataModule_ProvideFeatureFlagsRepositoryFactory(applicationProvider, frontEndFeatureFlagsDaoProvider, backEndFeatureFlagsDaoProvider, apiClientProvider, persistentDataManagerProvider);
  }

  public static FeatureFlagsDBRepository provideFeatureFlagsRepository(Application application,
      FrontEndFeatureFlagsDao frontEndFeatureFlagsDao,
      BackEndFeatureFlagsDao backEndFeatureFlagsDao, ApiClient apiClient,
      PersistentDataManager persistentDataManager) {
    // A null from the module method is turned into a NullPointerException, so consumers of this
    // binding never receive null.
    return Preconditions.checkNotNullFromProvides(DataModule.provideFeatureFlagsRepository(application, frontEndFeatureFlagsDao, backEndFeatureFlagsDao, apiClient, persistentDataManager));
  }
}
