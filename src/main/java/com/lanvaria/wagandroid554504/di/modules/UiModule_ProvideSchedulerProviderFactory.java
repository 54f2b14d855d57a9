/*
 * Dagger Factory for UiModule's SchedulerProvider binding. It has no fields, so it needs only one
 * instance, which create returns from InstanceHolder. get and provideSchedulerProvider both call
 * UiModule.provideSchedulerProvider and throw if it returns null.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UiModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  @Override
  public SchedulerProvider get() {
    // Delegates on every call, so each get returns whatever new object UiModule builds.
    return provideSchedulerProvider();
  }

  public static UiModule_ProvideSchedulerProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulerProvider provideSchedulerProvider() {
    return Preconditions.checkNotNullFromProvides(UiModule.provideSchedulerProvider());
  }

  public static final class InstanceHolder {
    private static final UiModule_ProvideSchedulerProviderFactory INSTANCE = new UiModule_ProvideSchedulerProviderFactory();

    private InstanceHolder() {}
  }
}
