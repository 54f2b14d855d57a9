/*
 * Dagger-generated injector that fills DogProfileViewModel's apiClient, apiClientKotlin and
 * persistentDataManager fields. create and the constructor only store the three providers.
 * injectMembers resolves them in field order, apiClient, apiClientKotlin, then
 * persistentDataManager, and hands each value to its static setter. Each setter assigns a
 * package-visible field directly and records that field's qualified name in its
 * InjectedFieldSignature annotation.
 */
package com.lanvaria.wagandroid554504.model.viewmodel;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The empty QualifierMetadata means none of the injected fields carries a qualifier annotation, so
 * each binding is looked up by type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class DogProfileViewModel_MembersInjector implements MembersInjector<DogProfileViewModel> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ApiClientKotlin> apiClientKotlinProvider;

  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  /**
   * The constructor only keeps the providers; no dependency is created until injectMembers runs.
   */
  public DogProfileViewModel_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.apiClientKotlinProvider = apiClientKotlinProvider;
    this.persistentDataManagerProvider = persistentDataManagerProvider;
  }

  public static MembersInjector<DogProfileViewModel> create(Provider<ApiClient> apiClientProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider) {
    return new DogProfileViewModel_MembersInjector(apiClientProvider, apiClientKotlinProvider, persistentDataManagerProvider);
  }

  @Override
  public void injectMembers(DogProfileViewModel instance) {
    // The steps run in order. If a later provider throws, the fields already set stay set and the
    // rest stay at their previous values.
    injectApiClient(instance, apiClientProvider.get());
    injectApiClientKotlin(instance, apiClientKotlinProvider.get());
    injectPersistentDataManager(instance, persistentDataManagerProvider.get());
  }

  /**
   * The signature string must match the real field. Renaming the field without regenerating breaks
   * the direct assignment below at compile time.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.model.viewmodel.DogProfileViewModel.apiClient")
  public static void injectApiClient(DogProfileViewModel instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.model.viewmodel.DogProfileViewModel.apiClientKotlin")
  public static void injectApiClientKotlin(DogProfileViewModel instance, ApiClientKotlin apiClientKotlin) {
    instance.apiClientKotlin = apiClientKotlin;
  }

  /**
   * The persistence manager is resolved last, after both API clients are in place.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.model.viewmodel.DogProfileViewModel.persistentDataManager")
  public static void injectPersistentDataManager(DogProfileViewModel instance,
      PersistentDataManager persistentDataManager) {
    instance.persistentDataManager = persistentDataManager;
  }
}
