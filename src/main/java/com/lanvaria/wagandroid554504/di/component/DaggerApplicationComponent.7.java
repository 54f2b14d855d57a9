package com.lanvaria.wagandroid554504.di.component;
import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.lanvaria.wagandroid554504.managers.NavigationManager;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagChatSession;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.model.viewmodel.PremiumPriceEstimateViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.PremiumPriceEstimateViewModel_MembersInjector;
import com.lanvaria.wagandroid554504.model.viewmodel.ProfileViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.ProfileViewModel_MembersInjector;
import com.lanvaria.wagandroid554504.model.viewmodel.ServicesViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.ServicesViewModel_MembersInjector;
import com.lanvaria.wagandroid554504.services.PollingSingleton;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.activity.SignupActivity;
import com.lanvaria.wagandroid554504.ui.activity.SignupActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.ScheduleFragment;
import com.lanvaria.wagandroid554504.ui.fragments.ScheduleFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.signup.SignupEmailMissingFragment;
import com.lanvaria.wagandroid554504.ui.fragments.signup.SignupEmailMissingFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.signup.SignupFragment;
import com.lanvaria.wagandroid554504.ui.fragments.signup.SignupFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.rebook.PreferredWalkersViewModel;
import com.lanvaria.wagandroid554504.ui.rebook.PreferredWalkersViewModel_MembersInjector;
import com.lanvaria.wagandroid554504.ui.rebook.RebookRequestTimeOutActivity;
import com.lanvaria.wagandroid554504.ui.rebook.RebookRequestTimeOutActivity_MembersInjector;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.persistence.PreferredWalkerDao;
import com.galtara.owner.persistence.repository.BranchWorkRepository;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.PetRepository;
import com.galtara.owner.persistence.repository.PremiumBenefitsRepository;
import com.galtara.owner.persistence.repository.ScheduleEstimatePriceRepository;
import com.galtara.owner.persistence.repository.TrainingTypeInfoRepository;
import com.galtara.owner.persistence.repository.V6PremiumSubscriptionRepository;
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository;
import com.galtara.owner.ui.activity.booking.PetParentMatchConfirmationActivity;
import com.galtara.owner.ui.activity.booking.PetParentMatchConfirmationActivity_MembersInjector;
import com.galtara.owner.ui.activity.premium.PremiumCancelActivity;
import com.galtara.owner.ui.activity.premium.PremiumCancelActivity_MembersInjector;
import com.galtara.owner.ui.activity.social.SettingsAccountActivity;
import com.galtara.owner.ui.activity.social.SettingsAccountActivity_MembersInjector;
import com.galtara.owner.ui.fragment.PetSelectionFragment;
import com.galtara.owner.ui.fragment.PetSelectionFragment_MembersInjector;
import com.galtara.owner.ui.fragment.dialogfragment.ServiceSelectionDialogFragment;
import com.galtara.owner.ui.fragment.dialogfragment.ServiceSelectionDialogFragment_MembersInjector;
import com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiverBaseFragment;
import com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiverBaseFragment_MembersInjector;
import com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiversContainerFragment;
import com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiversContainerFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerApplicationComponent {

  /**
   * Holds one provider per dependency the injectors below hand out. Every provider field must be
   * assigned before any inject method runs, because a null provider makes get() throw
   * NullPointerException and leaves the target half filled.
   */
  public static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * This provider feeds both activity base fields and several fragments and view models, so
     * swapping its binding changes all of them at once.
     */
    private Provider<ApiClient> apiClientProvider;

    private Provider<ApiClientKotlin> apiClientKotlinProvider;

    /**
     * Only activities receive SharedPreferences, always through the base-activity injector;
     * fragments and view models here never get it directly.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<PollingSingleton> providePollingSingletonProvider;

    private Provider<WagUserManager> wagUserManagerProvider;

    private Provider<NavigationManager> navigationManagerProvider;

    private Provider<PersistentDataManager> persistentDataManagerProvider;

    private Provider<FeatureFlagsDBRepository> provideFeatureFlagsRepositoryProvider;

    private Provider<PetRepository> providePetsRepositoryProvider;

    private Provider<PremiumBenefitsRepository> providePremiumBenefitsRepositoryProvider;

    private Provider<V6PremiumSubscriptionRepository> providePremiumSubscriptionRepositoryProvider;

    private Provider<WagChatSession> wagChatSessionProvider;

    private Provider<PreferredWalkerDao> providePreferredWalkerDaoProvider;

    private Provider<WagPremiumSubscribeRepository> provideWagPremiumSubscribeRepositoryProvider;

    private Provider<BranchWorkRepository> provideBranchWorkRepositoryProvider;

    private Provider<TrainingTypeInfoRepository> provideTrainingTypeInfoRepositoryProvider;

    private Provider<ScheduleEstimatePriceRepository> provideScheduleEstimatePriceRepositoryProvider;

    /**
     * Returning the same instance lets a caller chain on it; the annotation marks the result as
     * optional to read, since the object passed in has already been filled in place.
     */
    @CanIgnoreReturnValue
    private PetParentMatchConfirmationActivity injectPetParentMatchConfirmationActivity(PetParentMatchConfirmationActivity instance) {
      // Each line calls get() on its provider at injection time, so the instance handed over is
      // whatever that binding yields right now. A scoped binding gives every caller the same
      // object, and an unscoped one gives a fresh object per field.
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
      PetParentMatchConfirmationActivity_MembersInjector.injectWagPremiumSubscribeRepository(instance, provideWagPremiumSubscribeRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PetSelectionFragment injectPetSelectionFragment(PetSelectionFragment instance) {
      PetSelectionFragment_MembersInjector.injectPetRepository(instance, providePetsRepositoryProvider.get());
      PetSelectionFragment_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PreferredAndPastCaregiverBaseFragment injectPreferredAndPastCaregiverBaseFragment(PreferredAndPastCaregiverBaseFragment instance) {
      PreferredAndPastCaregiverBaseFragment_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      PreferredAndPastCaregiverBaseFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      PreferredAndPastCaregiverBaseFragment_MembersInjector.injectPreferredWalkersDao(instance, providePreferredWalkerDaoProvider.get());
      PreferredAndPastCaregiverBaseFragment_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      PreferredAndPastCaregiverBaseFragment_MembersInjector.injectWagPremiumSubscribeRepository(instance, provideWagPremiumSubscribeRepositoryProvider.get());
      PreferredAndPastCaregiverBaseFragment_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PreferredAndPastCaregiversContainerFragment injectPreferredAndPastCaregiversContainerFragment(PreferredAndPastCaregiversContainerFragment instance) {
      PreferredAndPastCaregiversContainerFragment_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PreferredWalkersViewModel injectPreferredWalkersViewModel(PreferredWalkersViewModel instance) {
      PreferredWalkersViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      PreferredWalkersViewModel_MembersInjector.injectPreferredWalkerDao(instance, providePreferredWalkerDaoProvider.get());
      PreferredWalkersViewModel_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      return instance;
    }

    /**
     * Besides the shared base fields, this screen gets two premium repositories. The V6
     * subscription provider is used twice, once for the base field and once for the screen's own
     * field.
     */
    @CanIgnoreReturnValue
    private PremiumCancelActivity injectPremiumCancelActivity(PremiumCancelActivity instance) {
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
      PremiumCancelActivity_MembersInjector.injectWagPremiumSubscribeRepository(instance, provideWagPremiumSubscribeRepositoryProvider.get());
      // This is the same provider as the base-activity V6 subscription field injected above, so
      // both fields follow the same binding.
      PremiumCancelActivity_MembersInjector.injectPremiumSubscriptionRepository(instance, providePremiumSubscriptionRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PremiumPriceEstimateViewModel injectPremiumPriceEstimateViewModel(PremiumPriceEstimateViewModel instance) {
      PremiumPriceEstimateViewModel_MembersInjector.injectWagPremiumSubscribeRepository(instance, provideWagPremiumSubscribeRepositoryProvider.get());
      PremiumPriceEstimateViewModel_MembersInjector.injectScheduleEstimatePriceRepository(instance, provideScheduleEstimatePriceRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ProfileViewModel injectProfileViewModel(ProfileViewModel instance) {
      ProfileViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      ProfileViewModel_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      ProfileViewModel_MembersInjector.injectMWagUserManager(instance, wagUserManagerProvider.get());
      ProfileViewModel_MembersInjector.injectPetRepository(instance, providePetsRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RebookRequestTimeOutActivity injectRebookRequestTimeOutActivity(RebookRequestTimeOutActivity instance) {
      // Base-activity members go in first and this class's own members last, so the subclass
      // fields are set after everything its parent expects is already in place.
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
      // Both the base-activity field and this class's own field receive an ApiClient, each from
      // its own get() call; they are separate fields, so a change to one provider binding reaches
      // both, but code in this class reads only the field it declares.
      RebookRequestTimeOutActivity_MembersInjector.injectMApiClient(instance, apiClientProvider.get());
      // As with the client above, the polling singleton is handed out twice, once to the base
      // field and once to the subclass field; whether both see the same object depends only on how
      // that provider is bound.
      RebookRequestTimeOutActivity_MembersInjector.injectMPollingSingleton(instance, providePollingSingletonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
      ScheduleFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      ScheduleFragment_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      ScheduleFragment_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
      ScheduleFragment_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      ScheduleFragment_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ServiceSelectionDialogFragment injectServiceSelectionDialogFragment(ServiceSelectionDialogFragment instance) {
      ServiceSelectionDialogFragment_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ServicesViewModel injectServicesViewModel(ServicesViewModel instance) {
      ServicesViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      ServicesViewModel_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      return instance;
    }

    /**
     * The twelve base-activity fields are set first, then three repositories that only the account
     * settings screen receives.
     */
    @CanIgnoreReturnValue
    private SettingsAccountActivity injectSettingsAccountActivity(SettingsAccountActivity instance) {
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
      SettingsAccountActivity_MembersInjector.injectWagPremiumSubscribeRepository(instance, provideWagPremiumSubscribeRepositoryProvider.get());
      SettingsAccountActivity_MembersInjector.injectTrainingTypeInfoRepository(instance, provideTrainingTypeInfoRepositoryProvider.get());
      SettingsAccountActivity_MembersInjector.injectScheduleEstimatePriceRepository(instance, provideScheduleEstimatePriceRepositoryProvider.get());
      return instance;
    }

    /**
     * The signup screen's own block adds a second ApiClient field and the branch work repository
     * on top of the shared base fields.
     */
    @CanIgnoreReturnValue
    private SignupActivity injectSignupActivity(SignupActivity instance) {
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
      // The ApiClient is injected a second time here into the subclass's own field, after the
      // twelve base fields; keep this after the base block so the activity's fields stay filled in
      // the same order as the other activities.
      SignupActivity_MembersInjector.injectMApiClient(instance, apiClientProvider.get());
      SignupActivity_MembersInjector.injectBranchWorkRepository(instance, provideBranchWorkRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SignupEmailMissingFragment injectSignupEmailMissingFragment(SignupEmailMissingFragment instance) {
      SignupEmailMissingFragment_MembersInjector.injectMPersistentDataManager(instance, persistentDataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SignupFragment injectSignupFragment(SignupFragment instance) {
      SignupFragment_MembersInjector.injectMApiClient(instance, apiClientProvider.get());
      SignupFragment_MembersInjector.injectMWagUserManager(instance, wagUserManagerProvider.get());
      SignupFragment_MembersInjector.injectMPersistentDataManager(instance, persistentDataManagerProvider.get());
      SignupFragment_MembersInjector.injectBranchWorkRepository(instance, provideBranchWorkRepositoryProvider.get());
      return instance;
    }
  }
}
