/*
 * Dagger-generated injector that fills three fields of WagFirebaseMessagingService from providers.
 * The injector only stores the providers, and injectMembers asks each one for a value on every
 * call. Each value is passed to a static method that writes one field directly, so those fields
 * must be visible from this package. The fields are set in a fixed order: apiClient, then
 * persistentDataManager, then wagUserManager.
 */
package com.lanvaria.wagandroid554504.services;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.galtara.owner.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WagFirebaseMessagingService_MembersInjector implements MembersInjector<WagFirebaseMessagingService> {
  // Held unresolved; get() is called only when injection happens, never in the constructor.
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  public WagFirebaseMessagingService_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<WagUserManager> wagUserManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.persistentDataManagerProvider = persistentDataManagerProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
  }

  // Static factory that does nothing beyond calling the constructor with the same three providers.
  public static MembersInjector<WagFirebaseMessagingService> create(
      Provider<ApiClient> apiClientProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<WagUserManager> wagUserManagerProvider) {
    return new WagFirebaseMessagingService_MembersInjector(apiClientProvider, persistentDataManagerProvider, wagUserManagerProvider);
  }

  @Override
  public void injectMembers(WagFirebaseMessagingService instance) {
    // Whether repeated injections get the same object depends on how each provider is bound, not
    // on this class.
    injectApiClient(instance, apiClientProvider.get());
    injectPersistentDataManager(instance, persistentDataManagerProvider.get());
    injectWagUserManager(instance, wagUserManagerProvider.get());
  }

  // Static, so generated component code can set this field without building an injector. The
  // annotation records the fully qualified target field.
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.services.WagFirebaseMessagingService.apiClient")
  public static void injectApiClient(WagFirebaseMessagingService instance,
      ApiClient apiClient) {
    // Plain assignment: it overwrites any earlier value, and a null argument is stored as given.
    instance.apiClient = apiClient;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.services.WagFirebaseMessagingService.persistentDataManager")
  public static void injectPersistentDataManager(WagFirebaseMessagingService instance,
      PersistentDataManager persistentDataManager) {
    instance.persistentDataManager = persistentDataManager;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.services.WagFirebaseMessagingService.wagUserManager")
  public static void injectWagUserManager(WagFirebaseMessagingService instance,
      WagUserManager wagUserManager) {
    instance.wagUserManager = wagUserManager;
  }
}
