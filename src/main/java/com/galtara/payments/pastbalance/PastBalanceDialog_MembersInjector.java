/*
 * Fills PastBalanceDialog's paymentsRepository field from a Dagger Provider. injectMembers fetches
 * an instance and writes it straight into the public field through the static helper.
 */
package com.galtara.payments.pastbalance;

import com.galtara.payments.repo.PaymentsRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PastBalanceDialog_MembersInjector implements MembersInjector<PastBalanceDialog> {
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public PastBalanceDialog_MembersInjector(
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  public static MembersInjector<PastBalanceDialog> create(
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new PastBalanceDialog_MembersInjector(paymentsRepositoryProvider);
  }

  @Override
  public void injectMembers(PastBalanceDialog instance) {
    // get is called on every injection, so the provider's scoping decides whether dialogs share
    // one repository.
    injectPaymentsRepository(instance, paymentsRepositoryProvider.get());
  }

  public static void injectPaymentsRepository(PastBalanceDialog instance,
      PaymentsRepository paymentsRepository) {
    instance.paymentsRepository = paymentsRepository;
  }
}
