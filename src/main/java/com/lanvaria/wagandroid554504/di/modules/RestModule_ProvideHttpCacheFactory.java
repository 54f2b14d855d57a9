/*
 * Supplies the okhttp3 Cache binding: get() takes the Application from its provider and calls
 * RestModule.provideHttpCache, which points the cache at an httpCache folder inside the app's
 * cache directory.
 */
package com.lanvaria.wagandroid554504.di.modules;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final Provider<Application> appProvider;

  public RestModule_ProvideHttpCacheFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Cache get() {
    // Each call creates a new Cache object over the same directory, so only the component's
    // Singleton scoping keeps one instance in use.
    return provideHttpCache(appProvider.get());
  }

  public static RestModule_ProvideHttpCacheFactory create(Provider<Application> appProvider) {
    return new RestModule_ProvideHttpCacheFactory(appProvider);
  }

  /**
   * Proxies {@link RestModule#provideHttpCache(Application)}.
   */
  public static Cache provideHttpCache(Application app) {
    // A null Cache would fail here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(RestModule.provideHttpCache(app));
  }
}
