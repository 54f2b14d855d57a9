/*
 * Dagger injector that fills the dependency fields of an EndorsementActivityV2 instance that
 * already exists. It holds one Provider for each dependency. injectMembers asks each provider for
 * a value at injection time and writes twelve of them through the base activity's injector
 * helpers, then sets the activity's own branchWorkRepository field last. create builds an injector
 * from providers given in the same order as the constructor's parameters.
 */
package com.galtara.owner.ui.activity.endorsement;

import android.content.SharedPreferences;

import com.lanvaria.wagandroid554504.managers.NavigationManager;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagChatSession;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.services.PollingSingleton;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity_MembersInjector;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.persistence.repository.BranchWorkRepository;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.PetRepository;
import com.galtara.owner.persistence.repository.PremiumBenefitsRepository;
import com.galtara.owner.persistence.repository.V6PremiumSubscriptionRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * An empty QualifierMetadata records that no injected field here carries a qualifier annotation,
 * so each binding is matched by type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class EndorsementActivityV2_MembersInjector implements MembersInjector<EndorsementActivityV2> {
    /**
     * Providers are kept instead of values, so each injectMembers call makes a fresh get() call.
     * Whether that call returns a shared instance depends on how the binding is scoped.
     */
    private final Provider<ApiClient> mApiClientProvider;
    private final Provider<NavigationManager> mNavigationManagerProvider;
    private final Provider<PersistentDataManager> mPersistentDataManagerProvider;
    private final Provider<PollingSingleton> mPollingSingletonProvider;
    private final Provider<WagUserManager> mWagUserManagerProvider;
    private final Provider<PetRepository> petRepositoryProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider;
    private final Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider;
    private final Provider<V6PremiumSubscriptionRepository> v6PremiumSubscriptionRepositoryProvider;
    private final Provider<WagChatSession> wagChatSessionProvider;
    private final Provider<ApiClientKotlin> apiClientKotlinProvider;
    /**
     * The one dependency declared on EndorsementActivityV2 itself rather than on its base
     * activity.
     */
    private final Provider<BranchWorkRepository> branchWorkRepositoryProvider;

    /**
     * Stores the providers as given; it makes no null check, so a missing provider would only fail
     * later when injectMembers calls get() on it.
     */
    public EndorsementActivityV2_MembersInjector(Provider<ApiClient> mApiClientProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<PersistentDataManager> mPersistentDataManagerProvider, Provider<PollingSingleton> mPollingSingletonProvider, Provider<WagUserManager> mWagUserManagerProvider, Provider<PetRepository> petRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider, Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider, Provider<V6PremiumSubscriptionRepository> v6PremiumSubscriptionRepositoryProvider, Provider<WagChatSession> wagChatSessionProvider, Provider<ApiClientKotlin> apiClientKotlinProvider, Provider<BranchWorkRepository> branchWorkRepositoryProvider) {
        this.mApiClientProvider = mApiClientProvider;
        this.mNavigationManagerProvider = mNavigationManagerProvider;
        this.mPersistentDataManagerProvider = mPersistentDataManagerProvider;
        this.mPollingSingletonProvider = mPollingSingletonProvider;
        this.mWagUserManagerProvider = mWagUserManagerProvider;
        this.petRepositoryProvider = petRepositoryProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.featureFlagsDBRepositoryProvider = featureFlagsDBRepositoryProvider;
        this.premiumBenefitsRepositoryProvider = premiumBenefitsRepositoryProvider;
        this.v6PremiumSubscriptionRepositoryProvider = v6PremiumSubscriptionRepositoryProvider;
        this.wagChatSessionProvider = wagChatSessionProvider;
        this.apiClientKotlinProvider = apiClientKotlinProvider;
        this.branchWorkRepositoryProvider = branchWorkRepositoryProvider;
    }

    /**
     * Arguments are positional: provider is the ApiClient provider and provider13 is the
     * BranchWorkRepository provider. Every slot has a different type argument, so passing two of
     * them in swapped order would not compile.
     */
    public static MembersInjector<EndorsementActivityV2> create(Provider<ApiClient> provider, Provider<NavigationManager> provider2, Provider<PersistentDataManager> provider3, Provider<PollingSingleton> provider4, Provider<WagUserManager> provider5, Provider<PetRepository> provider6, Provider<SharedPreferences> provider7, Provider<FeatureFlagsDBRepository> provider8, Provider<PremiumBenefitsRepository> provider9, Provider<V6PremiumSubscriptionRepository> provider10, Provider<WagChatSession> provider11, Provider<ApiClientKotlin> provider12, Provider<BranchWorkRepository> provider13) {
        MembersInjector<EndorsementActivityV2> membersInjector = new EndorsementActivityV2_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13);
        return membersInjector;
    }

    @Override
    public void injectMembers(EndorsementActivityV2 instance) {
        // Base activity fields are filled first and the subclass field last. Each get() is called
        // just before its value is assigned, so a provider that throws leaves the later fields
        // unset.
        BaseActivity_MembersInjector.injectMApiClient(instance, this.mApiClientProvider.get());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, this.mNavigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMPersistentDataManager(instance, this.mPersistentDataManagerProvider.get());
        BaseActivity_MembersInjector.injectMPollingSingleton(instance, this.mPollingSingletonProvider.get());
        BaseActivity_MembersInjector.injectMWagUserManager(instance, this.mWagUserManagerProvider.get());
        BaseActivity_MembersInjector.injectPetRepository(instance, this.petRepositoryProvider.get());
        BaseActivity_MembersInjector.injectSharedPreferences(instance, this.sharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, this.featureFlagsDBRepositoryProvider.get());
        BaseActivity_MembersInjector.injectPremiumBenefitsRepository(instance, this.premiumBenefitsRepositoryProvider.get());
        BaseActivity_MembersInjector.injectV6PremiumSubscriptionRepository(instance, this.v6PremiumSubscriptionRepositoryProvider.get());
        BaseActivity_MembersInjector.injectWagChatSession(instance, this.wagChatSessionProvider.get());
        BaseActivity_MembersInjector.injectApiClientKotlin(instance, this.apiClientKotlinProvider.get());
        // The BranchWorkRepository goes through this class's own static helper because the field
        // belongs to EndorsementActivityV2, not to the base activity.
        injectBranchWorkRepository(instance, this.branchWorkRepositoryProvider.get());
    }

    /**
     * The annotation names the fully qualified field this method writes, which lets Dagger's
     * tooling tie the method to that field.
     */
    @InjectedFieldSignature("com.galtara.owner.ui.activity.endorsement.EndorsementActivityV2.branchWorkRepository")
    public static void injectBranchWorkRepository(EndorsementActivityV2 instance, BranchWorkRepository branchWorkRepository) {
        // A plain field write: whatever value is passed, null included, is stored with no check.
        instance.branchWorkRepository = branchWorkRepository;
    }
}
