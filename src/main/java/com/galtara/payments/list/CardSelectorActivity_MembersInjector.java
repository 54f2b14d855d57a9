/*
 * Fills CardSelectorActivity's repository field from a Provider. injectMembers asks the provider
 * for a repository each time it runs and writes it into the given activity.
 */
package com.galtara.payments.list;

import com.galtara.payments.repo.PaymentsRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CardSelectorActivity_MembersInjector implements MembersInjector<CardSelectorActivity> {
    private final Provider<PaymentsRepository> paymentsRepositoryProvider;
  
    public CardSelectorActivity_MembersInjector(Provider<PaymentsRepository> paymentsRepositoryProvider) {  

        this.paymentsRepositoryProvider = paymentsRepositoryProvider;  
    }
  
    public static MembersInjector<CardSelectorActivity> create(Provider<PaymentsRepository> paymentsRepositoryProvider) {  

        return new CardSelectorActivity_MembersInjector(paymentsRepositoryProvider);  
    }
  
    @Override  
    public void injectMembers(CardSelectorActivity instance) {  
        // The provider is queried per injection, so instance sharing is decided by the provider,
        // not here.
        injectPaymentsRepository(instance, paymentsRepositoryProvider.get());  
    }
  
    /**
     * Static so the field can be set without an injector instance; the argument is stored
     * unchecked.
     */
    public static void injectPaymentsRepository(
            CardSelectorActivity instance, PaymentsRepository paymentsRepository) {  
        instance.paymentsRepository = paymentsRepository;  
    }
}
