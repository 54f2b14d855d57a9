/*
 * Dagger field injector for PremiumCancelActivity. It holds one Provider per dependency, and when
 * injectMembers runs it pulls a value from each provider and writes that value into the activity.
 * Twelve values go into fields declared for the base activity through
 * BaseActivity_MembersInjector. The last two go into fields of PremiumCancelActivity itself
 * through this class's own static setters. Instances come from create, and the fields receive
 * their values only when injectMembers is called.
 */
package com.galtara.owner.ui.activity.premium;

import android.content.SharedPreferences;

import com.lanvaria.wagandroid554504.managers.NavigationManager;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagChatSession;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.services.PollingSingleton;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity_MembersInjector;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.PetRepository;
import com.galtara.owner.persistence.repository.PremiumBenefitsRepository;
import com.galtara.owner.persistence.repository.V6PremiumSubscriptionRepository;
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The annotations mark this class as produced by Dagger. QualifierMetadata carries no qualifier
 * names here, so nothing but position separates the two providers that share a type.
 */
@DaggerGenerated
@QualifierMetadata
public final class PremiumCancelActivity_MembersInjector implements MembersInjector<PremiumCancelActivity> {
    private final Provider<ApiClientKotlin> apiClientKotlinProvider;
    private final Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider;
    private final Provider<ApiClient> mApiClientProvider;
    private final Provider<NavigationManager> mNavigationManagerProvider;
    private final Provider<PersistentDataManager> mPersistentDataManagerProvider;
    private final Provider<PollingSingleton> mPollingSingletonProvider;
    private final Provider<WagUserManager> mWagUserManagerProvider;
    private final Provider<PetRepository> petRepositoryProvider;
    private final Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider;
    /**
     * Receives provider14 and feeds the activity's own premiumSubscriptionRepository field. It has
     * the same type as v6PremiumSubscriptionRepositoryProvider, so the two are told apart only by
     * constructor position.
     */
    private final Provider<V6PremiumSubscriptionRepository> premiumSubscriptionRepositoryProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * Receives provider10 and feeds the base-class V6 subscription field through
     * BaseActivity_MembersInjector.
     */
    private final Provider<V6PremiumSubscriptionRepository> v6PremiumSubscriptionRepositoryProvider;
    private final Provider<WagChatSession> wagChatSessionProvider;
    private final Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider;

    /**
     * Parameter order, not field order, decides which field each provider fills. Because
     * provider10 and provider14 share a type, swapping them still compiles but puts each value
     * into the other field.
     */
    public PremiumCancelActivity_MembersInjector(Provider<ApiClient> provider, Provider<NavigationManager> provider2, Provider<PersistentDataManager> provider3, Provider<PollingSingleton> provider4, Provider<WagUserManager> provider5, Provider<PetRepository> provider6, Provider<SharedPreferences> provider7, Provider<FeatureFlagsDBRepository> provider8, Provider<PremiumBenefitsRepository> provider9, Provider<V6PremiumSubscriptionRepository> provider10, Provider<WagChatSession> provider11, Provider<ApiClientKotlin> provider12, Provider<WagPremiumSubscribeRepository> provider13, Provider<V6PremiumSubscriptionRepository> provider14) {
        this.mApiClientProvider = provider;
        this.mNavigationManagerProvider = provider2;
        this.mPersistentDataManagerProvider = provider3;
        this.mPollingSingletonProvider = provider4;
        this.mWagUserManagerProvider = provider5;
        this.petRepositoryProvider = provider6;
        this.sharedPreferencesProvider = provider7;
        this.featureFlagsDBRepositoryProvider = provider8;
        this.premiumBenefitsRepositoryProvider = provider9;
        this.v6PremiumSubscriptionRepositoryProvider = provider10;
        this.wagChatSessionProvider = provider11;
        this.apiClientKotlinProvider = provider12;
        this.wagPremiumSubscribeRepositoryProvider = provider13;
        this.premiumSubscriptionRepositoryProvider = provider14;
    }

    /**
     * Factory entry point that only forwards all fourteen providers, in the same order, to the
     * constructor.
     */
    public static MembersInjector<PremiumCancelActivity> create(Provider<ApiClient> provider, Provider<NavigationManager> provider2, Provider<PersistentDataManager> provider3, Provider<PollingSingleton> provider4, Provider<WagUserManager> provider5, Provider<PetRepository> provider6, Provider<SharedPreferences> provider7, Provider<FeatureFlagsDBRepository> provider8, Provider<PremiumBenefitsRepository> provider9, Provider<V6PremiumSubscriptionRepository> provider10, Provider<WagChatSession> provider11, Provider<ApiClientKotlin> provider12, Provider<WagPremiumSubscribeRepository> provider13, Provider<V6PremiumSubscriptionRepository> provider14) {
        return new PremiumCancelActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14);
    }

    @Override
    public void injectMembers(PremiumCancelActivity premiumCancelActivity) {
        // Calls get on every provider each time an activity is injected. Whether that returns a
        // shared or a fresh object depends on how each binding is scoped, which this class does
        // not decide.
        BaseActivity_MembersInjector.injectMApiClient(premiumCancelActivity, this.mApiClientProvider.get());
        BaseActivity_MembersInjector.injectMNavigationManager(premiumCancelActivity, this.mNavigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMPersistentDataManager(premiumCancelActivity, this.mPersistentDataManagerProvider.get());
        BaseActivity_MembersInjector.injectMPollingSingleton(premiumCancelActivity, this.mPollingSingletonProvider.get());
        BaseActivity_MembersInjector.injectMWagUserManager(premiumCancelActivity, this.mWagUserManagerProvider.get());
        BaseActivity_MembersInjector.injectPetRepository(premiumCancelActivity, this.petRepositoryProvider.get());
        BaseActivity_MembersInjector.injectSharedPreferences(premiumCancelActivity, this.sharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFeatureFlagsDBRepository(premiumCancelActivity, this.featureFlagsDBRepositoryProvider.get());
        BaseActivity_MembersInjector.injectPremiumBenefitsRepository(premiumCancelActivity, this.premiumBenefitsRepositoryProvider.get());
        BaseActivity_MembersInjector.injectV6PremiumSubscriptionRepository(premiumCancelActivity, this.v6PremiumSubscriptionRepositoryProvider.get());
        BaseActivity_MembersInjector.injectWagChatSession(premiumCancelActivity, this.wagChatSessionProvider.get());
        BaseActivity_MembersInjector.injectApiClientKotlin(premiumCancelActivity, this.apiClientKotlinProvider.get());
        // The two subclass fields are set after the twelve base-class ones, and both go through
        // the static setters below rather than BaseActivity_MembersInjector.
        injectWagPremiumSubscribeRepository(premiumCancelActivity, this.wagPremiumSubscribeRepositoryProvider.get());
        injectPremiumSubscriptionRepository(premiumCancelActivity, this.premiumSubscriptionRepositoryProvider.get());
    }

    /**
     * The annotation records the target field by its full name. The static setter lets callers
     * assign that field without building an injector.
     */
    @InjectedFieldSignature("com.galtara.owner.ui.activity.premium.PremiumCancelActivity.wagPremiumSubscribeRepository")
    public static void injectWagPremiumSubscribeRepository(PremiumCancelActivity premiumCancelActivity, WagPremiumSubscribeRepository wagPremiumSubscribeRepository) {
        // Direct assignment from this class means the field cannot be private in
        // PremiumCancelActivity; it must be reachable from another class in the same package.
        premiumCancelActivity.wagPremiumSubscribeRepository = wagPremiumSubscribeRepository;
    }

    @InjectedFieldSignature("com.galtara.owner.ui.activity.premium.PremiumCancelActivity.premiumSubscriptionRepository")
    public static void injectPremiumSubscriptionRepository(PremiumCancelActivity premiumCancelActivity, V6PremiumSubscriptionRepository v6PremiumSubscriptionRepository) {
        // Receives the value from provider14, the second V6PremiumSubscriptionRepository provider,
        // not the one used for the base-class field.
        premiumCancelActivity.premiumSubscriptionRepository = v6PremiumSubscriptionRepository;
    }
}
