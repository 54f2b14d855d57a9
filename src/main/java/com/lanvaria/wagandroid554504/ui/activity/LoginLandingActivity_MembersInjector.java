/*
 * Fills the dependency fields of a LoginLandingActivity from fifteen Dagger providers, one
 * provider per field. The providers are handed over once, through create or the constructor, and
 * kept for the life of this object. Each call to injectMembers asks every provider for a value
 * again and writes it straight into the activity. The twelve fields declared on BaseActivity are
 * filled first through BaseActivity_MembersInjector's static setters. The three fields the
 * activity declares itself are filled last through the static methods at the end of this class.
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

@QualifierMetadata
@DaggerGenerated
public final class LoginLandingActivity_MembersInjector implements MembersInjector<LoginLandingActivity> {
    /**
     * The first twelve providers feed fields that the activity inherits from BaseActivity. They
     * are listed in the same order in which injectMembers uses them.
     */
    private final Provider<ApiClient> mApiClientProvider;

    private final Provider<NavigationManager> mNavigationManagerProvider;

    private final Provider<PersistentDataManager> mPersistentDataManagerProvider;

    private final Provider<PollingSingleton> mPollingSingletonProvider;

    private final Provider<WagUserManager> mWagUserManagerProvider;

    /**
     * Pet data, shared preferences, feature flags and premium benefits start the second half of
     * the inherited set. All of these still go through BaseActivity_MembersInjector, not through
     * this class.
     */
    private final Provider<PetRepository> petRepositoryProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider;

    private final Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider;

    private final Provider<V6PremiumSubscriptionRepository> v6PremiumSubscriptionRepositoryProvider;

    private final Provider<WagChatSession> wagChatSessionProvider;

    private final Provider<ApiClientKotlin> apiClientKotlinProvider;

    /**
     * This provider and mPersistentDataManagerProvider are separate objects with the same type.
     * Each is asked on its own, so whether both fields end up holding one instance depends on how
     * the binding is scoped. The same holds for wagUserManagerProvider and
     * mWagUserManagerProvider.
     */
    private final Provider<PersistentDataManager> dataManagerProvider;

    private final Provider<WagUserManager> wagUserManagerProvider;

    private final Provider<BranchWorkRepository> branchWorkRepositoryProvider;

    /**
     * Only stores the references and calls no provider. No dependency is created until
     * injectMembers runs. The parameter order must match create and the field list, because
     * swapping two providers of the same type would still compile.
     */
    public LoginLandingActivity_MembersInjector(Provider<ApiClient> mApiClientProvider,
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
            Provider<PersistentDataManager> dataManagerProvider,
            Provider<WagUserManager> wagUserManagerProvider,
            Provider<BranchWorkRepository> branchWorkRepositoryProvider) {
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
        this.dataManagerProvider = dataManagerProvider;
        this.wagUserManagerProvider = wagUserManagerProvider;
        this.branchWorkRepositoryProvider = branchWorkRepositoryProvider;
    }

    /**
     * A static factory that returns a new injector over the given providers. It passes them
     * through in declaration order and does nothing else.
     */
    public static MembersInjector<LoginLandingActivity> create(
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
            Provider<PersistentDataManager> dataManagerProvider,
            Provider<WagUserManager> wagUserManagerProvider,
            Provider<BranchWorkRepository> branchWorkRepositoryProvider) {
        return new LoginLandingActivity_MembersInjector(mApiClientProvider, mNavigationManagerProvider, mPersistentDataManagerProvider, mPollingSingletonProvider, mWagUserManagerProvider, petRepositoryProvider, sharedPreferencesProvider, featureFlagsDBRepositoryProvider, premiumBenefitsRepositoryProvider, v6PremiumSubscriptionRepositoryProvider, wagChatSessionProvider, apiClientKotlinProvider, dataManagerProvider, wagUserManagerProvider, branchWorkRepositoryProvider);
    }

    /**
     * Every call does a fresh get() on all fifteen providers, so injecting the same activity twice
     * can replace its fields with new objects. A call also runs the object graph's creation code
     * for any unscoped binding. If one get() throws, the fields already set keep their values and
     * the rest stay unset.
     */
    @Override
    public void injectMembers(LoginLandingActivity instance) {
        // Inherited fields go first, in the order BaseActivity's own injector would use. Anything
        // in the activity that reads them is therefore safe once injection returns.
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
        // From here on the fields belong to LoginLandingActivity itself. They are set through the
        // static methods below, not through the base injector.
        injectDataManager(instance, dataManagerProvider.get());
        injectWagUserManager(instance, wagUserManagerProvider.get());
        injectBranchWorkRepository(instance, branchWorkRepositoryProvider.get());
    }

    /**
     * The annotation names the exact target field. The plain assignment only compiles because that
     * field is not private and is reachable from this package. A null instance makes the
     * assignment throw NullPointerException.
     */
    @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.LoginLandingActivity.dataManager")
    public static void injectDataManager(LoginLandingActivity instance,
            PersistentDataManager dataManager) {
        instance.dataManager = dataManager;
    }

    /**
     * Sets the activity's own wagUserManager field, which is separate from the inherited one
     * filled by injectMWagUserManager. Any value passed in, including null, is stored as given.
     */
    @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.LoginLandingActivity.wagUserManager")
    public static void injectWagUserManager(LoginLandingActivity instance,
            WagUserManager wagUserManager) {
        instance.wagUserManager = wagUserManager;
    }

    /**
     * The last setter called by injectMembers, so branchWorkRepository is the final field assigned
     * in each pass. It is static, so callers such as tests can set this one field without building
     * a full injector.
     */
    @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.LoginLandingActivity.branchWorkRepository")
    public static void injectBranchWorkRepository(LoginLandingActivity instance,
            BranchWorkRepository branchWorkRepository) {
        instance.branchWorkRepository = branchWorkRepository;
    }
}
