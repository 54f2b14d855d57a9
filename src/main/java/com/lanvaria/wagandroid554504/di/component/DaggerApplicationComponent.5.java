package com.lanvaria.wagandroid554504.di.component;
import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.lanvaria.wagandroid554504.di.modules.UiModule_ProvideSchedulerProviderFactory;
import com.lanvaria.wagandroid554504.managers.NavigationManager;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagChatSession;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.model.viewmodel.CustomerSupportViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.CustomerSupportViewModel_MembersInjector;
import com.lanvaria.wagandroid554504.model.viewmodel.DogProfileViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.DogProfileViewModel_MembersInjector;
import com.lanvaria.wagandroid554504.services.PollingSingleton;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.activity.CurrentWalkVideoPlayer;
import com.lanvaria.wagandroid554504.ui.activity.DevSelectorActivity;
import com.lanvaria.wagandroid554504.ui.activity.DevSelectorActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.activity.ExpressBookingActivity;
import com.lanvaria.wagandroid554504.ui.activity.ExpressBookingActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogInfoFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogInfoFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogQuestionnaireFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogQuestionnaireFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.persistence.repository.BranchWorkRepository;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.NextServiceRepository;
import com.galtara.owner.persistence.repository.PetRepository;
import com.galtara.owner.persistence.repository.PremiumBenefitsRepository;
import com.galtara.owner.persistence.repository.ScheduleEstimatePriceRepository;
import com.galtara.owner.persistence.repository.V6PremiumSubscriptionRepository;
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository;
import com.galtara.owner.ui.activity.EndorsementSuccessActivity;
import com.galtara.owner.ui.activity.EndorsementSuccessActivity_MembersInjector;
import com.galtara.owner.ui.activity.endorsement.EndorsementActivityV2;
import com.galtara.owner.ui.activity.endorsement.EndorsementActivityV2_MembersInjector;
import com.galtara.owner.ui.fragment.DropInProgressFragment;
import com.galtara.owner.ui.fragment.DropInProgressFragment_MembersInjector;
import com.galtara.owner.ui.fragment.edittime.EditTimePickerFlexiblePreciseFragment;
import com.galtara.owner.ui.fragment.edittime.EditTimePickerFlexiblePreciseFragment_MembersInjector;
import com.galtara.owner.ui.fragment.magiclogin.CodeSignInFragment;
import com.galtara.owner.ui.fragment.magiclogin.CodeSignInFragment_MembersInjector;
import com.galtara.owner.ui.fragment.magiclogin.EmailOrPhoneSignInFragment;
import com.galtara.owner.ui.fragment.magiclogin.EmailOrPhoneSignInFragment_MembersInjector;
import com.galtara.owner.ui.fragment.service.inprogress.BaseServiceInProgressFragment_MembersInjector;
import com.galtara.owner.ui.fragment.specialty.services.CustomServiceInProgressFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

/**
 * Dagger-generated component holder; the injector methods below only assign fields and never build
 * objects themselves, so every dependency comes from a provider field or a static factory.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {

  /**
   * Each Provider field is read with get() at injection time, not when the field is set, so an
   * injected target receives whatever its provider hands out at that call; whether two targets
   * share an instance depends on the provider's scoping, which is decided outside this class.
   */
  public static final class ApplicationComponentImpl implements ApplicationComponent {
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<NavigationManager> navigationManagerProvider;

    private Provider<WagUserManager> wagUserManagerProvider;

    private Provider<WagChatSession> wagChatSessionProvider;

    private Provider<ApiClient> apiClientProvider;

    private Provider<ApiClientKotlin> apiClientKotlinProvider;

    private Provider<PollingSingleton> providePollingSingletonProvider;

    private Provider<PersistentDataManager> persistentDataManagerProvider;

    private Provider<PetRepository> providePetsRepositoryProvider;

    private Provider<FeatureFlagsDBRepository> provideFeatureFlagsRepositoryProvider;

    private Provider<PremiumBenefitsRepository> providePremiumBenefitsRepositoryProvider;

    private Provider<V6PremiumSubscriptionRepository> providePremiumSubscriptionRepositoryProvider;

    private Provider<WagPremiumSubscribeRepository> provideWagPremiumSubscribeRepositoryProvider;

    private Provider<Wallet> walletProvider;

    private Provider<BranchWorkRepository> provideBranchWorkRepositoryProvider;

    private Provider<ScheduleEstimatePriceRepository> provideScheduleEstimatePriceRepositoryProvider;

    private Provider<NextServiceRepository> provideNextServiceRepositoryProvider;

    @CanIgnoreReturnValue
    private CustomServiceInProgressFragment injectCustomServiceInProgressFragment(
        CustomServiceInProgressFragment instance) {
      // Every field of the fragment is set through BaseServiceInProgressFragment_MembersInjector,
      // so this fragment gets exactly the base fragment's dependency set and adds nothing of its
      // own.
      BaseServiceInProgressFragment_MembersInjector.injectSetApiClient(instance, apiClientProvider.get());
      BaseServiceInProgressFragment_MembersInjector.injectSetApiClientKotlin(instance, apiClientKotlinProvider.get());
      // The scheduler provider comes from a static factory method instead of a Provider field, so
      // each injection calls the module method directly rather than reading a cached provider.
      BaseServiceInProgressFragment_MembersInjector.injectSetSchedulerProvider(instance, UiModule_ProvideSchedulerProviderFactory.provideSchedulerProvider());
      BaseServiceInProgressFragment_MembersInjector.injectSetPersistentDataManager(instance, persistentDataManagerProvider.get());
      BaseServiceInProgressFragment_MembersInjector.injectSetWagUserManager(instance, wagUserManagerProvider.get());
      BaseServiceInProgressFragment_MembersInjector.injectSetFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DevSelectorActivity injectDevSelectorActivity(DevSelectorActivity instance) {
      // The twelve BaseActivity assignments run before any subclass-specific assignment, so base
      // fields are set first. The same twelve lines, in the same order, open every activity
      // injector here; a new base dependency has to be added to each of them.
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
      // DevSelectorActivity has its own persistentDataManager setter besides the base
      // mPersistentDataManager. Both read persistentDataManagerProvider, so two get() calls
      // happen, and the two fields hold the same object only if that provider returns one shared
      // instance.
      DevSelectorActivity_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DrawerActivity injectDrawerActivity(DrawerActivity instance) {
      // DrawerActivity runs the full BaseActivity injection first and then its own members.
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
      // The api client, navigation manager, user manager and persistent data manager are injected
      // a second time into DrawerActivity's own fields. Each pair is read from the same provider
      // with a separate get() call, so keeping the pairs consistent depends on those providers
      // returning shared instances.
      DrawerActivity_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      DrawerActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
      DrawerActivity_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      DrawerActivity_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      // Wallet and the four repositories below are injected only into DrawerActivity; no other
      // target in this component receives them.
      DrawerActivity_MembersInjector.injectWallet(instance, walletProvider.get());
      DrawerActivity_MembersInjector.injectWagPremiumSubscribeRepository(instance, provideWagPremiumSubscribeRepositoryProvider.get());
      DrawerActivity_MembersInjector.injectBranchWorkRepository(instance, provideBranchWorkRepositoryProvider.get());
      DrawerActivity_MembersInjector.injectEstimatePriceRepository(instance, provideScheduleEstimatePriceRepositoryProvider.get());
      DrawerActivity_MembersInjector.injectNextServiceRepository(instance, provideNextServiceRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CurrentWalkVideoPlayer injectCurrentWalkVideoPlayer(CurrentWalkVideoPlayer instance) {
      // CurrentWalkVideoPlayer declares no members of its own to inject, so only the base activity
      // set is applied.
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
      return instance;
    }

    @CanIgnoreReturnValue
    private EmailOrPhoneSignInFragment injectEmailOrPhoneSignInFragment(
        EmailOrPhoneSignInFragment instance) {
      // Sign-in fragments take only the API clients and none of the user or persistence managers.
      EmailOrPhoneSignInFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CodeSignInFragment injectCodeSignInFragment(CodeSignInFragment instance) {
      CodeSignInFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      CodeSignInFragment_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DropInProgressFragment injectDropInProgressFragment(DropInProgressFragment instance) {
      // This sequence matches the in-progress base fragment's set but goes through
      // DropInProgressFragment's own injector, so a change to the base fragment's members does not
      // reach this fragment.
      DropInProgressFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      DropInProgressFragment_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      // Like the base in-progress fragment, this reads the scheduler from the static factory on
      // each injection.
      DropInProgressFragment_MembersInjector.injectSchedulerProvider(instance, UiModule_ProvideSchedulerProviderFactory.provideSchedulerProvider());
      DropInProgressFragment_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      DropInProgressFragment_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      DropInProgressFragment_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DogInfoFragment injectDogInfoFragment(DogInfoFragment instance) {
      DogInfoFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DogQuestionnaireFragment injectDogQuestionnaireFragment(DogQuestionnaireFragment instance) {
      DogQuestionnaireFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EditTimePickerFlexiblePreciseFragment injectEditTimePickerFlexiblePreciseFragment(
        EditTimePickerFlexiblePreciseFragment instance) {
      // The setter name carries a build-variant suffix taken from the Kotlin internal member of
      // the target, so it has to change whenever that variant name or the member's visibility
      // changes.
      EditTimePickerFlexiblePreciseFragment_MembersInjector.injectSetWagUserManager$app_googleProductionRelease(instance, wagUserManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CustomerSupportViewModel injectCustomerSupportViewModel(CustomerSupportViewModel instance) {
      // View models are member-injected here the same way as activities and fragments, with an
      // instance handed in from outside.
      CustomerSupportViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private DogProfileViewModel injectDogProfileViewModel(DogProfileViewModel instance) {
      DogProfileViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      DogProfileViewModel_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      DogProfileViewModel_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ExpressBookingActivity injectExpressBookingActivity(ExpressBookingActivity instance) {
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
      // ExpressBookingActivity sets apiClientKotlin again, through its own injector, after the
      // base assignment. The value comes from a separate get() on the same provider.
      ExpressBookingActivity_MembersInjector.injectScheduleEstimatePriceRepository(instance, provideScheduleEstimatePriceRepositoryProvider.get());
      ExpressBookingActivity_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EndorsementSuccessActivity injectEndorsementSuccessActivity(
        EndorsementSuccessActivity instance) {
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
      // The endorsement activities add only the branch work repository on top of the base set.
      EndorsementSuccessActivity_MembersInjector.injectBranchWorkRepository(instance, provideBranchWorkRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private EndorsementActivityV2 injectEndorsementActivityV2(EndorsementActivityV2 instance) {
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
      EndorsementActivityV2_MembersInjector.injectBranchWorkRepository(instance, provideBranchWorkRepositoryProvider.get());
      return instance;
    }
  }
}
