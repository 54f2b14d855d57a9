/*
 * Dagger factory for the providePaymentsRepository binding. get obtains a PaymentsRepositoryImpl
 * from its provider and passes it through RepositoryModule, which returns it unchanged as a
 * PaymentsRepository.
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
public final class RepositoryModule_ProvidePaymentsRepositoryFactory implements Factory<PaymentsRepository> {
  /**
   * Queried on every get; whether the same Impl comes back depends on how the component scopes
   * this provider.
   */
  private final Provider<PaymentsRepositoryImpl> repositoryProvider;

  public RepositoryModule_ProvidePaymentsRepositoryFactory(
      Provider<PaymentsRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentsRepository get() {
    return providePaymentsRepository(repositoryProvider.get());
  }

  public static RepositoryModule_ProvidePaymentsRepositoryFactory create(
      Provider<PaymentsRepositoryImpl> repositoryProvider) {
    return new RepositoryModule_ProvidePaymentsRepositoryFactory(repositoryProvider);
  }

  public static PaymentsRepository providePaymentsRepository(Object repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.providePaymentsRepository((PaymentsRepositoryImpl) repository));
  }
}
