/*
 * Supplies WagOwnerDatabase objects by getting the Application from its provider and calling
 * DataModule.provideDatabase, with a null check on the result. The factory stores only the
 * provider and builds on demand.
 */
package com.lanvaria.wagandroid554504.di.modules;

import android.app.Application;

import com.galtara.owner.persistence.WagOwnerDatabase;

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
public final class DataModule_ProvideDatabaseFactory implements Factory<WagOwnerDatabase> {
  private final Provider<Application> applicationProvider;

  public DataModule_ProvideDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WagOwnerDatabase get() {
    // Each call builds a new Room database through the module, because this factory caches
    // nothing.
    return provideDatabase(applicationProvider.get());
  }

  public static DataModule_ProvideDatabaseFactory create(
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideDatabaseFactory(applicationProvider);
  }

  public static WagOwnerDatabase provideDatabase(Application application) {
    // Called directly, this static method opens a separate database object over the same file each
    // time; only a scoped wrapper keeps a single one.
    return Preconditions.checkNotNullFromProvides(DataModule.provideDatabase(application));
  }
}
