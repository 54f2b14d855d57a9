/*
 * Supplies the Moshi binding, which has no dependencies, so a single factory object serves every
 * caller. get() builds a Moshi through RestModule.provideMoshi each time it is called.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static RestModule_ProvideMoshiFactory create() {
    // Returns the one shared factory instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies {@link RestModule#provideMoshi()}.
   */
  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(RestModule.provideMoshi());
  }

  // The JVM creates INSTANCE once, on the first call to create(), through class initialisation.
  private static final class InstanceHolder {
    private static final RestModule_ProvideMoshiFactory INSTANCE = new RestModule_ProvideMoshiFactory();
  }
}
