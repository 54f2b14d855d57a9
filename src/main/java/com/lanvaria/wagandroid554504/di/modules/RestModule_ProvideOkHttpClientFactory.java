/*
 * Supplies the OkHttpClient binding that Retrofit is built on. get() resolves the cache, the
 * request interceptor and the error-correcting interceptor, then calls
 * RestModule.provideOkHttpClient, which adds a cookie jar and 150-second timeouts and installs
 * both interceptors in a fixed order. The static proxy lets the component call the module directly
 * when it already holds the three dependencies.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.lanvaria.wagandroid554504.rest.RequestInterceptor;
import com.galtara.owner.api.ErrorCorrectingInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  // The three providers match the three module parameters one to one, and their order fixes the
  // argument order in get().
  private final Provider<Cache> cacheProvider;

  private final Provider<RequestInterceptor> requestInterceptorProvider;

  private final Provider<ErrorCorrectingInterceptor> errorCorrectingInterceptorProvider;

  public RestModule_ProvideOkHttpClientFactory(Provider<Cache> cacheProvider,
      Provider<RequestInterceptor> requestInterceptorProvider,
      Provider<ErrorCorrectingInterceptor> errorCorrectingInterceptorProvider) {
    this.cacheProvider = cacheProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.errorCorrectingInterceptorProvider = errorCorrectingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right. A new client, with its own new cookie manager, is
    // built on every call, so sharing cookies across requests relies on the component's Singleton
    // scoping.
    return provideOkHttpClient(cacheProvider.get(), requestInterceptorProvider.get(), errorCorrectingInterceptorProvider.get());
  }

  public static RestModule_ProvideOkHttpClientFactory create(Provider<Cache> cacheProvider,
      Provider<RequestInterceptor> requestInterceptorProvider,
      Provider<ErrorCorrectingInterceptor> errorCorrectingInterceptorProvider) {
    return new RestModule_ProvideOkHttpClientFactory(cacheProvider, requestInterceptorProvider, errorCorrectingInterceptorProvider);
  }

  /**
   * Proxies {@link RestModule#provideOkHttpClient(Cache, RequestInterceptor, ErrorCorrectingInterceptor)}.
   */
  public static OkHttpClient provideOkHttpClient(Cache cache, RequestInterceptor requestInterceptor,
      ErrorCorrectingInterceptor errorCorrectingInterceptor) {
    // A null client from the module causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RestModule.provideOkHttpClient(cache, requestInterceptor, errorCorrectingInterceptor));
  }
}
