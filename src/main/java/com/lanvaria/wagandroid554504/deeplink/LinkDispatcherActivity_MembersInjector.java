/*
 * Dagger-generated injector that fills four package-visible fields of LinkDispatcherActivity from
 * providers held since construction. A caller builds it through create and calls injectMembers on
 * each activity instance, while the static inject methods let generated component code set a
 * single field directly. Each provider is asked for its value at injection time, so whether the
 * activity gets a shared or a fresh object is decided by the binding behind the provider, not
 * here.
 */
package com.lanvaria.wagandroid554504.deeplink;

import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LinkDispatcherActivity_MembersInjector implements MembersInjector<LinkDispatcherActivity> {
    private final Provider<ApiClient> apiClientProvider;
    private final Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider;
    private final Provider<WagEventsManager> wagEventsManagerProvider;
    private final Provider<WagUserManager> wagUserManagerProvider;

    /**
     * Parameters are positional and follow a different order from the field declarations: user
     * manager, API client, feature flags repository, events manager.
     */
    public LinkDispatcherActivity_MembersInjector(Provider<WagUserManager> provider, Provider<ApiClient> provider2, Provider<FeatureFlagsDBRepository> provider3, Provider<WagEventsManager> provider4) {
        this.wagUserManagerProvider = provider;
        this.apiClientProvider = provider2;
        this.featureFlagsDBRepositoryProvider = provider3;
        this.wagEventsManagerProvider = provider4;
    }

    /**
     * Static factory for generated component code; it only forwards the four providers in the same
     * order.
     */
    public static MembersInjector<LinkDispatcherActivity> create(Provider<WagUserManager> provider, Provider<ApiClient> provider2, Provider<FeatureFlagsDBRepository> provider3, Provider<WagEventsManager> provider4) {
        return new LinkDispatcherActivity_MembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * Writes the field directly with no null check, so the field must stay non-private for this
     * same-package class to reach it.
     */
    @InjectedFieldSignature("com.lanvaria.wagandroid554504.deeplink.LinkDispatcherActivity.apiClient")
    public static void injectApiClient(LinkDispatcherActivity linkDispatcherActivity, ApiClient apiClient) {
        linkDispatcherActivity.apiClient = apiClient;
    }

    @InjectedFieldSignature("com.lanvaria.wagandroid554504.deeplink.LinkDispatcherActivity.featureFlagsDBRepository")
    public static void injectFeatureFlagsDBRepository(LinkDispatcherActivity linkDispatcherActivity, FeatureFlagsDBRepository featureFlagsDBRepository) {
        linkDispatcherActivity.featureFlagsDBRepository = featureFlagsDBRepository;
    }

    @InjectedFieldSignature("com.lanvaria.wagandroid554504.deeplink.LinkDispatcherActivity.wagEventsManager")
    public static void injectWagEventsManager(LinkDispatcherActivity linkDispatcherActivity, WagEventsManager wagEventsManager) {
        linkDispatcherActivity.wagEventsManager = wagEventsManager;
    }

    @InjectedFieldSignature("com.lanvaria.wagandroid554504.deeplink.LinkDispatcherActivity.wagUserManager")
    public static void injectWagUserManager(LinkDispatcherActivity linkDispatcherActivity, WagUserManager wagUserManager) {
        linkDispatcherActivity.wagUserManager = wagUserManager;
    }

    /**
     * Fields are set in the order user manager, API client, feature flags repository, events
     * manager; a provider that throws leaves the later fields unset while the earlier ones keep
     * their values.
     */
    @Override
    public void injectMembers(LinkDispatcherActivity linkDispatcherActivity) {
        injectWagUserManager(linkDispatcherActivity, this.wagUserManagerProvider.get());
        injectApiClient(linkDispatcherActivity, this.apiClientProvider.get());
        injectFeatureFlagsDBRepository(linkDispatcherActivity, this.featureFlagsDBRepositoryProvider.get());
        injectWagEventsManager(linkDispatcherActivity, this.wagEventsManagerProvider.get());
    }
}
