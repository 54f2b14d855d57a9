/*
 * Dagger factory that builds WagUserManager from a PersistentDataManager provider. Each get()
 * builds a new instance, so the singleton caching declared in the scope metadata comes from the
 * component that wraps this factory.
 */
package com.lanvaria.wagandroid554504.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WagUserManager_Factory implements Factory<WagUserManager> {
  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  public WagUserManager_Factory(Provider<PersistentDataManager> persistentDataManagerProvider) {
    this.persistentDataManagerProvider = persistentDataManagerProvider;
  }

  @Override
  public WagUserManager get() {
    // The provider is asked for its dependency on every get call, not once at construction.
    return newInstance(persistentDataManagerProvider.get());
  }

  public static WagUserManager_Factory create(
      Provider<PersistentDataManager> persistentDataManagerProvider) {
    return new WagUserManager_Factory(persistentDataManagerProvider);
  }

  public static WagUserManager newInstance(PersistentDataManager persistentDataManager) {
    return new WagUserManager(persistentDataManager);
  }
}
