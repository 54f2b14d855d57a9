package com.lanvaria.wagandroid554504.di.component;

import android.app.Application;
import android.content.SharedPreferences;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.deeplink.LinkDispatcherActivity;
import com.lanvaria.wagandroid554504.di.modules.MainModule;
import com.lanvaria.wagandroid554504.di.modules.RestModule;
import com.lanvaria.wagandroid554504.featureflag.FeatureFlagActivity;
import com.lanvaria.wagandroid554504.managers.NavigationManager;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagChatSession;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.model.viewmodel.BookRequestViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.CustomerSupportViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.DogProfileViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.PremiumPriceEstimateViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.ProfileViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.ServicesViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.WalkDetailViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.WalkerBadgesModel;
import com.lanvaria.wagandroid554504.repository.PaymentsRepository;
import com.lanvaria.wagandroid554504.repository.ScheduleRepository;
import com.lanvaria.wagandroid554504.repository.UserRepository;
import com.lanvaria.wagandroid554504.rest.RequestInterceptor;
import com.lanvaria.wagandroid554504.rest.RetrofitApiClient;
import com.lanvaria.wagandroid554504.rest.RetrofitApiClientKotlin;
import com.lanvaria.wagandroid554504.services.PollingSingleton;
import com.lanvaria.wagandroid554504.services.WagFirebaseMessagingService;
import com.lanvaria.wagandroid554504.ui.activity.ApplyPromoCodeActivity;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity;
import com.lanvaria.wagandroid554504.ui.activity.BaseWalkerProfileActivity;
import com.lanvaria.wagandroid554504.ui.activity.BranchFreeWalkExpireActivity;
import com.lanvaria.wagandroid554504.ui.activity.CurrentWalkVideoPlayer;
import com.lanvaria.wagandroid554504.ui.activity.DevSelectorActivity;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;
import com.lanvaria.wagandroid554504.ui.activity.ExpressBookingActivity;
import com.lanvaria.wagandroid554504.ui.activity.LoginLandingActivity;
import com.lanvaria.wagandroid554504.ui.activity.SignupActivity;
import com.lanvaria.wagandroid554504.ui.activity.SplashActivity;
import com.lanvaria.wagandroid554504.ui.dogmanager.AddEditDogActivity;
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment;
import com.lanvaria.wagandroid554504.ui.fragments.LockboxAbstractFragment;
import com.lanvaria.wagandroid554504.ui.fragments.ScheduleFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.WagBottomSheetDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogInfoFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogQuestionnaireFragment;
import com.lanvaria.wagandroid554504.ui.fragments.featureflags.BackEndFeatureFlagsFragment;
import com.lanvaria.wagandroid554504.ui.fragments.featureflags.FrontEndFeatureFlagsFragment;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeCurrentWalkFragment;
import com.lanvaria.wagandroid554504.ui.fragments.signup.AddAddressFragment;
import com.lanvaria.wagandroid554504.ui.fragments.signup.OnboardingAddDogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.signup.SignupEmailMissingFragment;
import com.lanvaria.wagandroid554504.ui.fragments.signup.SignupFragment;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
import com.lanvaria.wagandroid554504.ui.presenter.OnboardingAddAddressPresenter;
import com.lanvaria.wagandroid554504.ui.rebook.PreferredWalkersViewModel;
import com.lanvaria.wagandroid554504.ui.rebook.RebookRequestTimeOutActivity;
import com.lanvaria.wagandroid554504.ui.reports.NewReportCardActivity;
import com.lanvaria.wagandroid554504.ui.reports.NewSubmitReviewActivity;
import com.lanvaria.wagandroid554504.ui.reports.ReceiptDialogFragment;
import com.lanvaria.wagandroid554504.ui.walkerprofile.WalkerProfileViewModel;
import com.squareup.moshi.Moshi;
import com.stripe.android.Stripe;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.api.ErrorCorrectingInterceptor;
import com.galtara.owner.api.RetrofitInterface;
import com.galtara.owner.api.RetrofitInterfaceKotlin;
import com.galtara.owner.htgi.NewHtgiViewModel;
import com.galtara.owner.persistence.BranchWorkDao;
import com.galtara.owner.persistence.NextServiceDao;
import com.galtara.owner.persistence.PetDao;
import com.galtara.owner.persistence.PreferredWalkerDao;
import com.galtara.owner.persistence.PremiumBenefitDao;
import com.galtara.owner.persistence.PremiumSubscriptionDao;
import com.galtara.owner.persistence.ScheduleServicesEstimatePriceDao;
import com.galtara.owner.persistence.TrainingTypeInfoDao;
import com.galtara.owner.persistence.WagOwnerDatabase;
import com.galtara.owner.persistence.WagPremiumSubscribeDao;
import com.galtara.owner.persistence.featureFlag.BackEndFeatureFlagsDao;
import com.galtara.owner.persistence.featureFlag.FrontEndFeatureFlagsDao;
import com.galtara.owner.persistence.repository.BranchWorkRepository;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.NextServiceRepository;
import com.galtara.owner.persistence.repository.PetRepository;
import com.galtara.owner.persistence.repository.PremiumBenefitsRepository;
import com.galtara.owner.persistence.repository.ScheduleEstimatePriceRepository;
import com.galtara.owner.persistence.repository.TrainingTypeInfoRepository;
import com.galtara.owner.persistence.repository.V6PremiumSubscriptionRepository;
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository;
import com.galtara.owner.ui.activity.EndorsementSuccessActivity;
import com.galtara.owner.ui.activity.LoginActivity;
import com.galtara.owner.ui.activity.SubmitFeedbackActivity;
import com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivity;
import com.galtara.owner.ui.activity.booking.BaseServiceDetailsActivity;
import com.galtara.owner.ui.activity.booking.BaseServiceSelectionActivity;
import com.galtara.owner.ui.activity.booking.PetParentMatchConfirmationActivity;
import com.galtara.owner.ui.activity.booking.training.TrainingServiceSelectionActivity;
import com.galtara.owner.ui.activity.endorsement.EndorsementActivityV2;
import com.galtara.owner.ui.activity.premium.PremiumCancelActivity;
import com.galtara.owner.ui.chat.viewmodel.TrustedContactViewModel;
import com.galtara.owner.ui.fragment.CommonTitleImageAndDescriptionFragment;
import com.galtara.owner.ui.fragment.MeetLocalTrainersFragment;
import com.galtara.owner.ui.fragment.PetAddDetailFragment;
import com.galtara.owner.ui.fragment.PetInfoFragment;
import com.galtara.owner.ui.fragment.pastcaregivers.PastServiceListFragment;
import com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiverBaseFragment;
import com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiversContainerFragment;
import com.galtara.payments.StripeManager;
import com.galtara.payments.api.WagPaymentsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Dagger-generated implementation of ApplicationComponent. Changes belong in the component
 * interface or its modules; edits made here are replaced the next time the annotation processor
 * runs.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent {
  // Not instantiable; the only entry point is builder().
  private DaggerApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Collects the modules the component graph is built from. MainModule is required and RestModule
  // is optional; each setter rejects null right away, so a missing module shows up where it is set
  // rather than later.
  public static final class Builder {
    private MainModule mainModule;

    private RestModule restModule;

    private Builder() {
    }

    public ApplicationComponent build() {
      // A MainModule has no default here; calling build() without first calling mainModule(...)
      // fails at this check instead of producing a component with a null module.
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      // Only the RestModule may be omitted: when no instance was supplied, one is built here with
      // its no-argument constructor, so callers only need to pass one to override its bindings.
      if (restModule == null) {
        this.restModule = new RestModule();
      }
      return new ApplicationComponentImpl(mainModule, restModule);
    }

    /**
     * Rejects null; setting it again replaces the earlier module.
     */
    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    /**
     * Rejects null. Supplying a module here keeps build() from creating its own RestModule.
     */
    public Builder restModule(RestModule restModule) {
      this.restModule = Preconditions.checkNotNull(restModule);
      return this;
    }
  }

  // Holds the provider graph for the whole application. Each inject(...) method fills the fields
  // of the object it is given from the providers created in initialize.
  public static final class ApplicationComponentImpl implements ApplicationComponent {
    private final RestModule restModule;

    /**
     * Self-reference that generated provider and helper code uses to reach this component.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    private Provider<Application> provideAppContextProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<PersistentDataManager> persistentDataManagerProvider;

    private Provider<Moshi> provideMoshiProvider;

    private Provider<MoshiConverterFactory> provideMoshiConverterFactoryProvider;

    private Provider<ErrorCorrectingInterceptor> provideErrorCorrectingInterceptorProvider;

    private Provider<Cache> provideHttpCacheProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<RxJava2CallAdapterFactory> provideRxJavaCallAdapterFactoryProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<ApiClient> apiClientProvider;

    private Provider<RetrofitApiClient> retrofitApiClientProvider;

    private Provider<WagEventsManager> provideWagEventManagerProvider;

    private Provider<RequestInterceptor> requestInterceptorProvider;

    private Provider<RetrofitInterfaceKotlin> retrofitInterfaceKotlinProvider;

    private Provider<ApiClientKotlin> apiClientKotlinProvider;

    private Provider<RetrofitApiClientKotlin> retrofitApiClientKotlinProvider;

    private Provider<WagPaymentsService> provideWagPaymentsServiceProvider;

    private Provider<StripeManager> stripeManagerProvider;

    private Provider<Wallet> walletProvider;

    /**
     * Raw Provider type: the implementation class it yields is not referenced by its type in this
     * file.
     */
    private Provider paymentsRepositoryImplProvider;

    private Provider<PaymentsRepository> providePaymentsRepositoryProvider;

    private Provider<Stripe> provideStripeProvider;

    private Provider<RetrofitInterface> retrofitInterfaceProvider;

    /**
     * Raw Provider type, like paymentsRepositoryImplProvider.
     */
    private Provider scheduleRepositoryImplProvider;

    private Provider<ScheduleRepository> provideScheduleRepositoryProvider;

    private Provider<WagUserManager> wagUserManagerProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<WagChatSession> wagChatSessionProvider;

    private Provider<WagPremiumSubscribeDao> provideWagPremiumSubscribeDaoProvider;

    private Provider<WagPremiumSubscribeRepository> provideWagPremiumSubscribeRepositoryProvider;

    private Provider<WagOwnerDatabase> provideDatabaseProvider;

    private Provider<V6PremiumSubscriptionRepository> providePremiumSubscriptionRepositoryProvider;

    private Provider<PremiumSubscriptionDao> providePremiumSubscriptionDaoProvider;

    private Provider<NextServiceDao> provideNextServiceDaoProvider;

    private Provider<NextServiceRepository> provideNextServiceRepositoryProvider;

    private Provider<TrainingTypeInfoDao> provideTrainingTypeInfoDaoProvider;

    private Provider<TrainingTypeInfoRepository> provideTrainingTypeInfoRepositoryProvider;

    private Provider<PetDao> providePetsDaoProvider;

    private Provider<PetRepository> providePetsRepositoryProvider;

    private Provider<BranchWorkDao> provideBranchWorkDaoProvider;

    private Provider<BranchWorkRepository> provideBranchWorkRepositoryProvider;

    private Provider<FeatureFlagsDBRepository> provideFeatureFlagsRepositoryProvider;

    private Provider<PreferredWalkerDao> providePreferredWalkerDaoProvider;

    private Provider<PollingSingleton> providePollingSingletonProvider;

    private Provider<ScheduleServicesEstimatePriceDao> provideScheduleServicesEstimatePriceDaoProvider;

    private Provider<ScheduleEstimatePriceRepository> provideScheduleEstimatePriceRepositoryProvider;

    private Provider<NavigationManager> navigationManagerProvider;

    private Provider<PremiumBenefitsRepository> providePremiumBenefitsRepositoryProvider;

    private Provider<PremiumBenefitDao> providePremiumBenefitsDaoProvider;

    private Provider<FrontEndFeatureFlagsDao> provideFrontEndFeatureFlagsDaoProvider;

    private Provider<BackEndFeatureFlagsDao> provideBackEndFeatureFlagsDaoProvider;

    private Provider<OnboardingAddAddressPresenter> provideOnboardingAddAddressPresenterProvider;

    /**
     * The RestModule is stored in a field as well as passed to initialize, so methods that build
     * values on each call can still reach it after construction.
     */
    private ApplicationComponentImpl(MainModule mainModuleParam, RestModule restModuleParam) {
      this.restModule = restModuleParam;
      // All provider fields are set here, before any inject(...) call can run, so the fields are
      // non-null once the constructor returns.
      initialize(mainModuleParam, restModuleParam);

    }

    /**
     * Has no body: nothing is injected into a BaseFragment itself. Subclasses that need
     * dependencies have their own overloads, such as ScheduleFragment and SignupFragment.
     */
    @Override
    public void inject(BaseFragment baseFragment) {
    }

    /**
     * Has no body: calling it leaves the fragment unchanged.
     */
    @Override
    public void inject(ReceiptDialogFragment receiptDialogFragment) {
    }

    /**
     * Has no body: calling it leaves the fragment unchanged.
     */
    @Override
    public void inject(CommonTitleImageAndDescriptionFragment commonTitleImageAndDescriptionFragment
    ) {
    }

    /**
     * Overloads are chosen by the static type of the argument. A subclass passed as BaseActivity
     * gets only the BaseActivity fields, even if a more specific overload exists.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    /**
     * Each inject(...) below hands the instance to a matching helper that sets its fields.
     */
    @Override
    public void inject(DrawerActivity drawerActivity) {
      injectDrawerActivity(drawerActivity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(SignupActivity signupActivity) {
      injectSignupActivity(signupActivity);
    }

    @Override
    public void inject(SubmitFeedbackActivity submitFeedbackActivity) {
      injectSubmitFeedbackActivity(submitFeedbackActivity);
    }

    @Override
    public void inject(ApplyPromoCodeActivity applyPromoCodeActivity) {
      injectApplyPromoCodeActivity(applyPromoCodeActivity);
    }

    @Override
    public void inject(DevSelectorActivity devSelectorActivity) {
      injectDevSelectorActivity(devSelectorActivity);
    }

    @Override
    public void inject(NewReportCardActivity reportCardActivity) {
      injectNewReportCardActivity(reportCardActivity);
    }

    @Override
    public void inject(FeatureFlagActivity featureFlagActivity) {
      injectFeatureFlagActivity(featureFlagActivity);
    }

    @Override
    public void inject(RebookRequestTimeOutActivity rebookRequestTimeOutActivity) {
      injectRebookRequestTimeOutActivity(rebookRequestTimeOutActivity);
    }

    @Override
    public void inject(LinkDispatcherActivity linkDispatcherActivity) {
      injectLinkDispatcherActivity(linkDispatcherActivity);
    }

    @Override
    public void inject(CurrentWalkVideoPlayer currentVideoPlayer) {
      injectCurrentWalkVideoPlayer(currentVideoPlayer);
    }

    @Override
    public void inject(NewSubmitReviewActivity submitReviewActivity) {
      injectNewSubmitReviewActivity(submitReviewActivity);
    }

    @Override
    public void inject(NewHtgiViewModel newHtgiViewModel) {
      injectNewHtgiViewModel(newHtgiViewModel);
    }

    @Override
    public void inject(WagPremiumJoinTakeOverActivity wagPremiumJoinTakeOverActivity) {
      injectWagPremiumJoinTakeOverActivity(wagPremiumJoinTakeOverActivity);
    }

    @Override
    public void inject(TrainingServiceSelectionActivity trainingServiceSelectActivity) {
      injectTrainingServiceSelectionActivity(trainingServiceSelectActivity);
    }

    @Override
    public void inject(BranchFreeWalkExpireActivity branchFreeWalkExpireActivity) {
      injectBranchFreeWalkExpireActivity(branchFreeWalkExpireActivity);
    }

    @Override
    public void inject(EndorsementActivityV2 endorsementActivityV2) {
      injectEndorsementActivityV2(endorsementActivityV2);
    }

    @Override
    public void inject(EndorsementSuccessActivity endorsementSuccessActivity) {
      injectEndorsementSuccessActivity(endorsementSuccessActivity);
    }

    @Override
    public void inject(BaseServiceDetailsActivity baseServiceDetailsActivity) {
      injectBaseServiceDetailsActivity(baseServiceDetailsActivity);
    }

    @Override
    public void inject(BaseServiceSelectionActivity baseServiceSelectionActivity) {
      injectBaseServiceSelectionActivity(baseServiceSelectionActivity);
    }

    @Override
    public void inject(BaseWalkerProfileActivity baseWalkerProfileActivity) {
      injectBaseWalkerProfileActivity(baseWalkerProfileActivity);
    }

    @Override
    public void inject(PremiumCancelActivity premiumCancelActivity) {
      injectPremiumCancelActivity(premiumCancelActivity);
    }

    @Override
    public void inject(ExpressBookingActivity expressBookingActivity) {
      injectExpressBookingActivity(expressBookingActivity);
    }

    @Override
    public void inject(OnboardingAddDogFragment onboardAddDog) {
      injectOnboardingAddDogFragment(onboardAddDog);
    }

    @Override
    public void inject(HomeCurrentWalkFragment homeCurrentWalkFragment) {
      injectHomeCurrentWalkFragment(homeCurrentWalkFragment);
    }

    @Override
    public void inject(ScheduleFragment scheduleFragment) {
      injectScheduleFragment(scheduleFragment);
    }

    @Override
    public void inject(PastServiceListFragment pastServiceListFragment) {
      injectPastServiceListFragment(pastServiceListFragment);
    }

    @Override
    public void inject(SignupFragment signupFragment) {
      injectSignupFragment(signupFragment);
    }

    @Override
    public void inject(LockboxAbstractFragment lockboxAbstractFragment) {
      injectLockboxAbstractFragment(lockboxAbstractFragment);
    }

    @Override
    public void inject(WagBottomSheetDialogFragment wagBottomSheetDialogFragment) {
      injectWagBottomSheetDialogFragment(wagBottomSheetDialogFragment);
    }

    @Override
    public void inject(FrontEndFeatureFlagsFragment featureFlagsFragment) {
      injectFrontEndFeatureFlagsFragment(featureFlagsFragment);
    }

    @Override
    public void inject(BackEndFeatureFlagsFragment featureFlagsFragment) {
      injectBackEndFeatureFlagsFragment(featureFlagsFragment);
    }

    /**
     * WagEventsManager is both injectable here and provided to other objects by
     * provideWagEventManagerProvider. Field injection into an instance does not register that
     * instance with the provider.
     */
    @Override
    public void inject(WagEventsManager wagEventsManager) {
      injectWagEventsManager(wagEventsManager);
    }

    @Override
    public void inject(WalkerBadgesModel walkerBadgesModel) {
      injectWalkerBadgesModel(walkerBadgesModel);
    }

    @Override
    public void inject(CustomerSupportViewModel customerSupportViewModel) {
      injectCustomerSupportViewModel(customerSupportViewModel);
    }

    @Override
    public void inject(WalkerProfileViewModel walkerProfileViewModel) {
      injectWalkerProfileViewModel(walkerProfileViewModel);
    }

    @Override
    public void inject(ProfileViewModel profileViewModel) {
      injectProfileViewModel(profileViewModel);
    }

    @Override
    public void inject(DogProfileViewModel viewModel) {
      injectDogProfileViewModel(viewModel);
    }

    @Override
    public void inject(WalkDetailViewModel walkDetailViewModel) {
      injectWalkDetailViewModel(walkDetailViewModel);
    }

    @Override
    public void inject(ServicesViewModel servicesViewModel) {
      injectServicesViewModel(servicesViewModel);
    }

    @Override
    public void inject(PremiumPriceEstimateViewModel premiumPriceEstimateViewModel) {
      injectPremiumPriceEstimateViewModel(premiumPriceEstimateViewModel);
    }

    /**
     * WagApp is the application object, so this overload is normally called once, early in startup
     * and before the other targets are created.
     */
    @Override
    public void inject(WagApp wagApp) {
      injectWagApp(wagApp);
    }

    @Override
    public void inject(LoginLandingActivity loginLandingActivity) {
      injectLoginLandingActivity(loginLandingActivity);
    }

    @Override
    public void inject(AddEditDogActivity addEditDogActivity) {
      injectAddEditDogActivity(addEditDogActivity);
    }

    @Override
    public void inject(PetParentMatchConfirmationActivity petParentMatchConfirmationActivity) {
      injectPetParentMatchConfirmationActivity(petParentMatchConfirmationActivity);
    }

    @Override
    public void inject(DogInfoFragment dogInfoFragment) {
      injectDogInfoFragment(dogInfoFragment);
    }

    @Override
    public void inject(DogQuestionnaireFragment dogQuestionnaireFragment) {
      injectDogQuestionnaireFragment(dogQuestionnaireFragment);
    }

    @Override
    public void inject(PreferredWalkersViewModel preferredWalkersViewModel) {
      injectPreferredWalkersViewModel(preferredWalkersViewModel);
    }

    /**
     * The static type is the base fragment, so a subclass passed here gets only the fields
     * declared on that base class.
     */
    @Override
    public void inject(PreferredAndPastCaregiverBaseFragment pastCaregiverBaseFragment) {
      injectPreferredAndPastCaregiverBaseFragment(pastCaregiverBaseFragment);
    }

    @Override
    public void inject(PetInfoFragment petInfoFragment) {
      injectPetInfoFragment(petInfoFragment);
    }

    @Override
    public void inject(AddAddressFragment addAddressFragment) {
      injectAddAddressFragment(addAddressFragment);
    }

    @Override
    public void inject(PetAddDetailFragment petAddDetailFragment) {
      injectPetAddDetailFragment(petAddDetailFragment);
    }

    @Override
    public void inject(SignupEmailMissingFragment signupEmailMissingFragment) {
      injectSignupEmailMissingFragment(signupEmailMissingFragment);
    }

    @Override
    public void inject(BookRequestViewModel bookRequestViewModel) {
      injectBookRequestViewModel(bookRequestViewModel);
    }

    @Override
    public void inject(WagFirebaseMessagingService wagFirebaseMessagingService) {
      injectWagFirebaseMessagingService(wagFirebaseMessagingService);
    }

    @Override
    public void inject(TrustedContactViewModel trustedContactViewModel) {
      injectTrustedContactViewModel(trustedContactViewModel);
    }

    @Override
    public void inject(MeetLocalTrainersFragment meetLocalTrainersFragment) {
      injectMeetLocalTrainersFragment(meetLocalTrainersFragment);
    }

    /**
     * The container fragment has its own overload separate from
     * PreferredAndPastCaregiverBaseFragment, so the instance's static type decides which fields
     * get set.
     */
    @Override
    public void inject(PreferredAndPastCaregiversContainerFragment containerFragment) {
      injectPreferredAndPastCaregiversContainerFragment(containerFragment);
    }

  }
}
