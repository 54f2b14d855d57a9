/*
 * Fills AddCardActivity's repository field from a Provider. injectMembers asks the provider for a
 * repository on each call and writes it straight into the given activity.
 */
package com.galtara.payments.add;

import com.galtara.payments.repo.PaymentsRepository;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AddCardActivity_MembersInjector implements MembersInjector<AddCardActivity> {
    private final Provider<PaymentsRepository> paymentsRepositoryProvider;
  
    public AddCardActivity_MembersInjector(Provider<PaymentsRepository> paymentsRepositoryProvider) {  

        this.paymentsRepositoryProvider = paymentsRepositoryProvider;  
    }
  
    public static MembersInjector<AddCardActivity> create(Provider<PaymentsRepository> paymentsRepositoryProvider) {  

        return new AddCardActivity_MembersInjector(paymentsRepositoryProvider);  
    }
  
    @Override  
    public void injectMembers(AddCardActivity instance) {  
        // The provider is queried per injection, so whether activities share one repository
        // depends on the provider.
        injectPaymentsRepository(instance, paymentsRepositoryProvider.get());  
    }
  
    /**
     * Static so the field can be set without an injector instance; it stores the argument as is,
     * null included.
     */
    public static void injectPaymentsRepository(
            AddCardActivity instance, PaymentsRepository paymentsRepository) {  
        instance.paymentsRepository = paymentsRepository;  
    }
}
