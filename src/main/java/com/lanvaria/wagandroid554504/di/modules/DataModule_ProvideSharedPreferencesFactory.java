/*
 * Yields SharedPreferences by passing the Application from the provider to
 * DataModule.provideSharedPreferences. It is the only factory here whose input is the Application,
 * not the database or an API client, and it rejects a null result like the rest.
 */
package com.lanvaria.wagandroid554504.di.modules;

import android.app.Application;
import android.content.SharedPreferences;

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
public final class DataModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  // The Application is requested only when get() runs.
  private final Provider<Application> appProvider;

  public DataModule_ProvideSharedPreferencesFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    // Calls DataModule again on every invocation; the factory caches nothing.
    return provideSharedPreferences(appProvider.get());
  }

  public static DataModule_ProvideSharedPreferencesFactory create(
      Provider<Application> appProvider) {
    return new DataModule_ProvideSharedPreferencesFactory(appProvider);
  }

  // Null from DataModule becomes a NullPointerException, never a null preferences object.
  public static SharedPreferences provideSharedPreferences(Application app) {
    return Preconditions.checkNotNullFromProvides(DataModule.provideSharedPreferences(app));
  }
}
