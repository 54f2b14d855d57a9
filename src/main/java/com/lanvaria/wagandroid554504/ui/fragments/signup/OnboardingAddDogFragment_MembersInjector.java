/*
 * Fills the two injected fields of an OnboardingAddDogFragment. The constructor or create stores
 * one provider per field, and injectMembers takes a value from each provider and writes it through
 * the matching static inject method.
 */
package com.lanvaria.wagandroid554504.ui.fragments.signup;

import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.galtara.owner.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class OnboardingAddDogFragment_MembersInjector
implements MembersInjector<OnboardingAddDogFragment> {
    /**
     * get() is called on each provider at every injectMembers call; whether the same instance
     * comes back depends on how it is bound.
     */
    private final Provider<ApiClient> apiClientProvider;
    private final Provider<WagUserManager> wagUserManagerProvider;

    public OnboardingAddDogFragment_MembersInjector(Provider<ApiClient> provider, Provider<WagUserManager> provider2) {
        this.apiClientProvider = provider;
        this.wagUserManagerProvider = provider2;
    }

    public static MembersInjector<OnboardingAddDogFragment> create(Provider<ApiClient> provider, Provider<WagUserManager> provider2) {
        return new OnboardingAddDogFragment_MembersInjector(provider, provider2);
    }

    /**
     * The signature annotation names the field this method writes. That field is package-private,
     * so the method can assign it directly.
     */
    @InjectedFieldSignature(value="com.lanvaria.wagandroid554504.ui.fragments.signup.OnboardingAddDogFragment.apiClient")
    public static void injectApiClient(OnboardingAddDogFragment onboardingAddDogFragment, ApiClient apiClient) {
        onboardingAddDogFragment.apiClient = apiClient;
    }

    @InjectedFieldSignature(value="com.lanvaria.wagandroid554504.ui.fragments.signup.OnboardingAddDogFragment.wagUserManager")
    public static void injectWagUserManager(OnboardingAddDogFragment onboardingAddDogFragment, WagUserManager wagUserManager) {
        onboardingAddDogFragment.wagUserManager = wagUserManager;
    }

    @Override
    public void injectMembers(OnboardingAddDogFragment onboardingAddDogFragment) {
        // apiClient is written before wagUserManager; if the second provider throws, the fragment
        // is left with only apiClient set.
        OnboardingAddDogFragment_MembersInjector.injectApiClient(onboardingAddDogFragment, this.apiClientProvider.get());
        OnboardingAddDogFragment_MembersInjector.injectWagUserManager(onboardingAddDogFragment, this.wagUserManagerProvider.get());
    }
}
