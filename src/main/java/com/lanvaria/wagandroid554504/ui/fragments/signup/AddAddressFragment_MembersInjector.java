/*
 * Fills the two injected fields of an AddAddressFragment from providers. The constructor or create
 * stores one provider per field, and injectMembers takes a value from each provider and passes it
 * to the matching static inject method. The static methods write the field directly, so they can
 * also be called on their own.
 */
package com.lanvaria.wagandroid554504.ui.fragments.signup;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.galtara.owner.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AddAddressFragment_MembersInjector
implements MembersInjector<AddAddressFragment> {
    /**
     * Each provider's get() is called on every injectMembers call, so whether the same instance
     * comes back depends on how the provider is bound.
     */
    private final Provider<PersistentDataManager> persistentDataManagerProvider;
    private final Provider<ApiClient> mApiClientProvider;

    public AddAddressFragment_MembersInjector(Provider<PersistentDataManager> provider, Provider<ApiClient> provider2) {
        this.persistentDataManagerProvider = provider;
        this.mApiClientProvider = provider2;
    }

    public static MembersInjector<AddAddressFragment> create(Provider<PersistentDataManager> provider, Provider<ApiClient> provider2) {
        return new AddAddressFragment_MembersInjector(provider, provider2);
    }

    @InjectedFieldSignature(value="com.lanvaria.wagandroid554504.ui.fragments.signup.AddAddressFragment.mApiClient")
    public static void injectMApiClient(AddAddressFragment addAddressFragment, ApiClient apiClient) {
        addAddressFragment.mApiClient = apiClient;
    }

    @InjectedFieldSignature(value="com.lanvaria.wagandroid554504.ui.fragments.signup.AddAddressFragment.persistentDataManager")
    public static void injectPersistentDataManager(AddAddressFragment addAddressFragment, PersistentDataManager persistentDataManager) {
        addAddressFragment.persistentDataManager = persistentDataManager;
    }

    @Override
    public void injectMembers(AddAddressFragment addAddressFragment) {
        // Fields are set in this order, persistentDataManager then mApiClient; if the second
        // provider's get() throws, the first field stays set and mApiClient does not.
        AddAddressFragment_MembersInjector.injectPersistentDataManager(addAddressFragment, this.persistentDataManagerProvider.get());
        AddAddressFragment_MembersInjector.injectMApiClient(addAddressFragment, this.mApiClientProvider.get());
    }
}
