package com.lanvaria.wagandroid554504.di.component;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.lanvaria.wagandroid554504.managers.NavigationManager;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagChatSession;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.model.viewmodel.BookRequestViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.BookRequestViewModel_MembersInjector;
import com.lanvaria.wagandroid554504.services.PollingSingleton;
import com.lanvaria.wagandroid554504.ui.activity.ApplyPromoCodeActivity;
import com.lanvaria.wagandroid554504.ui.activity.ApplyPromoCodeActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.activity.BaseWalkerProfileActivity;
import com.lanvaria.wagandroid554504.ui.activity.BaseWalkerProfileActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.activity.BranchFreeWalkExpireActivity;
import com.lanvaria.wagandroid554504.ui.activity.BranchFreeWalkExpireActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.dogmanager.AddEditDogActivity;
import com.lanvaria.wagandroid554504.ui.dogmanager.AddEditDogActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.mivorix.MivoRixDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.mivorix.MivoRixDialogFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.featureflags.BackEndFeatureFlagsFragment;
import com.lanvaria.wagandroid554504.ui.fragments.featureflags.BackEndFeatureFlagsFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.signup.AddAddressFragment;
import com.lanvaria.wagandroid554504.ui.fragments.signup.AddAddressFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.home.BrazeAndUpcomingServicesFragment;
import com.lanvaria.wagandroid554504.ui.home.BrazeAndUpcomingServicesFragment_MembersInjector;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.persistence.featureFlag.BackEndFeatureFlagsDao;
import com.galtara.owner.persistence.repository.BranchWorkRepository;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.NextServiceRepository;
import com.galtara.owner.persistence.repository.PetRepository;
import com.galtara.owner.persistence.repository.PremiumBenefitsRepository;
import com.galtara.owner.persistence.repository.ScheduleEstimatePriceRepository;
import com.galtara.owner.persistence.repository.V6PremiumSubscriptionRepository;
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository;
import com.galtara.owner.ui.activity.booking.BaseServiceDetailsActivity;
import com.galtara.owner.ui.activity.booking.BaseServiceDetailsActivity_MembersInjector;
import com.galtara.owner.ui.activity.booking.BaseServiceSelectionActivity;
import com.galtara.owner.ui.activity.booking.BaseServiceSelectionActivity_MembersInjector;
import com.galtara.owner.ui.fragment.browse.book.map.BrowseAndBookCaregiversBaseFragment;
import com.galtara.owner.ui.fragment.browse.book.map.BrowseAndBookCaregiversBaseFragment_MembersInjector;
import com.galtara.owner.ui.fragment.browse.book.map.BrowseAndBookCaregiversContainerFragment;
import com.galtara.owner.ui.fragment.browse.book.map.BrowseAndBookCaregiversContainerFragment_MembersInjector;
import com.galtara.owner.workmanagers.BaseCoroutineWorker;
import com.galtara.owner.workmanagers.BaseCoroutineWorker_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerApplicationComponent {

  /**
   * Holds one provider per dependency type and wires them into objects that the framework creates
   * itself, such as activities, fragments, a view model and a worker. The provider fields start
   * out null and are read only inside the inject methods. They must all be assigned before any
   * inject method runs; otherwise the first get() call throws a NullPointerException.
   */
  public static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Shared by nearly every inject method below. If its binding is removed, every screen that
     * lists it fails to inject.
     */
    private Provider<PersistentDataManager> persistentDataManagerProvider;

    private Provider<ApiClient> apiClientProvider;

    private Provider<NavigationManager> navigationManagerProvider;

    private Provider<ApiClientKotlin> apiClientKotlinProvider;

    private Provider<PollingSingleton> providePollingSingletonProvider;

    private Provider<PetRepository> providePetsRepositoryProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<FeatureFlagsDBRepository> provideFeatureFlagsRepositoryProvider;

    private Provider<PremiumBenefitsRepository> providePremiumBenefitsRepositoryProvider;

    private Provider<V6PremiumSubscriptionRepository> providePremiumSubscriptionRepositoryProvider;

    private Provider<WagChatSession> wagChatSessionProvider;

    private Provider<WagUserManager> wagUserManagerProvider;

    private Provider<NextServiceRepository> provideNextServiceRepositoryProvider;

    private Provider<WagEventsManager> provideWagEventManagerProvider;

    private Provider<ScheduleEstimatePriceRepository> provideScheduleEstimatePriceRepositoryProvider;

    private Provider<Application> provideAppContextProvider;

    private Provider<BackEndFeatureFlagsDao> provideBackEndFeatureFlagsDaoProvider;

    private Provider<BranchWorkRepository> provideBranchWorkRepositoryProvider;

    private Provider<WagPremiumSubscribeRepository> provideWagPremiumSubscribeRepositoryProvider;

    /**
     * Each method sets fields on an instance that already exists and returns that same instance,
     * so callers can chain the call or ignore the result. Every get() is evaluated once, at
     * injection time. The object keeps whatever the provider returned at that moment and does not
     * see later changes to the provider.
     */
    @CanIgnoreReturnValue
    private AddAddressFragment injectAddAddressFragment(AddAddressFragment instance) {
      AddAddressFragment_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      AddAddressFragment_MembersInjector.injectMApiClient(instance, apiClientProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private AddEditDogActivity injectAddEditDogActivity(AddEditDogActivity instance) {
      AddEditDogActivity_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      AddEditDogActivity_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      AddEditDogActivity_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      AddEditDogActivity_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ApplyPromoCodeActivity injectApplyPromoCodeActivity(ApplyPromoCodeActivity instance) {
      // The inherited BaseActivity fields are filled first, in the same order as
      // injectBaseActivity. The subclass field is set last. Any activity that extends BaseActivity
      // repeats this block, so a new BaseActivity dependency has to be added to every such method,
      // not only to injectBaseActivity.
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
      // ApplyPromoCodeActivity gets mApiClient twice: once through the BaseActivity injector above
      // and once through its own injector here. Each call asks apiClientProvider for a value
      // separately, so the two fields match only if that provider hands back the same object each
      // time. The base-class calls run first, and this one runs last, so the subclass field is set
      // after every inherited field.
      ApplyPromoCodeActivity_MembersInjector.injectMApiClient(instance, apiClientProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BackEndFeatureFlagsFragment injectBackEndFeatureFlagsFragment(
        BackEndFeatureFlagsFragment instance) {
      // Only this fragment receives the Application and the backend feature flag DAO. Nothing else
      // here reads provideAppContextProvider or provideBackEndFeatureFlagsDaoProvider.
      BackEndFeatureFlagsFragment_MembersInjector.injectApplication(instance, provideAppContextProvider.get());
      BackEndFeatureFlagsFragment_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      BackEndFeatureFlagsFragment_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      BackEndFeatureFlagsFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      BackEndFeatureFlagsFragment_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      // The misspelled method name belongs to the fragment's injector and must be kept exactly as
      // written so that the call still resolves.
      BackEndFeatureFlagsFragment_MembersInjector.injectBackEndFeaturFlagsDao(instance, provideBackEndFeatureFlagsDaoProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BaseActivity injectBaseActivity(BaseActivity instance) {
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
    private BaseCoroutineWorker injectBaseCoroutineWorker(BaseCoroutineWorker instance) {
      // The worker is not an activity, so it gets its own list of fields rather than the
      // BaseActivity block. It needs the pet and premium repositories as well as both API clients.
      BaseCoroutineWorker_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      BaseCoroutineWorker_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      BaseCoroutineWorker_MembersInjector.injectV6PremiumSubscriptionRepository(instance, providePremiumSubscriptionRepositoryProvider.get());
      BaseCoroutineWorker_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      BaseCoroutineWorker_MembersInjector.injectWagPremiumSubscribeRepository(instance, provideWagPremiumSubscribeRepositoryProvider.get());
      BaseCoroutineWorker_MembersInjector.injectPetRepository(instance, providePetsRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BaseServiceDetailsActivity injectBaseServiceDetailsActivity(
        BaseServiceDetailsActivity instance) {
      // This repeats the BaseActivity block, then adds the subclass polling field last. Add any
      // new base dependency here as well.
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
      // The polling singleton is fetched a second time for the subclass field, separate from the
      // inherited mPollingSingleton set above. Keep the two in the same provider so both fields
      // see the same source.
      BaseServiceDetailsActivity_MembersInjector.injectPollingSingleton(instance, providePollingSingletonProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BaseServiceSelectionActivity injectBaseServiceSelectionActivity(
        BaseServiceSelectionActivity instance) {
      // This repeats the BaseActivity block, then sets the two subclass repositories. These come
      // last so that every inherited field is already in place when they are assigned.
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
      BaseServiceSelectionActivity_MembersInjector.injectScheduleEstimatePriceRepository(instance, provideScheduleEstimatePriceRepositoryProvider.get());
      BaseServiceSelectionActivity_MembersInjector.injectWagPremiumSubscribeRepository(instance, provideWagPremiumSubscribeRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BaseWalkerProfileActivity injectBaseWalkerProfileActivity(
        BaseWalkerProfileActivity instance) {
      // This repeats the BaseActivity block, then sets the premium subscribe repository for the
      // walker profile subclass.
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
      BaseWalkerProfileActivity_MembersInjector.injectWagPremiumSubscribeRepository(instance, provideWagPremiumSubscribeRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BookRequestViewModel injectBookRequestViewModel(BookRequestViewModel instance) {
      // Only the API client and the user manager are set on the view model. Any other field it
      // declares stays unset after this call.
      BookRequestViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      BookRequestViewModel_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BranchFreeWalkExpireActivity injectBranchFreeWalkExpireActivity(
        BranchFreeWalkExpireActivity instance) {
      // This repeats the BaseActivity block, then sets the branch work repository for the free
      // walk expiry subclass.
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
      BranchFreeWalkExpireActivity_MembersInjector.injectBranchWorkRepository(instance, provideBranchWorkRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BrazeAndUpcomingServicesFragment injectBrazeAndUpcomingServicesFragment(
        BrazeAndUpcomingServicesFragment instance) {
      // The next service repository and the events manager are injected only into this fragment.
      BrazeAndUpcomingServicesFragment_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      BrazeAndUpcomingServicesFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      BrazeAndUpcomingServicesFragment_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      BrazeAndUpcomingServicesFragment_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      BrazeAndUpcomingServicesFragment_MembersInjector.injectNextServiceRepository(instance, provideNextServiceRepositoryProvider.get());
      BrazeAndUpcomingServicesFragment_MembersInjector.injectWagEventsManager(instance, provideWagEventManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BrowseAndBookCaregiversBaseFragment injectBrowseAndBookCaregiversBaseFragment(
        BrowseAndBookCaregiversBaseFragment instance) {
      BrowseAndBookCaregiversBaseFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      BrowseAndBookCaregiversBaseFragment_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BrowseAndBookCaregiversContainerFragment injectBrowseAndBookCaregiversContainerFragment(
        BrowseAndBookCaregiversContainerFragment instance) {
      // The container fragment needs only persistent data. Unlike the base browse fragment, it
      // gets no API client.
      BrowseAndBookCaregiversContainerFragment_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private MivoRixDialogFragment injectMivoRixDialogFragment(MivoRixDialogFragment instance) {
      // The claim dog dialog receives only the Kotlin API client. The Java ApiClient is not set
      // here.
      MivoRixDialogFragment_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      return instance;
    }
  }
}
