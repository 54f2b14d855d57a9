/*
 * Supplies PersistentDataManager objects by getting SharedPreferences from its provider, passing
 * them to DataModule.persistentDataManager and rejecting a null result before returning it.
 */
package com.lanvaria.wagandroid554504.di.modules;

import android.content.SharedPreferences;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;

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
public final class DataModule_PersistentDataManagerFactory implements Factory<PersistentDataManager> {
  // Stored unresolved, so the preferences are looked up on each get() call, not when the factory
  // is built.
  private final Provider<SharedPreferences> prefsProvider;

  public DataModule_PersistentDataManagerFactory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PersistentDataManager get() {
    return persistentDataManager(prefsProvider.get());
  }

  public static DataModule_PersistentDataManagerFactory create(
      Provider<SharedPreferences> prefsProvider) {
    return new DataModule_PersistentDataManagerFactory(prefsProvider);
  }

  public static PersistentDataManager persistentDataManager(SharedPreferences prefs) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null manager never enters the graph.
    return Preconditions.checkNotNullFromProvides(DataModule.persistentDataManager(prefs));
  }
}
