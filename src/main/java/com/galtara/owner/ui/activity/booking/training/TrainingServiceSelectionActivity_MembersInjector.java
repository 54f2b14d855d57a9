/*
 * Dagger members injector that fills the dependency fields of the training service selection
 * activity. It keeps one javax.inject Provider per field and calls get on each only when
 * injectMembers runs. Twelve values go into inherited base activity fields through the base
 * injector's static setters, then the training type info and schedule estimate price repositories
 * go into the activity's own fields. The setters assign without caching, so every injection call
 * asks all fourteen providers again.
 */
package com.galtara.owner.ui.activity.booking.training;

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
import com.galtara.owner.persistence.repository.ScheduleEstimatePriceRepository;
import com.galtara.owner.persistence.repository.TrainingTypeInfoRepository;
import com.galtara.owner.persistence.repository.V6PremiumSubscriptionRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * QualifierMetadata lists no qualifiers, so each injected field is matched by its type alone.
 */
@DaggerGenerated
@QualifierMetadata
public final class TrainingServiceSelectionActivity_MembersInjector implements MembersInjector<TrainingServiceSelectionActivity> {
    /**
     * The first twelve providers feed fields inherited from the base activity. Their order matches
     * the constructor, create and injectMembers, which all use the same parameter list.
     */
    private final Provider<ApiClient> mApiClientProvider;
    private final Provider<NavigationManager> mNavigationManagerProvider;
    /**
     * Feeds only the inherited persistent data manager field. This activity declares no persistent
     * data manager field of its own, unlike the caregiver preference injector.
     */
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
     * Feeds the activity's own trainingTypeInfoRepository field and is asked before the schedule
     * estimate price provider during injection.
     */
    private final Provider<TrainingTypeInfoRepository> trainingTypeInfoRepositoryProvider;
    /**
     * Feeds the activity's own scheduleEstimatePriceRepository field and is the last provider
     * asked in injectMembers.
     */
    private final Provider<ScheduleEstimatePriceRepository> scheduleEstimatePriceRepositoryProvider;

    /**
     * Only stores the providers. No dependency is built here, so a provider that fails does so
     * later, inside injectMembers.
     */
    public TrainingServiceSelectionActivity_MembersInjector(Provider<ApiClient> mApiClientProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<PersistentDataManager> mPersistentDataManagerProvider, Provider<PollingSingleton> mPollingSingletonProvider, Provider<WagUserManager> mWagUserManagerProvider, Provider<PetRepository> petRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider, Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider, Provider<V6PremiumSubscriptionRepository> v6PremiumSubscriptionRepositoryProvider, Provider<WagChatSession> wagChatSessionProvider, Provider<ApiClientKotlin> apiClientKotlinProvider, Provider<TrainingTypeInfoRepository> trainingTypeInfoRepositoryProvider, Provider<ScheduleEstimatePriceRepository> scheduleEstimatePriceRepositoryProvider) {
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
        this.trainingTypeInfoRepositoryProvider = trainingTypeInfoRepositoryProvider;
        this.scheduleEstimatePriceRepositoryProvider = scheduleEstimatePriceRepositoryProvider;
    }

    /**
     * Static factory with the same fourteen parameters as the constructor, in the same order. Each
     * call returns a new injector holding the given providers.
     */
    public static MembersInjector<TrainingServiceSelectionActivity> create(Provider<ApiClient> mApiClientProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<PersistentDataManager> mPersistentDataManagerProvider, Provider<PollingSingleton> mPollingSingletonProvider, Provider<WagUserManager> mWagUserManagerProvider, Provider<PetRepository> petRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider, Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider, Provider<V6PremiumSubscriptionRepository> v6PremiumSubscriptionRepositoryProvider, Provider<WagChatSession> wagChatSessionProvider, Provider<ApiClientKotlin> apiClientKotlinProvider, Provider<TrainingTypeInfoRepository> trainingTypeInfoRepositoryProvider, Provider<ScheduleEstimatePriceRepository> scheduleEstimatePriceRepositoryProvider) {
        return new TrainingServiceSelectionActivity_MembersInjector(mApiClientProvider, mNavigationManagerProvider, mPersistentDataManagerProvider, mPollingSingletonProvider, mWagUserManagerProvider, petRepositoryProvider, sharedPreferencesProvider, featureFlagsDBRepositoryProvider, premiumBenefitsRepositoryProvider, v6PremiumSubscriptionRepositoryProvider, wagChatSessionProvider, apiClientKotlinProvider, trainingTypeInfoRepositoryProvider, scheduleEstimatePriceRepositoryProvider);
    }

    /**
     * Every get happens here, once per field per call, so an unscoped provider supplies fresh
     * objects on each injection. The fields keep their Java default of null until this runs, so
     * the activity must not read them earlier.
     */
    @Override
    public void injectMembers(TrainingServiceSelectionActivity instance) {
        // Inherited fields are filled first through the base injector's static setters, so they
        // are already set when the subclass fields below are assigned.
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
        // The two subclass fields are set last, training type info first. Each setter is a plain
        // assignment that does not read the other field, so their relative order has no effect.
        injectTrainingTypeInfoRepository(instance, this.trainingTypeInfoRepositoryProvider.get());
        injectScheduleEstimatePriceRepository(instance, this.scheduleEstimatePriceRepositoryProvider.get());
    }

    /**
     * Declared before its sibling setter but called after it in injectMembers. Declaration order
     * plays no part in when the field is set.
     */
    @InjectedFieldSignature("com.galtara.owner.ui.activity.booking.training.TrainingServiceSelectionActivity.scheduleEstimatePriceRepository")
    public static void injectScheduleEstimatePriceRepository(TrainingServiceSelectionActivity instance, ScheduleEstimatePriceRepository scheduleEstimatePriceRepository) {
        // Writes the field directly from this package, so the field cannot be private. A null from
        // the provider is stored as is.
        instance.scheduleEstimatePriceRepository = scheduleEstimatePriceRepository;
    }

    /**
     * The annotation records the fully qualified target field. Being public and static, this
     * setter can set just this field without the other thirteen injections.
     */
    @InjectedFieldSignature("com.galtara.owner.ui.activity.booking.training.TrainingServiceSelectionActivity.trainingTypeInfoRepository")
    public static void injectTrainingTypeInfoRepository(TrainingServiceSelectionActivity instance, TrainingTypeInfoRepository trainingTypeInfoRepository) {
        // Replaces any earlier value on each call, so injecting the same activity twice leaves it
        // holding whatever the provider returned last.
        instance.trainingTypeInfoRepository = trainingTypeInfoRepository;
    }
}
