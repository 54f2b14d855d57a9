/*
 * Dagger factory that builds UserRepository from providers of PaymentsRepository,
 * ScheduleRepository and WagUserManager. get asks all three providers and constructs a new
 * repository. Any singleton reuse is applied by the wrapping component, as the recorded scope
 * indicates.
 */
package com.lanvaria.wagandroid554504.repository;

import com.lanvaria.wagandroid554504.managers.WagUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<ScheduleRepository> scheduleRepositoryProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  public UserRepository_Factory(Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<WagUserManager> wagUserManagerProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.scheduleRepositoryProvider = scheduleRepositoryProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
  }

  @Override
  public UserRepository get() {
    // Each call queries the three providers in constructor order and returns a new UserRepository;
    // nothing is cached in the factory.
    return newInstance(paymentsRepositoryProvider.get(), scheduleRepositoryProvider.get(), wagUserManagerProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<ScheduleRepository> scheduleRepositoryProvider,
      Provider<WagUserManager> wagUserManagerProvider) {
    return new UserRepository_Factory(paymentsRepositoryProvider, scheduleRepositoryProvider, wagUserManagerProvider);
  }

  /**
   * Arguments are passed straight to the constructor in the same order: payments repository,
   * schedule repository, user manager.
   */
  public static UserRepository newInstance(PaymentsRepository paymentsRepository,
      ScheduleRepository scheduleRepository, WagUserManager userManager) {
    return new UserRepository(paymentsRepository, scheduleRepository, userManager);
  }
}
