/*
 * Supplies CodeSignInFragment with its ApiClient and ApiClientKotlin by implementing Dagger's
 * MembersInjector over two providers. Each injectMembers call draws one instance from each
 * provider and assigns them directly to the fragment's fields, apiClient first and then
 * apiClientKotlin. Because the fields are written directly, both must be visible to this package.
 */
package com.galtara.owner.ui.fragment.magiclogin;

import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CodeSignInFragment_MembersInjector implements MembersInjector<CodeSignInFragment> {
    private final Provider<ApiClient> apiClientProvider;
    private final Provider<ApiClientKotlin> apiClientKotlinProvider;

    public CodeSignInFragment_MembersInjector(Provider<ApiClient> provider, Provider<ApiClientKotlin> provider2) {
        this.apiClientProvider = provider;
        this.apiClientKotlinProvider = provider2;
    }

    public static MembersInjector<CodeSignInFragment> create(Provider<ApiClient> provider, Provider<ApiClientKotlin> provider2) {
        return new CodeSignInFragment_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(CodeSignInFragment codeSignInFragment) {
        // Each provider's get is called on every injection, so injecting the same fragment twice
        // may replace its clients with new instances if the bindings are unscoped.
        injectApiClient(codeSignInFragment, this.apiClientProvider.get());
        injectApiClientKotlin(codeSignInFragment, this.apiClientKotlinProvider.get());
    }

    /**
     * The annotation string names the exact field this method writes and matches the assignment
     * below.
     */
    @InjectedFieldSignature("com.galtara.owner.ui.fragment.magiclogin.CodeSignInFragment.apiClient")
    public static void injectApiClient(CodeSignInFragment codeSignInFragment, ApiClient apiClient) {
        codeSignInFragment.apiClient = apiClient;
    }

    @InjectedFieldSignature("com.galtara.owner.ui.fragment.magiclogin.CodeSignInFragment.apiClientKotlin")
    public static void injectApiClientKotlin(CodeSignInFragment codeSignInFragment, ApiClientKotlin apiClientKotlin) {
        codeSignInFragment.apiClientKotlin = apiClientKotlin;
    }
}
