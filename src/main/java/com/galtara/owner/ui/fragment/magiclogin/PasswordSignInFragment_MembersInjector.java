/*
 * Injects PasswordSignInFragment's apiClient field from a single ApiClient provider under Dagger's
 * MembersInjector contract. The create method or the constructor captures the provider, and
 * injectMembers pulls a client on each call and assigns it directly.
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
public final class PasswordSignInFragment_MembersInjector implements MembersInjector<PasswordSignInFragment> {
    private final Provider<ApiClient> apiClientProvider;

    public PasswordSignInFragment_MembersInjector(Provider<ApiClient> provider) {
        this.apiClientProvider = provider;
    }

    public static MembersInjector<PasswordSignInFragment> create(Provider<ApiClient> provider) {
        return new PasswordSignInFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(PasswordSignInFragment passwordSignInFragment) {
        // The fragment must not be null, since the static helper dereferences it to assign the
        // field.
        injectApiClient(passwordSignInFragment, this.apiClientProvider.get());
    }

    /**
     * The annotation string names the exact field written below.
     */
    @InjectedFieldSignature("com.galtara.owner.ui.fragment.magiclogin.PasswordSignInFragment.apiClient")
    public static void injectApiClient(PasswordSignInFragment passwordSignInFragment, ApiClient apiClient) {
        passwordSignInFragment.apiClient = apiClient;
    }
}
