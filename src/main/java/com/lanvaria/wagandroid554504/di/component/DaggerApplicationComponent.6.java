package com.lanvaria.wagandroid554504.di.component;
import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.lanvaria.wagandroid554504.deeplink.LinkDispatcherActivity;
import com.lanvaria.wagandroid554504.deeplink.LinkDispatcherActivity_MembersInjector;
import com.lanvaria.wagandroid554504.di.modules.UiModule_ProvideSchedulerProviderFactory;
import com.lanvaria.wagandroid554504.featureflag.FeatureFlagActivity;
import com.lanvaria.wagandroid554504.featureflag.FeatureFlagActivity_MembersInjector;
import com.lanvaria.wagandroid554504.managers.NavigationManager;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagChatSession;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.repository.UserRepository;
import com.lanvaria.wagandroid554504.services.PollingSingleton;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.activity.LoginLandingActivity;
import com.lanvaria.wagandroid554504.ui.activity.LoginLandingActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.LockboxAbstractFragment;
import com.lanvaria.wagandroid554504.ui.fragments.LockboxAbstractFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.featureflags.FrontEndFeatureFlagsFragment;
import com.lanvaria.wagandroid554504.ui.fragments.featureflags.FrontEndFeatureFlagsFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeCurrentWalkFragment;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeCurrentWalkFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.signup.OnboardingAddDogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.signup.OnboardingAddDogFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
import com.lanvaria.wagandroid554504.ui.reports.NewReportCardActivity;
import com.lanvaria.wagandroid554504.ui.reports.NewReportCardActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.reports.NewReportImageFragment;
import com.lanvaria.wagandroid554504.ui.reports.NewReportImageFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.reports.NewSubmitReviewActivity;
import com.lanvaria.wagandroid554504.ui.reports.NewSubmitReviewActivity_MembersInjector;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.htgi.NewHtgiViewModel;
import com.galtara.owner.htgi.NewHtgiViewModel_MembersInjector;
import com.galtara.owner.persistence.repository.BranchWorkRepository;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.PetRepository;
import com.galtara.owner.persistence.repository.PremiumBenefitsRepository;
import com.galtara.owner.persistence.repository.V6PremiumSubscriptionRepository;
import com.galtara.owner.ui.activity.LoginActivity;
import com.galtara.owner.ui.activity.LoginActivity_MembersInjector;
import com.galtara.owner.ui.fragment.MeetLocalTrainersFragment;
import com.galtara.owner.ui.fragment.MeetLocalTrainersFragment_MembersInjector;
import com.galtara.owner.ui.fragment.OvernightInProgressFragment;
import com.galtara.owner.ui.fragment.OvernightInProgressFragment_MembersInjector;
import com.galtara.owner.ui.fragment.PetAddDetailFragment;
import com.galtara.owner.ui.fragment.PetAddDetailFragment_MembersInjector;
import com.galtara.owner.ui.fragment.PetInfoFragment;
import com.galtara.owner.ui.fragment.PetInfoFragment_MembersInjector;
import com.galtara.owner.ui.fragment.magiclogin.PasswordSignInFragment;
import com.galtara.owner.ui.fragment.magiclogin.PasswordSignInFragment_MembersInjector;
import com.galtara.owner.ui.fragment.pastcaregivers.PastServiceListFragment;
import com.galtara.owner.ui.fragment.pastcaregivers.PastServiceListFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

/**
 * Container for the members-injection helpers of the application graph. Each helper fills an
 * already created instance's fields from the providers held in ApplicationComponentImpl; no helper
 * constructs the object it injects.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
  /**
   * Holds one Provider per binding. Every helper reads these fields, so they must all be assigned
   * before any inject method runs, or the first get() on an unassigned field throws a
   * NullPointerException.
   */
  public static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Only injectNewSubmitReviewActivity reads this provider.
     */
    private Provider<Wallet> walletProvider;

    private Provider<WagUserManager> wagUserManagerProvider;

    private Provider<WagChatSession> wagChatSessionProvider;

    private Provider<NavigationManager> navigationManagerProvider;

    private Provider<PersistentDataManager> persistentDataManagerProvider;

    /**
     * The name of this and the other provide* fields follows the module method that supplies the
     * binding, not the type it returns.
     */
    private Provider<PollingSingleton> providePollingSingletonProvider;

    private Provider<PetRepository> providePetsRepositoryProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Only injectNewHtgiViewModel reads this provider.
     */
    private Provider<UserRepository> userRepositoryProvider;

    private Provider<ApiClient> apiClientProvider;

    private Provider<FeatureFlagsDBRepository> provideFeatureFlagsRepositoryProvider;

    /**
     * Only injectLoginLandingActivity reads this provider.
     */
    private Provider<BranchWorkRepository> provideBranchWorkRepositoryProvider;

    private Provider<PremiumBenefitsRepository> providePremiumBenefitsRepositoryProvider;

    private Provider<V6PremiumSubscriptionRepository> providePremiumSubscriptionRepositoryProvider;

    private Provider<ApiClientKotlin> apiClientKotlinProvider;

    /**
     * Only injectLinkDispatcherActivity reads this provider.
     */
    private Provider<WagEventsManager> provideWagEventManagerProvider;

    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // Each get() is a fresh call on the provider. Whether two calls return the same object
      // depends on how the binding is scoped, not on anything in this class.
      BaseActivity_MembersInjector.injectMApiClient(instance, apiClientProvider.get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
      BaseActivity_MembersInjector.injectMPersistentDataManager(instance, persistentDataManagerProvider.get());
      BaseActivity_MembersInjector.injectMPollingSingleton(instance, providePollingSingletonProvider.get());
      BaseActivity_MembersInjector.injectMWagUserManager(instance, wagUserManagerProvider.get());
      BaseActivity_MembersInjector.injectPetRepository(instance, providePetsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectPremiumBenefitsRepository(instance, providePremiumBenefitsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectV6PremiumSubscriptionRepository(instance, providePremiumSubscriptionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectWagChatSession(instance, wagChatSessionProvider.get());
      BaseActivity_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      // LoginActivity keeps its own persistent data manager and user manager fields apart from the
      // base activity's. Both pairs come from the same providers, so any scoped binding yields the
      // same object in each field.
      LoginActivity_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      LoginActivity_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      return instance;
    }

    /**
     * Uses the same base-activity sequence as LoginActivity. It adds the branch work repository,
     * which no other helper here injects.
     */
    @CanIgnoreReturnValue
    private LoginLandingActivity injectLoginLandingActivity(LoginLandingActivity instance) {
      BaseActivity_MembersInjector.injectMApiClient(instance, apiClientProvider.get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
      BaseActivity_MembersInjector.injectMPersistentDataManager(instance, persistentDataManagerProvider.get());
      BaseActivity_MembersInjector.injectMPollingSingleton(instance, providePollingSingletonProvider.get());
      BaseActivity_MembersInjector.injectMWagUserManager(instance, wagUserManagerProvider.get());
      BaseActivity_MembersInjector.injectPetRepository(instance, providePetsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectPremiumBenefitsRepository(instance, providePremiumBenefitsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectV6PremiumSubscriptionRepository(instance, providePremiumSubscriptionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectWagChatSession(instance, wagChatSessionProvider.get());
      BaseActivity_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      // The subclass setter is named injectDataManager, unlike the injectPersistentDataManager
      // used elsewhere, but it draws from the same provider.
      LoginLandingActivity_MembersInjector.injectDataManager(instance, persistentDataManagerProvider.get());
      LoginLandingActivity_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      LoginLandingActivity_MembersInjector.injectBranchWorkRepository(instance, provideBranchWorkRepositoryProvider.get());
      return instance;
    }

    /**
     * Fragments get no base-class injector here. Every field this fragment needs is set through
     * its own MembersInjector.
     */
    @CanIgnoreReturnValue
    private HomeCurrentWalkFragment injectHomeCurrentWalkFragment(HomeCurrentWalkFragment instance) {
      // This fragment receives both the Java and the Kotlin API client, each from its own
      // provider.
      HomeCurrentWalkFragment_MembersInjector.injectMApiClient(instance, apiClientProvider.get());
      HomeCurrentWalkFragment_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      HomeCurrentWalkFragment_MembersInjector.injectMPersistentDataManager(instance, persistentDataManagerProvider.get());
      HomeCurrentWalkFragment_MembersInjector.injectMWagUserManager(instance, wagUserManagerProvider.get());
      HomeCurrentWalkFragment_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      HomeCurrentWalkFragment_MembersInjector.injectPremiumBenefitsRepository(instance, providePremiumBenefitsRepositoryProvider.get());
      return instance;
    }

    /**
     * The scheduler provider comes from a static factory call, not from a Provider field. Each
     * injection therefore asks the factory directly, and the result is not cached by this
     * component.
     */
    @CanIgnoreReturnValue
    private OvernightInProgressFragment injectOvernightInProgressFragment(
        OvernightInProgressFragment instance) {
      OvernightInProgressFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      // This is the only helper that takes a value from UiModule instead of from a held provider.
      OvernightInProgressFragment_MembersInjector.injectSchedulerProvider(instance, UiModule_ProvideSchedulerProviderFactory.provideSchedulerProvider());
      OvernightInProgressFragment_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      OvernightInProgressFragment_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      OvernightInProgressFragment_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets only the API client, the user manager and the feature-flag repository.
     */
    @CanIgnoreReturnValue
    private MeetLocalTrainersFragment injectMeetLocalTrainersFragment(
        MeetLocalTrainersFragment instance) {
      MeetLocalTrainersFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      MeetLocalTrainersFragment_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      MeetLocalTrainersFragment_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets the API client, the persistent data manager, the user manager and the feature-flag
     * repository, in that order.
     */
    @CanIgnoreReturnValue
    private PastServiceListFragment injectPastServiceListFragment(PastServiceListFragment instance) {
      PastServiceListFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      PastServiceListFragment_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      PastServiceListFragment_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      PastServiceListFragment_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      return instance;
    }

    /**
     * Needs only the user manager and the Kotlin API client. No Java ApiClient is injected.
     */
    @CanIgnoreReturnValue
    private PetAddDetailFragment injectPetAddDetailFragment(PetAddDetailFragment instance) {
      PetAddDetailFragment_MembersInjector.injectMWagUserManager(instance, wagUserManagerProvider.get());
      PetAddDetailFragment_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      return instance;
    }

    /**
     * Sets only the Kotlin client and the persistent data manager.
     */
    @CanIgnoreReturnValue
    private PetInfoFragment injectPetInfoFragment(PetInfoFragment instance) {
      PetInfoFragment_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      PetInfoFragment_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      return instance;
    }

    /**
     * Sets only the Java API client and the user manager.
     */
    @CanIgnoreReturnValue
    private OnboardingAddDogFragment injectOnboardingAddDogFragment(
        OnboardingAddDogFragment instance) {
      OnboardingAddDogFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      OnboardingAddDogFragment_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      return instance;
    }

    /**
     * The base-activity block repeats unchanged across every activity helper. When a field is
     * added to the base activity, each of these blocks must be updated, or that activity is left
     * with the field unset.
     */
    @CanIgnoreReturnValue
    private FeatureFlagActivity injectFeatureFlagActivity(FeatureFlagActivity instance) {
      BaseActivity_MembersInjector.injectMApiClient(instance, apiClientProvider.get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
      BaseActivity_MembersInjector.injectMPersistentDataManager(instance, persistentDataManagerProvider.get());
      BaseActivity_MembersInjector.injectMPollingSingleton(instance, providePollingSingletonProvider.get());
      BaseActivity_MembersInjector.injectMWagUserManager(instance, wagUserManagerProvider.get());
      BaseActivity_MembersInjector.injectPetRepository(instance, providePetsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectPremiumBenefitsRepository(instance, providePremiumBenefitsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectV6PremiumSubscriptionRepository(instance, providePremiumSubscriptionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectWagChatSession(instance, wagChatSessionProvider.get());
      BaseActivity_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      // This is the only subclass-specific field for FeatureFlagActivity.
      FeatureFlagActivity_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      return instance;
    }

    /**
     * The feature-flag repository is this fragment's sole injected field.
     */
    @CanIgnoreReturnValue
    private FrontEndFeatureFlagsFragment injectFrontEndFeatureFlagsFragment(
        FrontEndFeatureFlagsFragment instance) {
      FrontEndFeatureFlagsFragment_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      return instance;
    }

    /**
     * The API client is the only field set on this fragment.
     */
    @CanIgnoreReturnValue
    private PasswordSignInFragment injectPasswordSignInFragment(PasswordSignInFragment instance) {
      PasswordSignInFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      return instance;
    }

    /**
     * The view model is injected through fields rather than its constructor. The caller must
     * invoke this before the view model touches apiClient or the repository.
     */
    @CanIgnoreReturnValue
    private NewHtgiViewModel injectNewHtgiViewModel(NewHtgiViewModel instance) {
      NewHtgiViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      // The user repository comes from userRepositoryProvider. Its name has no provide prefix,
      // unlike the module-supplied bindings.
      NewHtgiViewModel_MembersInjector.injectRepository(instance, userRepositoryProvider.get());
      return instance;
    }

    /**
     * This activity gets no base-activity injection here. Only its four own fields are set, so any
     * inherited injected field stays unset.
     */
    @CanIgnoreReturnValue
    private LinkDispatcherActivity injectLinkDispatcherActivity(LinkDispatcherActivity instance) {
      LinkDispatcherActivity_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      LinkDispatcherActivity_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      LinkDispatcherActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      // This is the only consumer of the events manager binding.
      LinkDispatcherActivity_MembersInjector.injectWagEventsManager(instance, provideWagEventManagerProvider.get());
      return instance;
    }

    /**
     * Besides the base block, this activity receives its own copies of the persistent data
     * manager, the user manager, the feature-flag repository and the API client. Those copies come
     * from the same providers the base block already used.
     */
    @CanIgnoreReturnValue
    private NewSubmitReviewActivity injectNewSubmitReviewActivity(NewSubmitReviewActivity instance) {
      BaseActivity_MembersInjector.injectMApiClient(instance, apiClientProvider.get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
      BaseActivity_MembersInjector.injectMPersistentDataManager(instance, persistentDataManagerProvider.get());
      BaseActivity_MembersInjector.injectMPollingSingleton(instance, providePollingSingletonProvider.get());
      BaseActivity_MembersInjector.injectMWagUserManager(instance, wagUserManagerProvider.get());
      BaseActivity_MembersInjector.injectPetRepository(instance, providePetsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectPremiumBenefitsRepository(instance, providePremiumBenefitsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectV6PremiumSubscriptionRepository(instance, providePremiumSubscriptionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectWagChatSession(instance, wagChatSessionProvider.get());
      BaseActivity_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      // The subclass-level fields duplicate ones set on the base activity. If a binding is
      // unscoped, each get() may hand out a distinct instance, so the base field and the subclass
      // field could differ.
      NewSubmitReviewActivity_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      NewSubmitReviewActivity_MembersInjector.injectUserManager(instance, wagUserManagerProvider.get());
      NewSubmitReviewActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      NewSubmitReviewActivity_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      // The wallet is injected only into this activity.
      NewSubmitReviewActivity_MembersInjector.injectWallet(instance, walletProvider.get());
      return instance;
    }

    /**
     * This helper runs the base block plus one subclass field, the user manager.
     */
    @CanIgnoreReturnValue
    private NewReportCardActivity injectNewReportCardActivity(NewReportCardActivity instance) {
      BaseActivity_MembersInjector.injectMApiClient(instance, apiClientProvider.get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
      BaseActivity_MembersInjector.injectMPersistentDataManager(instance, persistentDataManagerProvider.get());
      BaseActivity_MembersInjector.injectMPollingSingleton(instance, providePollingSingletonProvider.get());
      BaseActivity_MembersInjector.injectMWagUserManager(instance, wagUserManagerProvider.get());
      BaseActivity_MembersInjector.injectPetRepository(instance, providePetsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
      BaseActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectPremiumBenefitsRepository(instance, providePremiumBenefitsRepositoryProvider.get());
      BaseActivity_MembersInjector.injectV6PremiumSubscriptionRepository(instance, providePremiumSubscriptionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectWagChatSession(instance, wagChatSessionProvider.get());
      BaseActivity_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      NewReportCardActivity_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      return instance;
    }

    /**
     * The user manager is the only field set here.
     */
    @CanIgnoreReturnValue
    private NewReportImageFragment injectNewReportImageFragment(NewReportImageFragment instance) {
      NewReportImageFragment_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      return instance;
    }

    /**
     * The helper injects the abstract fragment type. It sets the field declared there, so concrete
     * subclasses passed in as this type receive the user manager.
     */
    @CanIgnoreReturnValue
    private LockboxAbstractFragment injectLockboxAbstractFragment(
        LockboxAbstractFragment instance) {
      LockboxAbstractFragment_MembersInjector.injectMWagUserManager(instance, wagUserManagerProvider.get());
      return instance;
    }
  }
}
