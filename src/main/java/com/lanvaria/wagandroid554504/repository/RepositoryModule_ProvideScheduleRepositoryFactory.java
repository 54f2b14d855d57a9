/*
 * Dagger factory for the provideScheduleRepository binding. get obtains a ScheduleRepositoryImpl
 * from its provider and returns it through RepositoryModule unchanged, typed as
 * ScheduleRepository.
 */
package com.lanvaria.wagandroid554504.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideScheduleRepositoryFactory implements Factory<ScheduleRepository> {
  /**
   * Queried on every get; reuse of one Impl depends on the scoping applied by the component.
   */
  private final Provider<ScheduleRepositoryImpl> repositoryProvider;

  public RepositoryModule_ProvideScheduleRepositoryFactory(
      Provider<ScheduleRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScheduleRepository get() {
    return provideScheduleRepository(repositoryProvider.get());
  }

  public static RepositoryModule_ProvideScheduleRepositoryFactory create(
      Provider<ScheduleRepositoryImpl> repositoryProvider) {
    return new RepositoryModule_ProvideScheduleRepositoryFactory(repositoryProvider);
  }

  public static ScheduleRepository provideScheduleRepository(Object repository) {
    // A null from the module method causes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.provideScheduleRepository((ScheduleRepositoryImpl) repository));
  }
}
