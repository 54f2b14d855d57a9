/*
 * Gives EmailOrPhoneSignInFragment its ApiClient through Dagger's MembersInjector. The injector
 * keeps one provider, and each injectMembers call fetches a client from it and writes it straight
 * into the fragment's apiClient field.
 */
package com.galtara.owner.ui.fragment.magiclogin;

import com.galtara.owner.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EmailOrPhoneSignInFragment_MembersInjector implements MembersInjector<EmailOrPhoneSignInFragment> {
    private final Provider<ApiClient> apiClientProvider;

    public EmailOrPhoneSignInFragment_MembersInjector(Provider<ApiClient> provider) {
        this.apiClientProvider = provider;
    }

    /**
     * Factory used in place of the constructor; it adds no caching and returns a new injector on
     * each call.
     */
    public static MembersInjector<EmailOrPhoneSignInFragment> create(Provider<ApiClient> provider) {
        return new EmailOrPhoneSignInFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(EmailOrPhoneSignInFragment emailOrPhoneSignInFragment) {
        injectApiClient(emailOrPhoneSignInFragment, this.apiClientProvider.get());
    }

    /**
     * Static and separate from injectMembers, so a caller already holding an ApiClient can assign
     * it without a provider; a null client is stored as given.
     */
    @InjectedFieldSignature("com.galtara.owner.ui.fragment.magiclogin.EmailOrPhoneSignInFragment.apiClient")
    public static void injectApiClient(EmailOrPhoneSignInFragment emailOrPhoneSignInFragment, ApiClient apiClient) {
        emailOrPhoneSignInFragment.apiClient = apiClient;
    }
}
