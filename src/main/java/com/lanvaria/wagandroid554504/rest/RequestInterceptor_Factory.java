/*
 * Provides `RequestInterceptor` to Dagger from three providers: application, persistent data
 * manager and user manager. `create` wraps the providers, and each `get` pulls one value from
 * every provider and passes them to the constructor through `newInstance`. The singleton scope is
 * only recorded in `ScopeMetadata`; this factory keeps no instance, so caching is up to the
 * component that wraps it.
 */
package com.lanvaria.wagandroid554504.rest;

import android.app.Application;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class RequestInterceptor_Factory implements Factory<RequestInterceptor> {
  private final Provider<Application> applicationProvider;

  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  public RequestInterceptor_Factory(Provider<Application> applicationProvider,
                                    Provider<PersistentDataManager> persistentDataManagerProvider,
                                    Provider<WagUserManager> wagUserManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.persistentDataManagerProvider = persistentDataManagerProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
  }

  // Each call asks every provider again and builds a new interceptor; scoping happens outside this
  // class.
  @Override
  public RequestInterceptor get() {
    return newInstance(applicationProvider.get(), persistentDataManagerProvider.get(), wagUserManagerProvider.get());
  }

  public static RequestInterceptor_Factory create(Provider<Application> applicationProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<WagUserManager> wagUserManagerProvider) {
    return new RequestInterceptor_Factory(applicationProvider, persistentDataManagerProvider, wagUserManagerProvider);
  }

  // This lets other code build an interceptor from ready values without going through providers.
  public static RequestInterceptor newInstance(Application application,
      PersistentDataManager persistentDataManager, WagUserManager wagUserManager) {
    return new RequestInterceptor(application, persistentDataManager, wagUserManager);
  }
}
