/*
 * Builds a TrainingTypeInfoRepository from an ApiClient and a TrainingTypeInfoDao. get() resolves
 * the client, then the DAO, and passes both to DataModule.provideTrainingTypeInfoRepository, whose
 * null result is rejected. Like the schedule estimate factory it takes ApiClient, not
 * ApiClientKotlin. A new repository is built per get() unless the holder wraps the factory with
 * caching.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.galtara.owner.api.ApiClient;
import com.galtara.owner.persistence.TrainingTypeInfoDao;
import com.galtara.owner.persistence.repository.TrainingTypeInfoRepository;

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
public final class DataModule_ProvideTrainingTypeInfoRepositoryFactory implements Factory<TrainingTypeInfoRepository> {
  // Network dependency, always resolved before the DAO.
  private final Provider<ApiClient> apiClientProvider;

  // Receives the DAO that the training type info DAO factory produces.
  private final Provider<TrainingTypeInfoDao> trainingTypeInfoDaoProvider;

  public DataModule_ProvideTrainingTypeInfoRepositoryFactory(
      Provider<ApiClient> apiClientProvider,
      Provider<TrainingTypeInfoDao> trainingTypeInfoDaoProvider) {
    // Construction only stores references; neither provider is called yet.
    this.apiClientProvider = apiClientProvider;
    this.trainingTypeInfoDaoProvider = trainingTypeInfoDaoProvider;
  }

  @Override
  public TrainingTypeInfoRepository get() {
    // Left-to-right evaluation means a failing client provider stops the call before the DAO is
    // requested.
    return provideTrainingTypeInfoRepository(apiClientProvider.get(), trainingTypeInfoDaoProvider.get());
  }

  // Alternative to the constructor with identical behaviour.
  public static DataModule_ProvideTrainingTypeInfoRepositoryFactory create(
      Provider<ApiClient> apiClientProvider,
      Provider<TrainingTypeInfoDao> trainingTypeInfoDaoProvider) {
    return new DataModule_ProvideTrainingTypeInfoRepositoryFactory(apiClientProvider, trainingTypeInfoDaoProvider);
  }

  // Static path shared with get(); a null from DataModule raises NullPointerException.
  public static TrainingTypeInfoRepository provideTrainingTypeInfoRepository(ApiClient apiClient,
      TrainingTypeInfoDao trainingTypeInfoDao) {
    return Preconditions.checkNotNullFromProvides(DataModule.provideTrainingTypeInfoRepository(apiClient, trainingTypeInfoDao));
  }
}
