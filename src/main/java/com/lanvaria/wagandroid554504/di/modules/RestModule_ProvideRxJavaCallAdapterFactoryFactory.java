/*
 * Dagger Factory that supplies the RxJava2CallAdapterFactory. It holds no fields, so create always
 * returns the one instance kept in InstanceHolder. Both get and the static provide method call
 * RestModule.provideRxJavaCallAdapterFactory, and checkNotNullFromProvides throws if that returns
 * null.
 */
package com.lanvaria.wagandroid554504.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RestModule_ProvideRxJavaCallAdapterFactoryFactory implements Factory<RxJava2CallAdapterFactory> {
  @Override
  public RxJava2CallAdapterFactory get() {
    return provideRxJavaCallAdapterFactory();
  }

  public static RestModule_ProvideRxJavaCallAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RxJava2CallAdapterFactory provideRxJavaCallAdapterFactory() {
    return Preconditions.checkNotNullFromProvides(RestModule.provideRxJavaCallAdapterFactory());
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, and JVM class initialization runs that step
     * exactly once.
     */
    private static final RestModule_ProvideRxJavaCallAdapterFactoryFactory INSTANCE = new RestModule_ProvideRxJavaCallAdapterFactoryFactory();

    private InstanceHolder() {}
  }
}
