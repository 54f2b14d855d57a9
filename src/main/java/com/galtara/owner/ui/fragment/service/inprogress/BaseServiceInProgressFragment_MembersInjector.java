/*
 * Dagger members injector that hands six dependencies to BaseServiceInProgressFragment through its
 * setters rather than by writing fields. Providers for the API clients, scheduler provider,
 * persistent data, user manager and feature flags are stored at construction. injectMembers
 * fetches each value and passes it to a static method that calls the matching setter, so any logic
 * in those setters runs during injection. No InjectedFieldSignature annotations appear, since no
 * field is written here.
 */
package com.galtara.owner.ui.fragment.service.inprogress;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseServiceInProgressFragment_MembersInjector implements MembersInjector<BaseServiceInProgressFragment> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ApiClientKotlin> apiClientKotlinProvider;

  /**
   * A Provider of SchedulerProvider, hence the doubled word in the name.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  private final Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider;

  /**
   * Stores the six providers only; no value is fetched until injectMembers.
   */
  public BaseServiceInProgressFragment_MembersInjector(
      Provider<ApiClient> apiClientProvider, Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.apiClientKotlinProvider = apiClientKotlinProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.persistentDataManagerProvider = persistentDataManagerProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
    this.featureFlagsDBRepositoryProvider = featureFlagsDBRepositoryProvider;
  }

  /**
   * Forwards all six providers to the constructor in the same order.
   */
  public static MembersInjector<BaseServiceInProgressFragment> create(
      Provider<ApiClient> apiClientProvider, Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider) {
    return new BaseServiceInProgressFragment_MembersInjector(apiClientProvider, apiClientKotlinProvider, schedulerProviderProvider, persistentDataManagerProvider, wagUserManagerProvider, featureFlagsDBRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseServiceInProgressFragment instance) {
    injectSetApiClient(instance, apiClientProvider.get());
    injectSetApiClientKotlin(instance, apiClientKotlinProvider.get());
    injectSetSchedulerProvider(instance, schedulerProviderProvider.get());
    injectSetPersistentDataManager(instance, persistentDataManagerProvider.get());
    injectSetWagUserManager(instance, wagUserManagerProvider.get());
    injectSetFeatureFlagsDBRepository(instance, featureFlagsDBRepositoryProvider.get());
  }

  /**
   * Goes through setApiClient instead of a field, so the fragment may keep the backing property
   * private.
   */
  public static void injectSetApiClient(BaseServiceInProgressFragment instance,
      ApiClient apiClient) {
    instance.setApiClient(apiClient);
  }

  public static void injectSetApiClientKotlin(BaseServiceInProgressFragment instance,
      ApiClientKotlin apiClientKotlin) {
    // Same setter route as the others; whatever setApiClientKotlin does with its argument happens
    // here.
    instance.setApiClientKotlin(apiClientKotlin);
  }

  public static void injectSetSchedulerProvider(BaseServiceInProgressFragment instance,
      SchedulerProvider schedulerProvider) {
    // The scheduler provider is set third, after both API clients and before the managers.
    instance.setSchedulerProvider(schedulerProvider);
  }

  public static void injectSetPersistentDataManager(BaseServiceInProgressFragment instance,
      PersistentDataManager persistentDataManager) {
    instance.setPersistentDataManager(persistentDataManager);
  }

  public static void injectSetWagUserManager(BaseServiceInProgressFragment instance,
      WagUserManager wagUserManager) {
    instance.setWagUserManager(wagUserManager);
  }

  public static void injectSetFeatureFlagsDBRepository(BaseServiceInProgressFragment instance,
      FeatureFlagsDBRepository featureFlagsDBRepository) {
    // Last setter called, so feature flags are the final dependency in place when injection
    // completes.
    instance.setFeatureFlagsDBRepository(featureFlagsDBRepository);
  }
}
