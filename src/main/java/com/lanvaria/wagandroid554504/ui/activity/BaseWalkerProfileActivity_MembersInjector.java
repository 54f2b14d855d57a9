/*
 * Fills the dependency fields of a BaseWalkerProfileActivity: the twelve it inherits from
 * BaseActivity, plus its own WagPremiumSubscribeRepository. Thirteen providers are stored at
 * construction and read only when injectMembers runs. The inherited fields are written through the
 * public static setters of BaseActivity_MembersInjector, with the walker-profile activity passed
 * as a BaseActivity; the last field is written by the one local setter. The base field list is
 * repeated here, so a field added to BaseActivity's injection is set by this injector only if a
 * matching provider, constructor parameter, create parameter and call are added here too.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.content.SharedPreferences;

import com.lanvaria.wagandroid554504.managers.NavigationManager;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagChatSession;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.services.PollingSingleton;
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
 * Holds its own copies of the twelve base providers instead of delegating to a
 * BaseActivity_MembersInjector instance. Only that class's static setters are shared.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseWalkerProfileActivity_MembersInjector implements MembersInjector<BaseWalkerProfileActivity> {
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
     * The only provider with no counterpart in BaseActivity_MembersInjector, and the last one read
     * in injectMembers.
     */
    private final Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider;

    /**
     * Only stores the providers, without fetching anything. The first twelve parameters follow the
     * order of BaseActivity_MembersInjector's constructor, and the thirteenth is appended at the
     * end.
     */
    public BaseWalkerProfileActivity_MembersInjector(Provider<ApiClient> mApiClientProvider,
        Provider<NavigationManager> mNavigationManagerProvider,
        Provider<PersistentDataManager> mPersistentDataManagerProvider,
        Provider<PollingSingleton> mPollingSingletonProvider,
        Provider<WagUserManager> mWagUserManagerProvider,
        Provider<PetRepository> petRepositoryProvider,
        Provider<SharedPreferences> sharedPreferencesProvider,
        Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider,
        Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider,
        Provider<V6PremiumSubscriptionRepository> v6PremiumSubscriptionRepositoryProvider,
        Provider<WagChatSession> wagChatSessionProvider,
        Provider<ApiClientKotlin> apiClientKotlinProvider,
        Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider) {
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
        this.wagPremiumSubscribeRepositoryProvider = wagPremiumSubscribeRepositoryProvider;
    }

    /**
     * Static factory that forwards all thirteen providers, in the same order, to the constructor
     * and returns them behind the MembersInjector interface.
     */
    public static MembersInjector<BaseWalkerProfileActivity> create(
        Provider<ApiClient> mApiClientProvider,
        Provider<NavigationManager> mNavigationManagerProvider,
        Provider<PersistentDataManager> mPersistentDataManagerProvider,
        Provider<PollingSingleton> mPollingSingletonProvider,
        Provider<WagUserManager> mWagUserManagerProvider,
        Provider<PetRepository> petRepositoryProvider,
        Provider<SharedPreferences> sharedPreferencesProvider,
        Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider,
        Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider,
        Provider<V6PremiumSubscriptionRepository> v6PremiumSubscriptionRepositoryProvider,
        Provider<WagChatSession> wagChatSessionProvider,
        Provider<ApiClientKotlin> apiClientKotlinProvider,
        Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider) {
        return new BaseWalkerProfileActivity_MembersInjector(mApiClientProvider, mNavigationManagerProvider, mPersistentDataManagerProvider, mPollingSingletonProvider, mWagUserManagerProvider, petRepositoryProvider, sharedPreferencesProvider, featureFlagsDBRepositoryProvider, premiumBenefitsRepositoryProvider, v6PremiumSubscriptionRepositoryProvider, wagChatSessionProvider, apiClientKotlinProvider, wagPremiumSubscribeRepositoryProvider);
    }

    /**
     * Makes thirteen get() calls per injection. The base fields come first, in the same order as
     * BaseActivity_MembersInjector.injectMembers, and wagPremiumSubscribeRepository comes last. If
     * any earlier provider throws, that subclass field is left with its previous value, along with
     * every base field after the failing one.
     */
    @Override
    public void injectMembers(BaseWalkerProfileActivity instance) {
        BaseActivity_MembersInjector.injectMApiClient(instance, mApiClientProvider.get());
        BaseActivity_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
        BaseActivity_MembersInjector.injectMPersistentDataManager(instance, mPersistentDataManagerProvider.get());
        BaseActivity_MembersInjector.injectMPollingSingleton(instance, mPollingSingletonProvider.get());
        BaseActivity_MembersInjector.injectMWagUserManager(instance, mWagUserManagerProvider.get());
        BaseActivity_MembersInjector.injectPetRepository(instance, petRepositoryProvider.get());
        BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
        BaseActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, featureFlagsDBRepositoryProvider.get());
        BaseActivity_MembersInjector.injectPremiumBenefitsRepository(instance, premiumBenefitsRepositoryProvider.get());
        BaseActivity_MembersInjector.injectV6PremiumSubscriptionRepository(instance, v6PremiumSubscriptionRepositoryProvider.get());
        BaseActivity_MembersInjector.injectWagChatSession(instance, wagChatSessionProvider.get());
        BaseActivity_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
        injectWagPremiumSubscribeRepository(instance, wagPremiumSubscribeRepositoryProvider.get());
    }

    /**
     * Public and static like the base setters, so code outside this injector can also write the
     * field. It assigns directly without a null check, which requires the field to be accessible
     * from this package.
     */
    @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.BaseWalkerProfileActivity.wagPremiumSubscribeRepository")
    public static void injectWagPremiumSubscribeRepository(BaseWalkerProfileActivity instance,
        WagPremiumSubscribeRepository wagPremiumSubscribeRepository) {
        instance.wagPremiumSubscribeRepository = wagPremiumSubscribeRepository;
    }
}
