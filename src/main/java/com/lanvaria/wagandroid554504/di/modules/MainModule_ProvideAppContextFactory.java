/*
 * Dagger factory that exposes the Application held by a MainModule instance. It keeps the module
 * and calls its provideAppContext on each get, because that method is not static.
 */
package com.lanvaria.wagandroid554504.di.modules;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MainModule_ProvideAppContextFactory implements Factory<Application> {
  private final MainModule module;

  public MainModule_ProvideAppContextFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideAppContext(module);
  }

  public static MainModule_ProvideAppContextFactory create(MainModule module) {
    return new MainModule_ProvideAppContextFactory(module);
  }

  public static Application provideAppContext(MainModule instance) {
    // Throws NullPointerException if the module was constructed with a null Application.
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext());
  }
}
