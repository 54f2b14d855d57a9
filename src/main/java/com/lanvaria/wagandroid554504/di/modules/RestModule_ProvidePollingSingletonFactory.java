/*
 * Supplies the PollingSingleton binding: get() resolves the data manager, the application, the
 * ApiClient and the user manager, then calls RestModule.providePollingSingleton, which passes them
 * to the PollingSingleton constructor. The ApiClient comes from the ApiClient binding, so the
 * poller makes its calls over the shared Retrofit stack.
 */
package com.lanvaria.wagandroid554504.di.modules;

import android.app.Application;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.services.PollingSingleton;
import com.galtara.owner.api.ApiClient;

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
public final class RestModule_ProvidePollingSingletonFactory implements Factory<PollingSingleton> {
  // Feeds the persistentDataManager parameter of the module method.
  private final Provider<PersistentDataManager> dataManagerProvider;

  private final Provider<Application> appProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  // The constructor only stores the providers, so no dependency is resolved until get() runs.
  public RestModule_ProvidePollingSingletonFactory(
      Provider<PersistentDataManager> dataManagerProvider, Provider<Application> appProvider,
      Provider<ApiClient> apiClientProvider, Provider<WagUserManager> wagUserManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.appProvider = appProvider;
    this.apiClientProvider = apiClientProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
  }

  @Override
  public PollingSingleton get() {
    // Arguments are resolved left to right in constructor order. Each call builds a new
    // PollingSingleton, so a single shared instance exists only because the component applies the
    // Singleton scope recorded above.
    return providePollingSingleton(dataManagerProvider.get(), appProvider.get(), apiClientProvider.get(), wagUserManagerProvider.get());
  }

  public static RestModule_ProvidePollingSingletonFactory create(
      Provider<PersistentDataManager> dataManagerProvider, Provider<Application> appProvider,
      Provider<ApiClient> apiClientProvider, Provider<WagUserManager> wagUserManagerProvider) {
    return new RestModule_ProvidePollingSingletonFactory(dataManagerProvider, appProvider, apiClientProvider, wagUserManagerProvider);
  }

  /**
   * Proxies {@link RestModule#providePollingSingleton(PersistentDataManager, Application, ApiClient, WagUserManager)}.
   */
  public static PollingSingleton providePollingSingleton(
      PersistentDataManager persistentDataManager, Application app, ApiClient apiClient,
      WagUserManager wagUserManager) {
    // A null result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(RestModule.providePollingSingleton(persistentDataManager, app, apiClient, wagUserManager));
  }
}
