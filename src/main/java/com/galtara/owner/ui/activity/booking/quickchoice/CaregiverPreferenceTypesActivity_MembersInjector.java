/*
 * Dagger members injector that fills the dependency fields of the caregiver preference types
 * activity. It holds one javax.inject Provider per field and calls get on each one only when
 * injectMembers runs. Twelve of the values go into base activity fields through the base
 * injector's static setters. The activity's own booking options and persistent data manager fields
 * are then set through this class's setters, so base fields are always filled before subclass
 * fields.
 */
package com.galtara.owner.ui.activity.booking.quickchoice;

import android.content.SharedPreferences;

import com.lanvaria.wagandroid554504.managers.NavigationManager;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagChatSession;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.services.PollingSingleton;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.booking.BookingOptions;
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
 * QualifierMetadata lists no qualifiers, so each injected field is matched by its type alone.
 */
@DaggerGenerated
@QualifierMetadata
public final class CaregiverPreferenceTypesActivity_MembersInjector implements MembersInjector<CaregiverPreferenceTypesActivity> {
    /**
     * The first twelve providers feed fields inherited from the base activity. Their order here
     * matches the constructor, create and injectMembers.
     */
    private final Provider<ApiClient> mApiClientProvider;
    private final Provider<NavigationManager> mNavigationManagerProvider;
    /**
     * Supplies the base activity's persistent data manager field. A second provider of the same
     * type further down feeds the subclass field.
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
    private final Provider<BookingOptions> bookingOptionsProvider;
    /**
     * Separate from mPersistentDataManagerProvider even though both hold the same type. Each
     * provider is asked on its own, so whether the base and subclass fields share one instance
     * depends on how the providers are scoped.
     */
    private final Provider<PersistentDataManager> persistentDataManagerProvider;

    /**
     * Stores the fourteen providers without calling them, so no dependency is created until
     * injectMembers runs.
     */
    public CaregiverPreferenceTypesActivity_MembersInjector(Provider<ApiClient> mApiClientProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<PersistentDataManager> mPersistentDataManagerProvider, Provider<PollingSingleton> mPollingSingletonProvider, Provider<WagUserManager> mWagUserManagerProvider, Provider<PetRepository> petRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider, Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider, Provider<V6PremiumSubscriptionRepository> v6PremiumSubscriptionRepositoryProvider, Provider<WagChatSession> wagChatSessionProvider, Provider<ApiClientKotlin> apiClientKotlinProvider, Provider<BookingOptions> bookingOptionsProvider, Provider<PersistentDataManager> persistentDataManagerProvider) {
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
        this.bookingOptionsProvider = bookingOptionsProvider;
        this.persistentDataManagerProvider = persistentDataManagerProvider;
    }

    /**
     * Static factory that takes the same fourteen parameters in the same order as the constructor
     * and returns a new injector on each call.
     */
    public static MembersInjector<CaregiverPreferenceTypesActivity> create(Provider<ApiClient> mApiClientProvider, Provider<NavigationManager> mNavigationManagerProvider, Provider<PersistentDataManager> mPersistentDataManagerProvider, Provider<PollingSingleton> mPollingSingletonProvider, Provider<WagUserManager> mWagUserManagerProvider, Provider<PetRepository> petRepositoryProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider, Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider, Provider<V6PremiumSubscriptionRepository> v6PremiumSubscriptionRepositoryProvider, Provider<WagChatSession> wagChatSessionProvider, Provider<ApiClientKotlin> apiClientKotlinProvider, Provider<BookingOptions> bookingOptionsProvider, Provider<PersistentDataManager> persistentDataManagerProvider) {
        return new CaregiverPreferenceTypesActivity_MembersInjector(mApiClientProvider, mNavigationManagerProvider, mPersistentDataManagerProvider, mPollingSingletonProvider, mWagUserManagerProvider, petRepositoryProvider, sharedPreferencesProvider, featureFlagsDBRepositoryProvider, premiumBenefitsRepositoryProvider, v6PremiumSubscriptionRepositoryProvider, wagChatSessionProvider, apiClientKotlinProvider, bookingOptionsProvider, persistentDataManagerProvider);
    }

    /**
     * Every get happens here, once per field per call, so injecting twice asks every provider
     * again, and an unscoped provider would hand over new objects. The fields keep their Java
     * default of null until this runs, so the activity must be injected before it reads them.
     */
    @Override
    public void injectMembers(CaregiverPreferenceTypesActivity instance) {
        // Inherited fields are set through the base injector's static setters, which keeps their
        // assignment logic in one place for every activity sharing that base.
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
        injectBookingOptions(instance, this.bookingOptionsProvider.get());
        // Draws on persistentDataManagerProvider rather than the base step's provider, so this
        // field and the inherited one are filled by two separate get calls.
        injectPersistentDataManager(instance, this.persistentDataManagerProvider.get());
    }

    /**
     * The annotation records the fully qualified target field. The setter writes that field
     * directly from this package, so the field cannot be private.
     */
    @InjectedFieldSignature("com.galtara.owner.ui.activity.booking.quickchoice.CaregiverPreferenceTypesActivity.bookingOptions")
    public static void injectBookingOptions(CaregiverPreferenceTypesActivity instance, BookingOptions bookingOptions) {
        // A plain assignment with no null check, so a null from the provider is stored as is.
        instance.bookingOptions = bookingOptions;
    }

    /**
     * Being public and static, this setter can set this one field without running the other
     * thirteen injections.
     */
    @InjectedFieldSignature("com.galtara.owner.ui.activity.booking.quickchoice.CaregiverPreferenceTypesActivity.persistentDataManager")
    public static void injectPersistentDataManager(CaregiverPreferenceTypesActivity instance, PersistentDataManager persistentDataManager) {
        // Overwrites any earlier value and leaves the inherited persistent data manager field
        // untouched.
        instance.persistentDataManager = persistentDataManager;
    }
}
