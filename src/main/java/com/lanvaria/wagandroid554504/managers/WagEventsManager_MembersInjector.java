/*
 * Fills the four package-private injected fields of WagEventsManager from Dagger providers. The
 * constructor, or create, stores one Provider per field. injectMembers then asks each provider for
 * a value and assigns it through the static inject methods, in the order apiClient,
 * wagUserManager, persistentDataManager, wagApp. The static methods write the fields directly,
 * which works because both classes share a package.
 */
package com.lanvaria.wagandroid554504.managers;

import android.app.Application;

import com.galtara.owner.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WagEventsManager_MembersInjector implements MembersInjector<WagEventsManager> {
  // One provider per injected field; they are only read when injectMembers runs.
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  private final Provider<Application> wagAppProvider;

  public WagEventsManager_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<Application> wagAppProvider) {
    this.apiClientProvider = apiClientProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
    this.persistentDataManagerProvider = persistentDataManagerProvider;
    this.wagAppProvider = wagAppProvider;
  }

  // Returns a new injector holding the same four providers as the constructor would.
  public static MembersInjector<WagEventsManager> create(Provider<ApiClient> apiClientProvider,
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<Application> wagAppProvider) {
    return new WagEventsManager_MembersInjector(apiClientProvider, wagUserManagerProvider, persistentDataManagerProvider, wagAppProvider);
  }

  @Override
  public void injectMembers(WagEventsManager instance) {
    // Values are fetched from the providers on each call. All four must be set before
    // WagEventsManager's constructor goes on to subscribe through wagUserManager.
    injectApiClient(instance, apiClientProvider.get());
    injectWagUserManager(instance, wagUserManagerProvider.get());
    injectPersistentDataManager(instance, persistentDataManagerProvider.get());
    injectWagApp(instance, wagAppProvider.get());
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.managers.WagEventsManager.apiClient")
  public static void injectApiClient(WagEventsManager instance, ApiClient apiClient) {
    // Sets only apiClient, so a caller can fill one field without running injectMembers.
    instance.apiClient = apiClient;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.managers.WagEventsManager.wagUserManager")
  public static void injectWagUserManager(WagEventsManager instance,
      WagUserManager wagUserManager) {
    instance.wagUserManager = wagUserManager;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.managers.WagEventsManager.persistentDataManager")
  public static void injectPersistentDataManager(WagEventsManager instance,
      PersistentDataManager persistentDataManager) {
    instance.persistentDataManager = persistentDataManager;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.managers.WagEventsManager.wagApp")
  public static void injectWagApp(WagEventsManager instance, Application wagApp) {
    instance.wagApp = wagApp;
  }
}
