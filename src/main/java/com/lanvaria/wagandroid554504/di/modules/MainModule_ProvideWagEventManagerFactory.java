/*
 * Dagger factory that obtains the WagEventsManager from the instance method
 * MainModule.provideWagEventManager, so it holds the module rather than any providers.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.lanvaria.wagandroid554504.managers.WagEventsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideWagEventManagerFactory implements Factory<WagEventsManager> {
  private final MainModule module;

  public MainModule_ProvideWagEventManagerFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public WagEventsManager get() {
    return provideWagEventManager(module);
  }

  public static MainModule_ProvideWagEventManagerFactory create(MainModule module) {
    return new MainModule_ProvideWagEventManagerFactory(module);
  }

  public static WagEventsManager provideWagEventManager(MainModule instance) {
    // Each call constructs a fresh manager; a single shared instance results only from the
    // component caching under the recorded Singleton scope. A null result would raise
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWagEventManager());
  }
}
