/*
 * Supplies the PaymentsRepository binding. Unlike the static providers, the module method is an
 * instance method, so this factory holds a RestModule and calls it on every get(). The
 * implementation comes from its own provider and is returned as the interface.
 */
package com.lanvaria.wagandroid554504.di.modules;

import com.galtara.payments.repo.PaymentsRepository;
import com.galtara.payments.repo.PaymentsRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so the binding is unscoped: the component calls get() for each
 * injection, and whether callers share a repository depends on how PaymentsRepositoryImpl is
 * scoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestModule_ProvidePaymentsRepositoryFactory implements Factory<PaymentsRepository> {
  // Needed because providePaymentsRepository is not static.
  private final RestModule module;

  private final Provider<PaymentsRepositoryImpl> repositoryProvider;

  public RestModule_ProvidePaymentsRepositoryFactory(RestModule module,
      Provider<PaymentsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentsRepository get() {
    return providePaymentsRepository(module, repositoryProvider.get());
  }

  public static RestModule_ProvidePaymentsRepositoryFactory create(RestModule module,
      Provider<PaymentsRepositoryImpl> repositoryProvider) {
    return new RestModule_ProvidePaymentsRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Proxies {@link RestModule#providePaymentsRepository(PaymentsRepositoryImpl)}.
   */
  public static PaymentsRepository providePaymentsRepository(RestModule instance,
      PaymentsRepositoryImpl repository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsRepository(repository));
  }
}
