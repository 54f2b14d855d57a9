/*
 * Supplies the ErrorCorrectingInterceptor binding that provideOkHttpClient consumes. get()
 * resolves the application, the shared Moshi and the PersistentDataManager, then calls
 * RestModule.provideErrorCorrectingInterceptor, whose callback reports failed requests to Segment.
 * The static create and provideErrorCorrectingInterceptor methods let the component build the
 * factory or call the module directly.
 */
package com.lanvaria.wagandroid554504.di.modules;

import android.app.Application;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.squareup.moshi.Moshi;
import com.galtara.owner.api.ErrorCorrectingInterceptor;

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
public final class RestModule_ProvideErrorCorrectingInterceptorFactory implements Factory<ErrorCorrectingInterceptor> {
  // Each provider is stored and queried lazily, only when get() runs, so nothing is built at
  // construction time.
  private final Provider<Application> appProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  public RestModule_ProvideErrorCorrectingInterceptorFactory(Provider<Application> appProvider,
      Provider<Moshi> moshiProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider) {
    this.appProvider = appProvider;
    this.moshiProvider = moshiProvider;
    this.persistentDataManagerProvider = persistentDataManagerProvider;
  }

  @Override
  public ErrorCorrectingInterceptor get() {
    // Java evaluates the arguments left to right, so the application is resolved first, then
    // Moshi, then the data manager. Each call builds a new interceptor.
    return provideErrorCorrectingInterceptor(appProvider.get(), moshiProvider.get(), persistentDataManagerProvider.get());
  }

  public static RestModule_ProvideErrorCorrectingInterceptorFactory create(Provider<Application> appProvider,
      Provider<Moshi> moshiProvider, Provider<PersistentDataManager> persistentDataManagerProvider) {
    return new RestModule_ProvideErrorCorrectingInterceptorFactory(appProvider, moshiProvider, persistentDataManagerProvider);
  }

  /**
   * Proxies {@link RestModule#provideErrorCorrectingInterceptor(Application, Moshi, PersistentDataManager)}.
   */
  public static ErrorCorrectingInterceptor provideErrorCorrectingInterceptor(Application app,
      Moshi moshi, PersistentDataManager persistentDataManager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RestModule.provideErrorCorrectingInterceptor(app, moshi, persistentDataManager));
  }
}
