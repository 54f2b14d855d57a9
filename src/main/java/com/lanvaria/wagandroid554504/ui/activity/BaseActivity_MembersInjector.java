/*
 * Fills the dependency fields of a BaseActivity from twelve javax.inject Provider objects supplied
 * at construction. The providers are only stored at first; nothing is fetched until injectMembers
 * runs, which calls get() on each provider once and hands the result to a matching static setter
 * that writes one field. The setters are public and static so that injectors for subclasses of
 * BaseActivity can reuse them, as the walker-profile injector does. Each injectMembers call reads
 * every provider again, so whether two activities end up sharing an object depends on how each
 * provider behaves.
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

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Implementing dagger's MembersInjector lets an already-constructed activity have its fields
 * filled afterwards. Android creates activity instances itself, so their dependencies cannot be
 * passed through a constructor.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    /**
     * Each Provider field pairs with the BaseActivity field of the same type. These fields are
     * final and assigned only in the constructor, so an injector's sources never change once it is
     * built.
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
     * Only stores the providers and calls no get(), so building the injector creates or looks up
     * no dependency. Every parameter has a distinct type, so passing arguments in the wrong order
     * fails to compile instead of wiring the wrong object into a field.
     */
    public BaseActivity_MembersInjector(Provider<ApiClient> mApiClientProvider,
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
        Provider<ApiClientKotlin> apiClientKotlinProvider) {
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
    }

    /**
     * Static factory that forwards its twelve arguments, in the same order, to the constructor. It
     * returns the MembersInjector interface, so callers do not depend on this concrete class.
     */
    public static MembersInjector<BaseActivity> create(Provider<ApiClient> mApiClientProvider,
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
        Provider<ApiClientKotlin> apiClientKotlinProvider) {
        return new BaseActivity_MembersInjector(mApiClientProvider, mNavigationManagerProvider, mPersistentDataManagerProvider, mPollingSingletonProvider, mWagUserManagerProvider, petRepositoryProvider, sharedPreferencesProvider, featureFlagsDBRepositoryProvider, premiumBenefitsRepositoryProvider, v6PremiumSubscriptionRepositoryProvider, wagChatSessionProvider, apiClientKotlinProvider);
    }

    /**
     * Writes twelve fields in a fixed order, calling each provider's get() just before the setter
     * that uses its result. If a get() throws, the fields already written stay set and the rest
     * keep their old values. For example, if the WagUserManager provider (fifth) throws,
     * mApiClient through mPollingSingleton are set and the remaining eight fields are not. Calling
     * this twice on one instance overwrites every field with whatever the providers return the
     * second time.
     */
    @Override
    public void injectMembers(BaseActivity instance) {
        injectMApiClient(instance, mApiClientProvider.get());
        injectMNavigationManager(instance, mNavigationManagerProvider.get());
        injectMPersistentDataManager(instance, mPersistentDataManagerProvider.get());
        injectMPollingSingleton(instance, mPollingSingletonProvider.get());
        injectMWagUserManager(instance, mWagUserManagerProvider.get());
        injectPetRepository(instance, petRepositoryProvider.get());
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
        injectFeatureFlagsDBRepository(instance, featureFlagsDBRepositoryProvider.get());
        injectPremiumBenefitsRepository(instance, premiumBenefitsRepositoryProvider.get());
        injectV6PremiumSubscriptionRepository(instance, v6PremiumSubscriptionRepositoryProvider.get());
        injectWagChatSession(instance, wagChatSessionProvider.get());
        injectApiClientKotlin(instance, apiClientKotlinProvider.get());
    }

    /**
     * Each setter assigns one field directly, which requires that field to be accessible from this
     * package (not private). The InjectedFieldSignature string names the target field by its fully
     * qualified name. There is no null check, so passing null simply stores null in the field.
     */
    @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.BaseActivity.apiClientKotlin")
    public static void injectApiClientKotlin(BaseActivity instance, ApiClientKotlin apiClientKotlin) {
        instance.apiClientKotlin = apiClientKotlin;
    }

    @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.BaseActivity.featureFlagsDBRepository")
    public static void injectFeatureFlagsDBRepository(BaseActivity instance,
        FeatureFlagsDBRepository featureFlagsDBRepository) {
        instance.featureFlagsDBRepository = featureFlagsDBRepository;
    }

    @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.BaseActivity.mApiClient")
    public static void injectMApiClient(BaseActivity instance, ApiClient mApiClient) {
        instance.mApiClient = mApiClient;
    }

    @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.BaseActivity.mNavigationManager")
    public static void injectMNavigationManager(BaseActivity instance,
        NavigationManager mNavigationManager) {
        instance.mNavigationManager = mNavigationManager;
    }

    @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.BaseActivity.mPersistentDataManager")
    public static void injectMPersistentDataManager(BaseActivity instance,
        PersistentDataManager mPersistentDataManager) {
        instance.mPersistentDataManager = mPersistentDataManager;
    }

    @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.BaseActivity.mPollingSingleton")
    public static void injectMPollingSingleton(BaseActivity instance,
        PollingSingleton mPollingSingleton) {
        instance.mPollingSingleton = mPollingSingleton;
    }

    @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.BaseActivity.mWagUserManager")
    public static void injectMWagUserManager(BaseActivity instance, WagUserManager mWagUserManager) {
        instance.mWagUserManager = mWagUserManager;
    }

    @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.BaseActivity.petRepository")
    public static void injectPetRepository(BaseActivity instance, PetRepository petRepository) {
        instance.petRepository = petRepository;
    }

    @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.BaseActivity.premiumBenefitsRepository")
    public static void injectPremiumBenefitsRepository(BaseActivity instance,
        PremiumBenefitsRepository premiumBenefitsRepository) {
        instance.premiumBenefitsRepository = premiumBenefitsRepository;
    }

    @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.BaseActivity.sharedPreferences")
    public static void injectSharedPreferences(BaseActivity instance,
        SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.BaseActivity.v6PremiumSubscriptionRepository")
    public static void injectV6PremiumSubscriptionRepository(BaseActivity instance,
        V6PremiumSubscriptionRepository v6PremiumSubscriptionRepository) {
        instance.v6PremiumSubscriptionRepository = v6PremiumSubscriptionRepository;
    }

    /**
     * Like every setter here, this one accepts any subclass of BaseActivity as its first argument.
     * That is what lets a subclass injector call it with its own activity type.
     */
    @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.BaseActivity.wagChatSession")
    public static void injectWagChatSession(BaseActivity instance, WagChatSession wagChatSession) {
        instance.wagChatSession = wagChatSession;
    }
}
