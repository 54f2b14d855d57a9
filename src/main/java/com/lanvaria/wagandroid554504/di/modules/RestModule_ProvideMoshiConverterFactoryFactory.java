/*
 * Supplies the Retrofit MoshiConverterFactory binding: get() takes the shared Moshi from its
 * provider and wraps it through RestModule.provideMoshiConverterFactory, so Retrofit encodes and
 * decodes bodies with the same custom adapters.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestModule_ProvideMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
  private final Provider<Moshi> moshiProvider;

  public RestModule_ProvideMoshiConverterFactoryFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiConverterFactory get() {
    // Each call wraps whatever Moshi the provider returns. Sharing one converter factory relies on
    // the component applying the Singleton scope.
    return provideMoshiConverterFactory(moshiProvider.get());
  }

  public static RestModule_ProvideMoshiConverterFactoryFactory create(Provider<Moshi> moshiProvider) {
    return new RestModule_ProvideMoshiConverterFactoryFactory(moshiProvider);
  }

  /**
   * Proxies {@link RestModule#provideMoshiConverterFactory(Moshi)}.
   */
  public static MoshiConverterFactory provideMoshiConverterFactory(Moshi moshi) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RestModule.provideMoshiConverterFactory(moshi));
  }
}
