/*
 * Dagger Factory that assembles the Retrofit instance from four inputs: the Application, an
 * OkHttpClient, a MoshiConverterFactory and a RxJava2CallAdapterFactory. get resolves each
 * provider and passes the results to RestModule.retrofit, which does the building. The static
 * retrofit method offers the same path to code that already holds the four objects. A null from
 * RestModule raises an exception instead of being returned.
 */
package com.lanvaria.wagandroid554504.di.modules;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RestModule_RetrofitFactory implements Factory<Retrofit> {
  /**
   * The class keeps providers rather than values, so none of the four dependencies is built until
   * get runs.
   */
  private final Provider<Application> appProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MoshiConverterFactory> converterFactoryProvider;

  private final Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider;

  public RestModule_RetrofitFactory(Provider<Application> appProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> converterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider) {
    this.appProvider = appProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the Application is resolved first. If any
    // provider throws, the later providers and RestModule.retrofit are not reached.
    return retrofit(appProvider.get(), okHttpClientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static RestModule_RetrofitFactory create(Provider<Application> appProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MoshiConverterFactory> converterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider) {
    return new RestModule_RetrofitFactory(appProvider, okHttpClientProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }

  public static Retrofit retrofit(Application app, OkHttpClient okHttpClient,
      MoshiConverterFactory converterFactory, RxJava2CallAdapterFactory callAdapterFactory) {
    return Preconditions.checkNotNullFromProvides(RestModule.retrofit(app, okHttpClient, converterFactory, callAdapterFactory));
  }
}
