/*
 * Builds the application-wide object graph and fills the fields of activities, fragments, view
 * models, services and workers from it. A Builder takes a required MainModule and an optional
 * RestModule and creates ApplicationComponentImpl, whose initialize method chains factories into
 * providers so that each provider holds the providers of what its object needs. Most providers are
 * wrapped in DoubleCheck: the first get() builds the object and every later get() on that provider
 * returns the same one for the life of the component. The Booking, Payments, Reports and Settings
 * implementations keep a reference to the application component, read its providers through static
 * access methods and add a few objects of their own.
 */
package com.lanvaria.wagandroid554504.di.component;

import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogManagerFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogManagerFragment_MembersInjector;
import android.app.Application;
import android.content.SharedPreferences;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.WagApp_MembersInjector;
import com.lanvaria.wagandroid554504.deeplink.LinkDispatcherActivity;
import com.lanvaria.wagandroid554504.deeplink.LinkDispatcherActivity_MembersInjector;
import com.lanvaria.wagandroid554504.di.modules.DataModule_PersistentDataManagerFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideBackEndFeatureFlagsDaoFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideBranchWorkDaoFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideBranchWorkRepositoryFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideDatabaseFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideFeatureFlagsRepositoryFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideFrontEndFeatureFlagsDaoFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideNextServiceDaoFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideNextServiceRepositoryFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvidePetsDaoFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvidePetsRepositoryFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvidePreferredWalkerDaoFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvidePremiumBenefitsDaoFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvidePremiumBenefitsRepositoryFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvidePremiumSubscriptionDaoFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvidePremiumSubscriptionRepositoryFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideScheduleEstimatePriceRepositoryFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideScheduleServicesEstimatePriceDaoFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideSharedPreferencesFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideTrainingTypeInfoDaoFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideTrainingTypeInfoRepositoryFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideWagPremiumSubscribeDaoFactory;
import com.lanvaria.wagandroid554504.di.modules.DataModule_ProvideWagPremiumSubscribeRepositoryFactory;
import com.lanvaria.wagandroid554504.di.modules.MainModule;
import com.lanvaria.wagandroid554504.di.modules.MainModule_ProvideAppContextFactory;
import com.lanvaria.wagandroid554504.di.modules.MainModule_ProvideOnboardingAddAddressPresenterFactory;
import com.lanvaria.wagandroid554504.di.modules.MainModule_ProvideStripeFactory;
import com.lanvaria.wagandroid554504.di.modules.MainModule_ProvideWagEventManagerFactory;
import com.lanvaria.wagandroid554504.di.modules.RestModule;
import com.lanvaria.wagandroid554504.di.modules.RestModule_ApiClientFactory;
import com.lanvaria.wagandroid554504.di.modules.RestModule_ApiClientKotlinFactory;
import com.lanvaria.wagandroid554504.di.modules.RestModule_ProvideErrorCorrectingInterceptorFactory;
import com.lanvaria.wagandroid554504.di.modules.RestModule_ProvideHttpCacheFactory;
import com.lanvaria.wagandroid554504.di.modules.RestModule_ProvideMoshiConverterFactoryFactory;
import com.lanvaria.wagandroid554504.di.modules.RestModule_ProvideMoshiFactory;
import com.lanvaria.wagandroid554504.di.modules.RestModule_ProvideOkHttpClientFactory;
import com.lanvaria.wagandroid554504.di.modules.RestModule_ProvidePaymentsRepositoryFactory;
import com.lanvaria.wagandroid554504.di.modules.RestModule_ProvidePollingSingletonFactory;
import com.lanvaria.wagandroid554504.di.modules.RestModule_ProvideRxJavaCallAdapterFactoryFactory;
import com.lanvaria.wagandroid554504.di.modules.RestModule_ProvideWagPaymentsServiceFactory;
import com.lanvaria.wagandroid554504.di.modules.RestModule_RetrofitFactory;
import com.lanvaria.wagandroid554504.di.modules.RestModule_RetrofitInterfaceFactory;
import com.lanvaria.wagandroid554504.di.modules.RestModule_RetrofitInterfaceKotlinFactory;
import com.lanvaria.wagandroid554504.di.modules.UiModule_ProvideSchedulerProviderFactory;
import com.lanvaria.wagandroid554504.featureflag.FeatureFlagActivity;
import com.lanvaria.wagandroid554504.featureflag.FeatureFlagActivity_MembersInjector;
import com.lanvaria.wagandroid554504.managers.NavigationManager;
import com.lanvaria.wagandroid554504.managers.NavigationManager_Factory;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.SplitClientManager;
import com.lanvaria.wagandroid554504.managers.SplitClientManager_MembersInjector;
import com.lanvaria.wagandroid554504.managers.WagAuthenticationWorkManager;
import com.lanvaria.wagandroid554504.managers.WagAuthenticationWorkManager_MembersInjector;
import com.lanvaria.wagandroid554504.managers.WagChatSession;
import com.lanvaria.wagandroid554504.managers.WagChatSession_Factory;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.managers.WagEventsManager_MembersInjector;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager_Factory;
import com.lanvaria.wagandroid554504.model.viewmodel.BookRequestViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.BookRequestViewModel_MembersInjector;
import com.lanvaria.wagandroid554504.model.viewmodel.CustomerSupportViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.CustomerSupportViewModel_MembersInjector;
import com.lanvaria.wagandroid554504.model.viewmodel.DogProfileViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.DogProfileViewModel_MembersInjector;
import com.lanvaria.wagandroid554504.model.viewmodel.PremiumPriceEstimateViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.PremiumPriceEstimateViewModel_MembersInjector;
import com.lanvaria.wagandroid554504.model.viewmodel.ProfileViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.ProfileViewModel_MembersInjector;
import com.lanvaria.wagandroid554504.model.viewmodel.ServicesViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.ServicesViewModel_MembersInjector;
import com.lanvaria.wagandroid554504.model.viewmodel.WalkDetailViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.WalkDetailViewModel_MembersInjector;
import com.lanvaria.wagandroid554504.model.viewmodel.WalkerBadgesModel;
import com.lanvaria.wagandroid554504.model.viewmodel.WalkerBadgesModel_MembersInjector;
import com.lanvaria.wagandroid554504.repository.PaymentsRepository;
import com.lanvaria.wagandroid554504.repository.PaymentsRepositoryImpl_Factory;
import com.lanvaria.wagandroid554504.repository.RepositoryModule_ProvidePaymentsRepositoryFactory;
import com.lanvaria.wagandroid554504.repository.RepositoryModule_ProvideScheduleRepositoryFactory;
import com.lanvaria.wagandroid554504.repository.ScheduleRepository;
import com.lanvaria.wagandroid554504.repository.ScheduleRepositoryImpl_Factory;
import com.lanvaria.wagandroid554504.repository.UserRepository;
import com.lanvaria.wagandroid554504.repository.UserRepository_Factory;
import com.lanvaria.wagandroid554504.rest.RequestInterceptor;
import com.lanvaria.wagandroid554504.rest.RequestInterceptor_Factory;
import com.lanvaria.wagandroid554504.rest.RetrofitApiClient;
import com.lanvaria.wagandroid554504.rest.RetrofitApiClientKotlin;
import com.lanvaria.wagandroid554504.rest.RetrofitApiClientKotlin_Factory;
import com.lanvaria.wagandroid554504.rest.RetrofitApiClient_Factory;
import com.lanvaria.wagandroid554504.services.PollingSingleton;
import com.lanvaria.wagandroid554504.services.WagFirebaseMessagingService;
import com.lanvaria.wagandroid554504.services.WagFirebaseMessagingService_MembersInjector;
import com.lanvaria.wagandroid554504.ui.activity.ApplyPromoCodeActivity;
import com.lanvaria.wagandroid554504.ui.activity.ApplyPromoCodeActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.activity.BaseWalkerProfileActivity;
import com.lanvaria.wagandroid554504.ui.activity.BaseWalkerProfileActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.activity.BranchFreeWalkExpireActivity;
import com.lanvaria.wagandroid554504.ui.activity.BranchFreeWalkExpireActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.activity.CurrentWalkVideoPlayer;
import com.lanvaria.wagandroid554504.ui.activity.DevSelectorActivity;
import com.lanvaria.wagandroid554504.ui.activity.DevSelectorActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity;
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.activity.ExpressBookingActivity;
import com.lanvaria.wagandroid554504.ui.activity.ExpressBookingActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.activity.LoginLandingActivity;
import com.lanvaria.wagandroid554504.ui.activity.LoginLandingActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.activity.SignupActivity;
import com.lanvaria.wagandroid554504.ui.activity.SignupActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.activity.SplashActivity;
import com.lanvaria.wagandroid554504.ui.activity.SplashActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.booking.BookingComponent;
import com.lanvaria.wagandroid554504.ui.booking.BookingOptions;
import com.lanvaria.wagandroid554504.ui.booking.BookingOptions_Factory;
import com.lanvaria.wagandroid554504.ui.dogmanager.AddEditDogActivity;
import com.lanvaria.wagandroid554504.ui.dogmanager.AddEditDogActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment;
import com.lanvaria.wagandroid554504.ui.fragments.LockboxAbstractFragment;
import com.lanvaria.wagandroid554504.ui.fragments.LockboxAbstractFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.ScheduleFragment;
import com.lanvaria.wagandroid554504.ui.fragments.ScheduleFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.calendar.DatePickerFragment;
import com.lanvaria.wagandroid554504.ui.fragments.calendar.DatePickerFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.WagBottomSheetDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.WagBottomSheetDialogFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.mivorix.MivoRixDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.mivorix.MivoRixDialogFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogInfoFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogInfoFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogQuestionnaireFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogQuestionnaireFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.featureflags.BackEndFeatureFlagsFragment;
import com.lanvaria.wagandroid554504.ui.fragments.featureflags.BackEndFeatureFlagsFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.featureflags.FrontEndFeatureFlagsFragment;
import com.lanvaria.wagandroid554504.ui.fragments.featureflags.FrontEndFeatureFlagsFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeCurrentWalkFragment;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeCurrentWalkFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeLandingFragment;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeLandingFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.signup.AddAddressFragment;
import com.lanvaria.wagandroid554504.ui.fragments.signup.AddAddressFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.signup.OnboardingAddDogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.signup.OnboardingAddDogFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.signup.SignupEmailMissingFragment;
import com.lanvaria.wagandroid554504.ui.fragments.signup.SignupEmailMissingFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.signup.SignupFragment;
import com.lanvaria.wagandroid554504.ui.fragments.signup.SignupFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.home.BrazeAndUpcomingServicesFragment;
import com.lanvaria.wagandroid554504.ui.home.BrazeAndUpcomingServicesFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.overnight.OvernightInfo;
import com.lanvaria.wagandroid554504.ui.overnight.OvernightInfo_Factory;
import com.lanvaria.wagandroid554504.ui.payments.CardOrGPaySelectorActivity;
import com.lanvaria.wagandroid554504.ui.payments.CardOrGPaySelectorActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.payments.CreditCardSelectorActivity;
import com.lanvaria.wagandroid554504.ui.payments.CreditCardSelectorActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.payments.PastDueBalanceBottomSheetDialog;
import com.lanvaria.wagandroid554504.ui.payments.PastDueBalanceBottomSheetDialog_MembersInjector;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsComponent;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsModule;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsModule_ProvideAddCardPresenterFactory;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsModule_ProvideCardProviderFactory;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsModule_ProvideCardUnderEditFactory;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsModule_ProvideEditCardPresenterFactory;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsModule_ProvidePaymentsListPresenterFactory;
import com.lanvaria.wagandroid554504.ui.payments.add.AddCardPresenterImpl;
import com.lanvaria.wagandroid554504.ui.payments.add.AddCardScreen;
import com.lanvaria.wagandroid554504.ui.payments.add.AddCreditCardActivity;
import com.lanvaria.wagandroid554504.ui.payments.add.AddCreditCardActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.payments.edit.EditCardActivity;
import com.lanvaria.wagandroid554504.ui.payments.edit.EditCardActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.payments.edit.EditCardOptionsDialogFragment;
import com.lanvaria.wagandroid554504.ui.payments.edit.EditCardScreen;
import com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListFragment;
import com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListScreen;
import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet_Factory;
import com.lanvaria.wagandroid554504.ui.presenter.OnboardingAddAddressPresenter;
import com.lanvaria.wagandroid554504.ui.profile.settings.SettingsComponent;
import com.lanvaria.wagandroid554504.ui.rebook.PreferredWalkersViewModel;
import com.lanvaria.wagandroid554504.ui.rebook.PreferredWalkersViewModel_MembersInjector;
import com.lanvaria.wagandroid554504.ui.rebook.RebookRequestTimeOutActivity;
import com.lanvaria.wagandroid554504.ui.rebook.RebookRequestTimeOutActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.reports.NewReportCardActivity;
import com.lanvaria.wagandroid554504.ui.reports.NewReportCardActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.reports.NewReportImageFragment;
import com.lanvaria.wagandroid554504.ui.reports.NewReportImageFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.reports.NewSubmitReviewActivity;
import com.lanvaria.wagandroid554504.ui.reports.NewSubmitReviewActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.reports.ReceiptDialogFragment;
import com.lanvaria.wagandroid554504.ui.reports.ReportsComponent;
import com.lanvaria.wagandroid554504.ui.reports.ReportsModule;
import com.lanvaria.wagandroid554504.ui.walkerprofile.WalkerProfileViewModel;
import com.lanvaria.wagandroid554504.ui.walkerprofile.WalkerProfileViewModel_MembersInjector;
import com.squareup.moshi.Moshi;
import com.stripe.android.Stripe;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.api.ErrorCorrectingInterceptor;
import com.galtara.owner.api.RetrofitInterface;
import com.galtara.owner.api.RetrofitInterfaceKotlin;
import com.galtara.owner.htgi.NewHtgiViewModel;
import com.galtara.owner.htgi.NewHtgiViewModel_MembersInjector;
import com.galtara.owner.htgi.PhotoPreviewFragment;
import com.galtara.owner.htgi.PhotoPreviewFragment_MembersInjector;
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
import com.galtara.owner.ui.activity.EndorsementSuccessActivity_MembersInjector;
import com.galtara.owner.ui.activity.LoginActivity;
import com.galtara.owner.ui.activity.LoginActivity_MembersInjector;
import com.galtara.owner.ui.activity.SettingsActivity;
import com.galtara.owner.ui.activity.SettingsActivity_MembersInjector;
import com.galtara.owner.ui.activity.SubmitFeedbackActivity;
import com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivity;
import com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivity_MembersInjector;
import com.galtara.owner.ui.activity.booking.BaseBookingActivity;
import com.galtara.owner.ui.activity.booking.BaseBookingActivity_MembersInjector;
import com.galtara.owner.ui.activity.booking.BaseServiceDetailsActivity;
import com.galtara.owner.ui.activity.booking.BaseServiceDetailsActivity_MembersInjector;
import com.galtara.owner.ui.activity.booking.BaseServiceSelectionActivity;
import com.galtara.owner.ui.activity.booking.BaseServiceSelectionActivity_MembersInjector;
import com.galtara.owner.ui.activity.booking.PetParentMatchConfirmationActivity;
import com.galtara.owner.ui.activity.booking.PetParentMatchConfirmationActivity_MembersInjector;
import com.galtara.owner.ui.activity.booking.quickchoice.CaregiverPreferenceTypesActivity;
import com.galtara.owner.ui.activity.booking.quickchoice.CaregiverPreferenceTypesActivity_MembersInjector;
import com.galtara.owner.ui.activity.booking.training.TrainingServiceSelectionActivity;
import com.galtara.owner.ui.activity.booking.training.TrainingServiceSelectionActivity_MembersInjector;
import com.galtara.owner.ui.activity.endorsement.EndorsementActivityV2;
import com.galtara.owner.ui.activity.endorsement.EndorsementActivityV2_MembersInjector;
import com.galtara.owner.ui.activity.premium.PremiumCancelActivity;
import com.galtara.owner.ui.activity.premium.PremiumCancelActivity_MembersInjector;
import com.galtara.owner.ui.activity.social.SettingsAccountActivity;
import com.galtara.owner.ui.activity.social.SettingsAccountActivity_MembersInjector;
import com.galtara.owner.ui.activity.speciality.services.booking.SpecialtyOrStandardServicesAddOnsActivity;
import com.galtara.owner.ui.activity.speciality.services.booking.SpecialtyOrStandardServicesAddOnsActivity_MembersInjector;
import com.galtara.owner.ui.chat.viewmodel.TrustedContactViewModel;
import com.galtara.owner.ui.chat.viewmodel.TrustedContactViewModel_MembersInjector;
import com.galtara.owner.ui.fragment.CommonTitleImageAndDescriptionFragment;
import com.galtara.owner.ui.fragment.DropInProgressFragment;
import com.galtara.owner.ui.fragment.DropInProgressFragment_MembersInjector;
import com.galtara.owner.ui.fragment.MeetLocalTrainersFragment;
import com.galtara.owner.ui.fragment.MeetLocalTrainersFragment_MembersInjector;
import com.galtara.owner.ui.fragment.OvernightInProgressFragment;
import com.galtara.owner.ui.fragment.OvernightInProgressFragment_MembersInjector;
import com.galtara.owner.ui.fragment.PetAddDetailFragment;
import com.galtara.owner.ui.fragment.PetAddDetailFragment_MembersInjector;
import com.galtara.owner.ui.fragment.PetInfoFragment;
import com.galtara.owner.ui.fragment.PetInfoFragment_MembersInjector;
import com.galtara.owner.ui.fragment.PetSelectionFragment;
import com.galtara.owner.ui.fragment.PetSelectionFragment_MembersInjector;
import com.galtara.owner.ui.fragment.browse.book.map.BrowseAndBookCaregiversBaseFragment;
import com.galtara.owner.ui.fragment.browse.book.map.BrowseAndBookCaregiversBaseFragment_MembersInjector;
import com.galtara.owner.ui.fragment.browse.book.map.BrowseAndBookCaregiversContainerFragment;
import com.galtara.owner.ui.fragment.browse.book.map.BrowseAndBookCaregiversContainerFragment_MembersInjector;
import com.galtara.owner.ui.fragment.dialogfragment.ServiceSelectionDialogFragment;
import com.galtara.owner.ui.fragment.dialogfragment.ServiceSelectionDialogFragment_MembersInjector;
import com.galtara.owner.ui.fragment.dialogfragment.WagPremium50PercentOffBottomSheetDialog;
import com.galtara.owner.ui.fragment.dialogfragment.WagPremium50PercentOffBottomSheetDialog_MembersInjector;
import com.galtara.owner.ui.fragment.edittime.EditTimePickerFlexiblePreciseFragment;
import com.galtara.owner.ui.fragment.edittime.EditTimePickerFlexiblePreciseFragment_MembersInjector;
import com.galtara.owner.ui.fragment.magiclogin.CodeSignInFragment;
import com.galtara.owner.ui.fragment.magiclogin.CodeSignInFragment_MembersInjector;
import com.galtara.owner.ui.fragment.magiclogin.EmailOrPhoneSignInFragment;
import com.galtara.owner.ui.fragment.magiclogin.EmailOrPhoneSignInFragment_MembersInjector;
import com.galtara.owner.ui.fragment.magiclogin.PasswordSignInFragment;
import com.galtara.owner.ui.fragment.magiclogin.PasswordSignInFragment_MembersInjector;
import com.galtara.owner.ui.fragment.pastcaregivers.PastServiceListFragment;
import com.galtara.owner.ui.fragment.pastcaregivers.PastServiceListFragment_MembersInjector;
import com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiverBaseFragment;
import com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiverBaseFragment_MembersInjector;
import com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiversContainerFragment;
import com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiversContainerFragment_MembersInjector;
import com.galtara.owner.ui.fragment.service.inprogress.BaseServiceInProgressFragment_MembersInjector;
import com.galtara.owner.ui.fragment.specialty.services.CustomServiceInProgressFragment;
import com.galtara.owner.workmanagers.BaseCoroutineWorker;
import com.galtara.owner.workmanagers.BaseCoroutineWorker_MembersInjector;
import com.galtara.payments.StripeManager;
import com.galtara.payments.StripeManager_Factory;
import com.galtara.payments.api.WagPaymentsService;
import com.galtara.payments.repo.PaymentsRepositoryImpl;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Entry point of the graph; the class keeps no state of its own. The suppressed warnings cover the
 * raw Provider fields and the access methods below, which return Provider without a type argument
 * so that callers must cast.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApplicationComponent {
  // Private so that builder() is the only way to start a graph; nothing else in the outer class
  // needs an instance.
  private DaggerApplicationComponent() {
  }

  // Each call returns a new, empty Builder. Components built from separate builders share no
  // cached objects, because all caching lives in the providers of each ApplicationComponentImpl.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the modules needed to build an ApplicationComponentImpl. It holds them in plain
  // fields, so it keeps its state between build() calls and can be reused.
  public static final class Builder {
    /**
     * Required. It has no default, and build() refuses to run while this is still null, because
     * initialize passes this module to the factories for the Application, event manager and
     * onboarding presenter.
     */
    private MainModule mainModule;

    /**
     * Optional. When it is still null at build time, build() puts a RestModule made with its
     * no-argument constructor here.
     */
    private RestModule restModule;

    private Builder() {
    }

    /**
     * Preconditions.checkBuilderRequirement throws IllegalStateException naming MainModule when
     * mainModule() was never called. A missing RestModule is created instead, and that new module
     * is also kept in the builder. Every build() call creates a separate ApplicationComponentImpl
     * with its own providers, so calling build() twice gives two graphs with two sets of cached
     * singletons that share only the module objects.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      if (restModule == null) {
        this.restModule = new RestModule();
      }
      return new ApplicationComponentImpl(mainModule, restModule);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument, so this field can
     * become non-null but never null again. A second call replaces the module used by later
     * build() calls. The method returns this so that setters can be chained.
     */
    public Builder mainModule(MainModule mainModule) {
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    /**
     * Same rule as mainModule(): null is rejected with NullPointerException. Passing a module here
     * skips the default RestModule that build() would otherwise create.
     */
    public Builder restModule(RestModule restModule) {
      this.restModule = Preconditions.checkNotNull(restModule);
      return this;
    }
  }

  // Root component. It owns every application-wide provider, fills fields through the inject
  // overloads and creates the child components. Java chooses among the inject overloads by the
  // argument's static type, so a subclass passed through a variable typed as BaseActivity gets
  // only what inject(BaseActivity) sets.
  public static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Kept as a field because paymentsRepository() reads it on every call, long after
     * construction. MainModule is not stored here; initialize hands it to the factories that need
     * it.
     */
    private final RestModule restModule;

    /**
     * Self-reference passed to each child component so that it can reach this component's
     * providers through the static access methods.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Root of most chains: the cache, preferences, database, Retrofit, error interceptor, feature
     * flags and Stripe all start from the Application this provider returns.
     */
    private Provider<Application> provideAppContextProvider;

    /**
     * Shared by PersistentDataManager and handed directly to every activity through
     * BaseActivity_MembersInjector.injectSharedPreferences.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<PersistentDataManager> persistentDataManagerProvider;

    /**
     * A single Moshi serves two users, the converter factory and the error-correcting interceptor,
     * because the provider that builds it is cached.
     */
    private Provider<Moshi> provideMoshiProvider;

    private Provider<MoshiConverterFactory> provideMoshiConverterFactoryProvider;

    private Provider<ErrorCorrectingInterceptor> provideErrorCorrectingInterceptorProvider;

    private Provider<Cache> provideHttpCacheProvider;

    /**
     * The one HTTP client behind Retrofit. It combines the cache, the request interceptor and the
     * error-correcting interceptor, so every call made through ApiClient, ApiClientKotlin or
     * WagPaymentsService passes through both interceptors.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<RxJava2CallAdapterFactory> provideRxJavaCallAdapterFactoryProvider;

    /**
     * Shared by three providers: RetrofitInterface, RetrofitInterfaceKotlin and WagPaymentsService
     * are all built from the same Retrofit instance.
     */
    private Provider<Retrofit> retrofitProvider;

    private Provider<ApiClient> apiClientProvider;

    /**
     * Not wrapped in DoubleCheck, so its factory builds a new RetrofitApiClient on each get().
     * Only apiClientProvider reads it, and that one is cached.
     */
    private Provider<RetrofitApiClient> retrofitApiClientProvider;

    /**
     * Filled from MainModule alone; none of this component's other providers are passed in to
     * build it.
     */
    private Provider<WagEventsManager> provideWagEventManagerProvider;

    private Provider<RequestInterceptor> requestInterceptorProvider;

    private Provider<RetrofitInterfaceKotlin> retrofitInterfaceKotlinProvider;

    private Provider<ApiClientKotlin> apiClientKotlinProvider;

    private Provider<RetrofitApiClientKotlin> retrofitApiClientKotlinProvider;

    private Provider<WagPaymentsService> provideWagPaymentsServiceProvider;

    private Provider<StripeManager> stripeManagerProvider;

    private Provider<Wallet> walletProvider;

    /**
     * Raw Provider with no type argument; the object it returns reaches callers only through the
     * typed providePaymentsRepositoryProvider.
     */
    private Provider paymentsRepositoryImplProvider;

    private Provider<PaymentsRepository> providePaymentsRepositoryProvider;

    /**
     * Not cached. Each get() asks MainModule for a Stripe again, and so does every StripeManager
     * built from it.
     */
    private Provider<Stripe> provideStripeProvider;

    private Provider<RetrofitInterface> retrofitInterfaceProvider;

    /**
     * Raw like paymentsRepositoryImplProvider; it is read only through
     * provideScheduleRepositoryProvider.
     */
    private Provider scheduleRepositoryImplProvider;

    private Provider<ScheduleRepository> provideScheduleRepositoryProvider;

    private Provider<WagUserManager> wagUserManagerProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<WagChatSession> wagChatSessionProvider;

    private Provider<WagPremiumSubscribeDao> provideWagPremiumSubscribeDaoProvider;

    private Provider<WagPremiumSubscribeRepository> provideWagPremiumSubscribeRepositoryProvider;

    /**
     * One database shared by every DAO provider, so all DAOs and the repositories built on them
     * work against the same WagOwnerDatabase.
     */
    private Provider<WagOwnerDatabase> provideDatabaseProvider;

    /**
     * Built from its DAO alone, with no API client, unlike WagPremiumSubscribeRepository, which
     * also takes ApiClient.
     */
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

    /**
     * Built from five inputs: the Application, both feature-flag DAOs, ApiClient and
     * PersistentDataManager. Screens that take the DAO directly, such as the back-end flags
     * fragment, get the same DAO object this repository holds.
     */
    private Provider<FeatureFlagsDBRepository> provideFeatureFlagsRepositoryProvider;

    private Provider<PreferredWalkerDao> providePreferredWalkerDaoProvider;

    /**
     * Passed out both to activities and to WagApp, and reached by child components through
     * accessProvidePollingSingletonProvider.
     */
    private Provider<PollingSingleton> providePollingSingletonProvider;

    private Provider<ScheduleServicesEstimatePriceDao> provideScheduleServicesEstimatePriceDaoProvider;

    private Provider<ScheduleEstimatePriceRepository> provideScheduleEstimatePriceRepositoryProvider;

    private Provider<NavigationManager> navigationManagerProvider;

    private Provider<PremiumBenefitsRepository> providePremiumBenefitsRepositoryProvider;

    private Provider<PremiumBenefitDao> providePremiumBenefitsDaoProvider;

    private Provider<FrontEndFeatureFlagsDao> provideFrontEndFeatureFlagsDaoProvider;

    private Provider<BackEndFeatureFlagsDao> provideBackEndFeatureFlagsDaoProvider;

    /**
     * Cached, so every BaseBookingActivity, in whichever BookingComponent it is injected, receives
     * the same presenter.
     */
    private Provider<OnboardingAddAddressPresenter> provideOnboardingAddAddressPresenterProvider;

    /**
     * All providers are assigned here, before the constructor returns, so none of them is null
     * when any inject or access method runs. The factories are only wrapped at this point; no
     * object is built until the first get() on a provider.
     */
    private ApplicationComponentImpl(MainModule mainModuleParam, RestModule restModuleParam) {
      this.restModule = restModuleParam;
      initialize(mainModuleParam, restModuleParam);

    }

    /**
     * The body is empty, so the fragment passed in is left unchanged; no provider is read.
     */
    @Override
    public void inject(BaseFragment baseFragment) {
    }

    /**
     * Also empty: the dialog fragment is returned untouched and no provider is read.
     */
    @Override
    public void inject(ReceiptDialogFragment receiptDialogFragment) {
    }

    /**
     * Empty as well; calling it builds nothing and sets no fields.
     */
    @Override
    public void inject(CommonTitleImageAndDescriptionFragment commonTitleImageAndDescriptionFragment
    ) {
    }

    /**
     * Each override that follows with a helper call passes the object to a private helper, which
     * writes the fields and returns the same instance; the override drops that return value. An
     * object passed in here as BaseActivity gets exactly the twelve common values set in
     * injectBaseActivity.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    /**
     * DrawerActivity receives the twelve common activity values and then nine of its own; several
     * of those nine point to the same cached objects as the common ones.
     */
    @Override
    public void inject(DrawerActivity drawerActivity) {
      injectDrawerActivity(drawerActivity);
    }

    /**
     * The login screen receives the twelve common values plus its own PersistentDataManager and
     * WagUserManager fields, which hold the same objects as the base fields.
     */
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

    /**
     * SubmitFeedbackActivity has no injector of its own, so only the twelve BaseActivity values
     * are set.
     */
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

    /**
     * The parameter is named reportCardActivity, but the type is NewReportCardActivity; its helper
     * sets the common twelve plus a WagUserManager.
     */
    @Override
    public void inject(NewReportCardActivity reportCardActivity) {
      injectNewReportCardActivity(reportCardActivity);
    }

    /**
     * Used for the feature-flag screen; its helper adds only a user manager to the common set.
     */
    @Override
    public void inject(FeatureFlagActivity featureFlagActivity) {
      injectFeatureFlagActivity(featureFlagActivity);
    }

    @Override
    public void inject(RebookRequestTimeOutActivity rebookRequestTimeOutActivity) {
      injectRebookRequestTimeOutActivity(rebookRequestTimeOutActivity);
    }

    /**
     * Deep-link entry. Its helper uses no BaseActivity_MembersInjector calls and sets only four
     * fields.
     */
    @Override
    public void inject(LinkDispatcherActivity linkDispatcherActivity) {
      injectLinkDispatcherActivity(linkDispatcherActivity);
    }

    /**
     * The video player gets only the twelve common activity values; there is no injector for its
     * own class.
     */
    @Override
    public void inject(CurrentWalkVideoPlayer currentVideoPlayer) {
      injectCurrentWalkVideoPlayer(currentVideoPlayer);
    }

    /**
     * This root-level path and ReportsComponentImpl.inject both fill NewSubmitReviewActivity from
     * the same cached providers, so either path gives the activity the same objects.
     */
    @Override
    public void inject(NewSubmitReviewActivity submitReviewActivity) {
      injectNewSubmitReviewActivity(submitReviewActivity);
    }

    /**
     * View models are filled after they are constructed, so their fields stay unset until a caller
     * passes them here.
     */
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

    /**
     * Onboarding fragment; it gets only an ApiClient and a WagUserManager.
     */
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

    /**
     * Handles DogManagerFragment inline instead of through a helper. Each value comes from a
     * cached provider, so the fragment shares its ApiClient, user manager, data manager and
     * feature-flags repository with every other screen.
     */
    @Override
    public void inject(DogManagerFragment dogManagerFragment) {
      // The first get() on apiClientProvider builds the whole network chain through its factories:
      // RetrofitInterface, then Retrofit, then OkHttpClient with its cache and interceptors. Later
      // gets return the stored ApiClient.
      DogManagerFragment_MembersInjector.injectApiClient(dogManagerFragment, apiClientProvider.get());
      DogManagerFragment_MembersInjector.injectWagUserManager(dogManagerFragment, wagUserManagerProvider.get());
      DogManagerFragment_MembersInjector.injectPersistentDataManager(dogManagerFragment, persistentDataManagerProvider.get());
      DogManagerFragment_MembersInjector.injectFeatureFlagsDBRepository(dogManagerFragment, provideFeatureFlagsRepositoryProvider.get());
    }

    /**
     * The past-services list fragment is filled by its own helper with four shared values.
     */
    @Override
    public void inject(PastServiceListFragment pastServiceListFragment) {
      injectPastServiceListFragment(pastServiceListFragment);
    }

    @Override
    public void inject(SignupFragment signupFragment) {
      injectSignupFragment(signupFragment);
    }

    /**
     * Only a WagUserManager is set for lockbox fragments.
     */
    @Override
    public void inject(LockboxAbstractFragment lockboxAbstractFragment) {
      injectLockboxAbstractFragment(lockboxAbstractFragment);
    }

    /**
     * The bottom-sheet base fragment receives seven values, including both API clients and two
     * premium-related repositories.
     */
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
     * Fills a WagEventsManager handed in by a caller. The manager from
     * provideWagEventManagerProvider comes from MainModule and is not passed through this method
     * by any code shown here.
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
     * Called for the application object. Its helper asks for the polling singleton and the
     * feature-flags repository, which both depend on ApiClient, so the first call here builds the
     * network stack.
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

    /**
     * PreferredWalkersViewModel and PreferredAndPastCaregiverBaseFragment both read the same
     * cached PreferredWalkerDao.
     */
    @Override
    public void inject(PreferredWalkersViewModel preferredWalkersViewModel) {
      injectPreferredWalkersViewModel(preferredWalkersViewModel);
    }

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

    /**
     * The messaging service is filled the same way as screens: through fields, after the service
     * object exists.
     */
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

    @Override
    public void inject(PreferredAndPastCaregiversContainerFragment containerFragment) {
      injectPreferredAndPastCaregiversContainerFragment(containerFragment);
    }

    @Override
    public void inject(ServiceSelectionDialogFragment serviceSelectionDialogFragment) {
      injectServiceSelectionDialogFragment(serviceSelectionDialogFragment);
    }

    @Override
    public void inject(DropInProgressFragment dropInProgressFragment) {
      injectDropInProgressFragment(dropInProgressFragment);
    }

    @Override
    public void inject(EmailOrPhoneSignInFragment emailOrPhoneSignInFragment) {
      injectEmailOrPhoneSignInFragment(emailOrPhoneSignInFragment);
    }

    @Override
    public void inject(CodeSignInFragment codeSignInFragment) {
      injectCodeSignInFragment(codeSignInFragment);
    }

    @Override
    public void inject(PasswordSignInFragment passwordSignInFragment) {
      injectPasswordSignInFragment(passwordSignInFragment);
    }

    @Override
    public void inject(OvernightInProgressFragment overnightInProgressFragment) {
      injectOvernightInProgressFragment(overnightInProgressFragment);
    }

    @Override
    public void inject(NewReportImageFragment newReportImageFragment) {
      injectNewReportImageFragment(newReportImageFragment);
    }

    @Override
    public void inject(BrazeAndUpcomingServicesFragment brazeAndUpcomingServicesFragment) {
      injectBrazeAndUpcomingServicesFragment(brazeAndUpcomingServicesFragment);
    }

    @Override
    public void inject(CustomServiceInProgressFragment customServiceInProgressFragment) {
      injectCustomServiceInProgressFragment(customServiceInProgressFragment);
    }

    @Override
    public void inject(WagPremium50PercentOffBottomSheetDialog wagPremium50PercentOffBottomSheetDialog) {
      injectWagPremium50PercentOffBottomSheetDialog(wagPremium50PercentOffBottomSheetDialog);
    }

    @Override
    public void inject(BrowseAndBookCaregiversContainerFragment browseAndBookCaregiversContainerFragment) {
      injectBrowseAndBookCaregiversContainerFragment(browseAndBookCaregiversContainerFragment);
    }

    @Override
    public void inject(BrowseAndBookCaregiversBaseFragment browseAndBookCaregiversBaseFragment) {
      injectBrowseAndBookCaregiversBaseFragment(browseAndBookCaregiversBaseFragment);
    }

    @Override
    public void inject(PetSelectionFragment petSelectionFragment) {
      injectPetSelectionFragment(petSelectionFragment);
    }

    @Override
    public void inject(EditTimePickerFlexiblePreciseFragment editTimePickerFlexiblePreciseFragment) {
      injectEditTimePickerFlexiblePreciseFragment(editTimePickerFlexiblePreciseFragment);
    }

    @Override
    public void inject(SettingsAccountActivity settingsAccountActivity) {
      injectSettingsAccountActivity(settingsAccountActivity);
    }

    /**
     * The authentication work manager receives the Application as well as the user and data
     * managers.
     */
    @Override
    public void inject(WagAuthenticationWorkManager wagAuthenticationWorkManager) {
      injectWagAuthenticationWorkManager(wagAuthenticationWorkManager);
    }

    /**
     * Workers get six values, including both premium subscription repositories and the pet
     * repository.
     */
    @Override
    public void inject(BaseCoroutineWorker baseCoroutineWorker) {
      injectBaseCoroutineWorker(baseCoroutineWorker);
    }

    /**
     * SplitClientManager gets only the user manager and the persistent data manager.
     */
    @Override
    public void inject(SplitClientManager splitClientManager) {
      injectSplitClientManager(splitClientManager);
    }

    /**
     * The MivoRix dialog needs only the Kotlin API client.
     */
    @Override
    public void inject(MivoRixDialogFragment mivoRixDialogFragment) {
      injectMivoRixDialogFragment(mivoRixDialogFragment);
    }

    // Static accessors that expose the component's providers to other generated classes.
    public static Provider accessApiClientKotlinProvider(ApplicationComponentImpl applicationComponentImpl) {
      // Returns the provider itself, not a value, so the caller decides when get() runs, and
      // caching still applies. The return type is raw: callers cast what get() returns, and a
      // wrong cast fails only at runtime with ClassCastException.
      return applicationComponentImpl.apiClientKotlinProvider;
    }

    public static Provider accessApiClientProvider(ApplicationComponentImpl applicationComponentImpl) {
      // The most widely used accessor here; BookingComponentImpl, ReportsComponentImpl,
      // SettingsComponentImpl and PaymentsComponentImpl all read ApiClient through it.
      // PaymentsComponentImpl also passes the provider itself to two presenter factories.
      return applicationComponentImpl.apiClientProvider;
    }

    public static Provider accessNavigationManagerProvider(ApplicationComponentImpl applicationComponentImpl) {
      // The NavigationManager behind it is built from no inputs and cached, so all activities and
      // the payments list share one.
      return applicationComponentImpl.navigationManagerProvider;
    }

    public static Provider accessPersistentDataManagerProvider(ApplicationComponentImpl applicationComponentImpl) {
      // Child components use this accessor for both the base data-manager field and their own
      // per-class data-manager fields, which therefore hold one object.
      return applicationComponentImpl.persistentDataManagerProvider;
    }

    public static Provider accessProvideFeatureFlagsRepositoryProvider(ApplicationComponentImpl applicationComponentImpl) {
      // Returns the cached feature-flags repository provider, which is the same object the root
      // helpers inject.
      return applicationComponentImpl.provideFeatureFlagsRepositoryProvider;
    }

    public static Provider accessProvideOnboardingAddAddressPresenterProvider(ApplicationComponentImpl applicationComponentImpl) {
      // Used only by BookingComponentImpl for BaseBookingActivity's onboarding presenter.
      return applicationComponentImpl.provideOnboardingAddAddressPresenterProvider;
    }

    public static Provider accessProvidePetsRepositoryProvider(ApplicationComponentImpl applicationComponentImpl) {
      // Gives child components the cached pet repository, which is built from ApiClientKotlin and
      // the pet DAO.
      return applicationComponentImpl.providePetsRepositoryProvider;
    }

    public static Provider accessProvidePollingSingletonProvider(ApplicationComponentImpl applicationComponentImpl) {
      // Gives child components the same cached polling singleton that WagApp and the root
      // activities receive.
      return applicationComponentImpl.providePollingSingletonProvider;
    }

    public static Provider accessProvidePremiumBenefitsRepositoryProvider(ApplicationComponentImpl applicationComponentImpl) {
      // Gives child components the cached premium benefits repository, which is built from
      // ApiClientKotlin and its DAO.
      return applicationComponentImpl.providePremiumBenefitsRepositoryProvider;
    }

    /**
     * Order matters. Each factory keeps the provider reference it receives at create() time, so a
     * provider must be assigned before any line that passes it on. Moving a line above the
     * assignment of one of its inputs would hand that factory a field that is still null.
     */
    private void initialize(final MainModule mainModuleParam,
        final RestModule restModuleParam) {
      // The Application comes from MainModule and is cached, so every consumer holds the same
      // object.
      this.provideAppContextProvider = DoubleCheck.provider(MainModule_ProvideAppContextFactory.create(mainModuleParam));
      // The HTTP cache needs only the Application; it must exist before the OkHttpClient provider
      // further down.
      this.provideHttpCacheProvider = DoubleCheck.provider(RestModule_ProvideHttpCacheFactory.create(provideAppContextProvider));
      // Preferences are read through the Application. PersistentDataManager on the next line
      // depends on them.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(DataModule_ProvideSharedPreferencesFactory.create(provideAppContextProvider));
      // The data manager wraps the shared preferences. Many later providers take it, so it is
      // created early in this sequence.
      this.persistentDataManagerProvider = DoubleCheck.provider(DataModule_PersistentDataManagerFactory.create(provideSharedPreferencesProvider));
      // The user manager depends only on the data manager, which is why it can be created before
      // any network object.
      this.wagUserManagerProvider = DoubleCheck.provider(WagUserManager_Factory.create(persistentDataManagerProvider));
      // The request interceptor takes the Application, the data manager and the user manager; all
      // three are assigned above.
      this.requestInterceptorProvider = DoubleCheck.provider(RequestInterceptor_Factory.create(provideAppContextProvider, persistentDataManagerProvider, wagUserManagerProvider));
      // Moshi has no inputs. It is created here because the next line and the converter factory
      // both need it.
      this.provideMoshiProvider = DoubleCheck.provider(RestModule_ProvideMoshiFactory.create());
      // The error-correcting interceptor reads Moshi, the Application and the data manager.
      this.provideErrorCorrectingInterceptorProvider = DoubleCheck.provider(RestModule_ProvideErrorCorrectingInterceptorFactory.create(provideAppContextProvider, provideMoshiProvider, persistentDataManagerProvider));
      this.provideOkHttpClientProvider = DoubleCheck.provider(RestModule_ProvideOkHttpClientFactory.create(provideHttpCacheProvider, requestInterceptorProvider, provideErrorCorrectingInterceptorProvider));
      // The converter factory wraps the shared Moshi, so response parsing and the error
      // interceptor use one configuration.
      this.provideMoshiConverterFactoryProvider = DoubleCheck.provider(RestModule_ProvideMoshiConverterFactoryFactory.create(provideMoshiProvider));
      // The RxJava call adapter factory has no inputs; Retrofit on the next line needs it.
      this.provideRxJavaCallAdapterFactoryProvider = DoubleCheck.provider(RestModule_ProvideRxJavaCallAdapterFactoryFactory.create());
      // Retrofit takes the Application, the HTTP client, the converter factory and the call
      // adapter factory. Three interfaces are later made from this one cached instance.
      this.retrofitProvider = DoubleCheck.provider(RestModule_RetrofitFactory.create(provideAppContextProvider, provideOkHttpClientProvider, provideMoshiConverterFactoryProvider, provideRxJavaCallAdapterFactoryProvider));
      // The Java-facing retrofit interface is made from the shared Retrofit.
      this.retrofitInterfaceProvider = DoubleCheck.provider(RestModule_RetrofitInterfaceFactory.create(retrofitProvider));
      // Left uncached; a RetrofitApiClient is built on each get(), but the only reader is the
      // cached ApiClient provider on the next line, so one is made through this path.
      this.retrofitApiClientProvider = RetrofitApiClient_Factory.create(retrofitInterfaceProvider);
      // ApiClient is cached. This is the provider most inject helpers and child components read.
      this.apiClientProvider = DoubleCheck.provider(RestModule_ApiClientFactory.create(retrofitApiClientProvider));
      // NavigationManager is built from no inputs and cached.
      this.navigationManagerProvider = DoubleCheck.provider(NavigationManager_Factory.create());
      this.providePollingSingletonProvider = DoubleCheck.provider(RestModule_ProvidePollingSingletonFactory.create(persistentDataManagerProvider, provideAppContextProvider, apiClientProvider, wagUserManagerProvider));
      // The Kotlin-facing interface comes from the same Retrofit as the Java one.
      this.retrofitInterfaceKotlinProvider = DoubleCheck.provider(RestModule_RetrofitInterfaceKotlinFactory.create(retrofitProvider));
      this.retrofitApiClientKotlinProvider = RetrofitApiClientKotlin_Factory.create(retrofitInterfaceKotlinProvider);
      // ApiClientKotlin is cached, so every holder shares one instance.
      this.apiClientKotlinProvider = DoubleCheck.provider(RestModule_ApiClientKotlinFactory.create(retrofitApiClientKotlinProvider));
      // The database is built from the Application and is shared by every DAO created below.
      this.provideDatabaseProvider = DoubleCheck.provider(DataModule_ProvideDatabaseFactory.create(provideAppContextProvider));
      // The pet DAO comes from the shared database.
      this.providePetsDaoProvider = DoubleCheck.provider(DataModule_ProvidePetsDaoFactory.create(provideDatabaseProvider));
      this.providePetsRepositoryProvider = DoubleCheck.provider(DataModule_ProvidePetsRepositoryFactory.create(apiClientKotlinProvider, providePetsDaoProvider));
      // The front-end flags DAO comes from the shared database.
      this.provideFrontEndFeatureFlagsDaoProvider = DoubleCheck.provider(DataModule_ProvideFrontEndFeatureFlagsDaoFactory.create(provideDatabaseProvider));
      // The back-end flags DAO comes from the same database; the back-end flags fragment also
      // receives it directly.
      this.provideBackEndFeatureFlagsDaoProvider = DoubleCheck.provider(DataModule_ProvideBackEndFeatureFlagsDaoFactory.create(provideDatabaseProvider));
      // The feature-flags repository takes five inputs: the Application, both flag DAOs, ApiClient
      // and the data manager. All five must be assigned above.
      this.provideFeatureFlagsRepositoryProvider = DoubleCheck.provider(DataModule_ProvideFeatureFlagsRepositoryFactory.create(provideAppContextProvider, provideFrontEndFeatureFlagsDaoProvider, provideBackEndFeatureFlagsDaoProvider, apiClientProvider, persistentDataManagerProvider));
      // The premium benefits DAO comes from the shared database.
      this.providePremiumBenefitsDaoProvider = DoubleCheck.provider(DataModule_ProvidePremiumBenefitsDaoFactory.create(provideDatabaseProvider));
      // The benefits repository pairs ApiClientKotlin with the benefits DAO.
      this.providePremiumBenefitsRepositoryProvider = DoubleCheck.provider(DataModule_ProvidePremiumBenefitsRepositoryFactory.create(apiClientKotlinProvider, providePremiumBenefitsDaoProvider));
      // The premium subscription DAO comes from the shared database.
      this.providePremiumSubscriptionDaoProvider = DoubleCheck.provider(DataModule_ProvidePremiumSubscriptionDaoFactory.create(provideDatabaseProvider));
      // This repository is built from its DAO only; no API client is passed in.
      this.providePremiumSubscriptionRepositoryProvider = DoubleCheck.provider(DataModule_ProvidePremiumSubscriptionRepositoryFactory.create(providePremiumSubscriptionDaoProvider));
      // The chat session depends only on the data manager and is cached.
      this.wagChatSessionProvider = DoubleCheck.provider(WagChatSession_Factory.create(persistentDataManagerProvider));
      // Wallet has no inputs. It is cached, so the root activities and the payments child
      // component share one wallet.
      this.walletProvider = DoubleCheck.provider(Wallet_Factory.create());
      // The premium subscribe DAO comes from the shared database.
      this.provideWagPremiumSubscribeDaoProvider = DoubleCheck.provider(DataModule_ProvideWagPremiumSubscribeDaoFactory.create(provideDatabaseProvider));
      // This repository pairs ApiClient, not the Kotlin client, with its DAO.
      this.provideWagPremiumSubscribeRepositoryProvider = DoubleCheck.provider(DataModule_ProvideWagPremiumSubscribeRepositoryFactory.create(apiClientProvider, provideWagPremiumSubscribeDaoProvider));
      // The branch work DAO comes from the shared database.
      this.provideBranchWorkDaoProvider = DoubleCheck.provider(DataModule_ProvideBranchWorkDaoFactory.create(provideDatabaseProvider));
      // The branch work repository is built from its DAO alone.
      this.provideBranchWorkRepositoryProvider = DoubleCheck.provider(DataModule_ProvideBranchWorkRepositoryFactory.create(provideBranchWorkDaoProvider));
      // The estimate price DAO comes from the shared database.
      this.provideScheduleServicesEstimatePriceDaoProvider = DoubleCheck.provider(DataModule_ProvideScheduleServicesEstimatePriceDaoFactory.create(provideDatabaseProvider));
      // The estimate price repository pairs ApiClient with that DAO.
      this.provideScheduleEstimatePriceRepositoryProvider = DoubleCheck.provider(DataModule_ProvideScheduleEstimatePriceRepositoryFactory.create(apiClientProvider, provideScheduleServicesEstimatePriceDaoProvider));
      // The next-service DAO comes from the shared database.
      this.provideNextServiceDaoProvider = DoubleCheck.provider(DataModule_ProvideNextServiceDaoFactory.create(provideDatabaseProvider));
      // The next-service repository uses ApiClientKotlin plus its DAO.
      this.provideNextServiceRepositoryProvider = DoubleCheck.provider(DataModule_ProvideNextServiceRepositoryFactory.create(apiClientKotlinProvider, provideNextServiceDaoProvider));
      // The event manager is obtained from MainModule with no other input, so it does not go
      // through injectWagEventsManager here.
      this.provideWagEventManagerProvider = DoubleCheck.provider(MainModule_ProvideWagEventManagerFactory.create(mainModuleParam));
      this.paymentsRepositoryImplProvider = DoubleCheck.provider(PaymentsRepositoryImpl_Factory.create(apiClientProvider, UiModule_ProvideSchedulerProviderFactory.create()));
      // Exposes the implementation above under the PaymentsRepository type. It uses the lanvaria
      // repository package, not the galtara PaymentsRepository built by paymentsRepository().
      this.providePaymentsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePaymentsRepositoryFactory.create(paymentsRepositoryImplProvider));
      this.scheduleRepositoryImplProvider = DoubleCheck.provider(ScheduleRepositoryImpl_Factory.create(apiClientProvider, UiModule_ProvideSchedulerProviderFactory.create()));
      // Typed wrapper over the raw schedule implementation provider.
      this.provideScheduleRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideScheduleRepositoryFactory.create(scheduleRepositoryImplProvider));
      this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(providePaymentsRepositoryProvider, provideScheduleRepositoryProvider, wagUserManagerProvider));
      // The training type DAO comes from the shared database.
      this.provideTrainingTypeInfoDaoProvider = DoubleCheck.provider(DataModule_ProvideTrainingTypeInfoDaoFactory.create(provideDatabaseProvider));
      // The training type repository pairs ApiClient with its DAO.
      this.provideTrainingTypeInfoRepositoryProvider = DoubleCheck.provider(DataModule_ProvideTrainingTypeInfoRepositoryFactory.create(apiClientProvider, provideTrainingTypeInfoDaoProvider));
      // The preferred walker DAO is handed out directly, without a repository, to a fragment and a
      // view model.
      this.providePreferredWalkerDaoProvider = DoubleCheck.provider(DataModule_ProvidePreferredWalkerDaoFactory.create(provideDatabaseProvider));
      // Not cached: each get() calls MainModule for a Stripe using the cached Application.
      this.provideStripeProvider = MainModule_ProvideStripeFactory.create(provideAppContextProvider);
      this.stripeManagerProvider = StripeManager_Factory.create(provideStripeProvider);
      // Uncached; each get() makes the service from the shared Retrofit.
      this.provideWagPaymentsServiceProvider = RestModule_ProvideWagPaymentsServiceFactory.create(retrofitProvider);
      // The onboarding presenter comes from MainModule given ApiClient and is cached for the whole
      // application.
      this.provideOnboardingAddAddressPresenterProvider = DoubleCheck.provider(MainModule_ProvideOnboardingAddAddressPresenterFactory.create(mainModuleParam, apiClientProvider));
    }

    /**
     * Both values come from cached providers. The first get() on the data manager runs the chain
     * of factories: PersistentDataManager asks for SharedPreferences, which asks for the
     * Application from MainModule.
     */
    @CanIgnoreReturnValue
    private AddAddressFragment injectAddAddressFragment(AddAddressFragment instance) {
      AddAddressFragment_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      AddAddressFragment_MembersInjector.injectMApiClient(instance, apiClientProvider.get());
      return instance;
    }

    /**
     * Gets both API clients. They wrap different interfaces but share one Retrofit and therefore
     * one HTTP client, cache and interceptor pair.
     */
    @CanIgnoreReturnValue
    private AddEditDogActivity injectAddEditDogActivity(AddEditDogActivity instance) {
      AddEditDogActivity_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      AddEditDogActivity_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      AddEditDogActivity_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      AddEditDogActivity_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      return instance;
    }

    /**
     * The twelve common BaseActivity values come first, then the class's own ApiClient field. Both
     * ApiClient calls read the same cached provider, so the base field and the subclass field
     * point to one object.
     */
    @CanIgnoreReturnValue
    private ApplyPromoCodeActivity injectApplyPromoCodeActivity(ApplyPromoCodeActivity instance) {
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
      ApplyPromoCodeActivity_MembersInjector.injectMApiClient(instance, apiClientProvider.get());
      return instance;
    }

    /**
     * Receives the back-end flags DAO directly as well as the feature-flags repository built on
     * it. Both come from cached providers, so the fragment and the repository work with one DAO
     * object.
     */
    @CanIgnoreReturnValue
    private BackEndFeatureFlagsFragment injectBackEndFeatureFlagsFragment(
        BackEndFeatureFlagsFragment instance) {
      BackEndFeatureFlagsFragment_MembersInjector.injectApplication(instance, provideAppContextProvider.get());
      BackEndFeatureFlagsFragment_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      BackEndFeatureFlagsFragment_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      BackEndFeatureFlagsFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      BackEndFeatureFlagsFragment_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      BackEndFeatureFlagsFragment_MembersInjector.injectBackEndFeaturFlagsDao(instance, provideBackEndFeatureFlagsDaoProvider.get());
      return instance;
    }

    /**
     * Sets the twelve values every activity helper in this document repeats in the same order. An
     * activity passed through inject(BaseActivity) stops here, so any fields its own subclass
     * declares are left unset.
     */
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

    /**
     * Workers receive both premium repositories and the pet repository. All are cached, so a
     * worker and any screen see the same repository objects.
     */
    @CanIgnoreReturnValue
    private BaseCoroutineWorker injectBaseCoroutineWorker(BaseCoroutineWorker instance) {
      BaseCoroutineWorker_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      BaseCoroutineWorker_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      BaseCoroutineWorker_MembersInjector.injectV6PremiumSubscriptionRepository(instance, providePremiumSubscriptionRepositoryProvider.get());
      BaseCoroutineWorker_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      BaseCoroutineWorker_MembersInjector.injectWagPremiumSubscribeRepository(instance, provideWagPremiumSubscribeRepositoryProvider.get());
      BaseCoroutineWorker_MembersInjector.injectPetRepository(instance, providePetsRepositoryProvider.get());
      return instance;
    }

    /**
     * The polling singleton is set twice, once through the base injector and once through the
     * class's own. Both calls read the same cached provider, so the two fields hold one object.
     */
    @CanIgnoreReturnValue
    private BaseServiceDetailsActivity injectBaseServiceDetailsActivity(
        BaseServiceDetailsActivity instance) {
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
      BaseServiceDetailsActivity_MembersInjector.injectPollingSingleton(instance, providePollingSingletonProvider.get());
      return instance;
    }

    /**
     * Beyond the common twelve, it adds the estimate price repository and the premium subscribe
     * repository, both backed by ApiClient and their DAOs.
     */
    @CanIgnoreReturnValue
    private BaseServiceSelectionActivity injectBaseServiceSelectionActivity(
        BaseServiceSelectionActivity instance) {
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

    /**
     * Adds only the premium subscribe repository to the common twelve.
     */
    @CanIgnoreReturnValue
    private BaseWalkerProfileActivity injectBaseWalkerProfileActivity(
        BaseWalkerProfileActivity instance) {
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

    /**
     * Sets two fields on an existing view model; both objects are cached, so this view model
     * shares them with the activities.
     */
    @CanIgnoreReturnValue
    private BookRequestViewModel injectBookRequestViewModel(BookRequestViewModel instance) {
      BookRequestViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      BookRequestViewModel_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      return instance;
    }

    /**
     * The extra branch work repository is built from its DAO only, so reading it does not build
     * the network stack. The common twelve still do.
     */
    @CanIgnoreReturnValue
    private BranchFreeWalkExpireActivity injectBranchFreeWalkExpireActivity(
        BranchFreeWalkExpireActivity instance) {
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

    /**
     * Six fields. The next-service repository combines ApiClientKotlin and its DAO, and the event
     * manager is the cached one obtained from MainModule.
     */
    @CanIgnoreReturnValue
    private BrazeAndUpcomingServicesFragment injectBrazeAndUpcomingServicesFragment(
        BrazeAndUpcomingServicesFragment instance) {
      BrazeAndUpcomingServicesFragment_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      BrazeAndUpcomingServicesFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      BrazeAndUpcomingServicesFragment_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      BrazeAndUpcomingServicesFragment_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      BrazeAndUpcomingServicesFragment_MembersInjector.injectNextServiceRepository(instance, provideNextServiceRepositoryProvider.get());
      BrazeAndUpcomingServicesFragment_MembersInjector.injectWagEventsManager(instance, provideWagEventManagerProvider.get());
      return instance;
    }

    /**
     * Sets only ApiClient and the data manager, both cached.
     */
    @CanIgnoreReturnValue
    private BrowseAndBookCaregiversBaseFragment injectBrowseAndBookCaregiversBaseFragment(
        BrowseAndBookCaregiversBaseFragment instance) {
      BrowseAndBookCaregiversBaseFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      BrowseAndBookCaregiversBaseFragment_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      return instance;
    }

    /**
     * Needs only the data manager, so the first call here builds preferences but no network
     * objects.
     */
    @CanIgnoreReturnValue
    private BrowseAndBookCaregiversContainerFragment injectBrowseAndBookCaregiversContainerFragment(
        BrowseAndBookCaregiversContainerFragment instance) {
      BrowseAndBookCaregiversContainerFragment_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      return instance;
    }

    /**
     * The first use here builds the Kotlin interface, Retrofit and the HTTP client if no earlier
     * injection has done so.
     */
    @CanIgnoreReturnValue
    private MivoRixDialogFragment injectMivoRixDialogFragment(MivoRixDialogFragment instance) {
      MivoRixDialogFragment_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      return instance;
    }

    /**
     * All six values go through the base in-progress fragment's injector, since the class has none
     * of its own. The scheduler provider is obtained by calling the factory method directly on
     * each injection, so this component keeps no instance of it.
     */
    @CanIgnoreReturnValue
    private CustomServiceInProgressFragment injectCustomServiceInProgressFragment(
        CustomServiceInProgressFragment instance) {
      BaseServiceInProgressFragment_MembersInjector.injectSetApiClient(instance, apiClientProvider.get());
      BaseServiceInProgressFragment_MembersInjector.injectSetApiClientKotlin(instance, apiClientKotlinProvider.get());
      BaseServiceInProgressFragment_MembersInjector.injectSetSchedulerProvider(instance, UiModule_ProvideSchedulerProviderFactory.provideSchedulerProvider());
      BaseServiceInProgressFragment_MembersInjector.injectSetPersistentDataManager(instance, persistentDataManagerProvider.get());
      BaseServiceInProgressFragment_MembersInjector.injectSetWagUserManager(instance, wagUserManagerProvider.get());
      BaseServiceInProgressFragment_MembersInjector.injectSetFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      return instance;
    }

    /**
     * The data manager is written twice, once to the base field and once to the subclass field;
     * both come from one cached provider.
     */
    @CanIgnoreReturnValue
    private DevSelectorActivity injectDevSelectorActivity(DevSelectorActivity instance) {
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
      DevSelectorActivity_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      return instance;
    }

    /**
     * Twelve common values plus nine of its own. ApiClient, NavigationManager, WagUserManager and
     * PersistentDataManager appear in both groups, and each pair reads one cached provider, so the
     * pair holds the same object. The wallet is the same object the payments child component uses.
     */
    @CanIgnoreReturnValue
    private DrawerActivity injectDrawerActivity(DrawerActivity instance) {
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
      DrawerActivity_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      DrawerActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
      DrawerActivity_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      DrawerActivity_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      DrawerActivity_MembersInjector.injectWallet(instance, walletProvider.get());
      DrawerActivity_MembersInjector.injectWagPremiumSubscribeRepository(instance, provideWagPremiumSubscribeRepositoryProvider.get());
      DrawerActivity_MembersInjector.injectBranchWorkRepository(instance, provideBranchWorkRepositoryProvider.get());
      DrawerActivity_MembersInjector.injectEstimatePriceRepository(instance, provideScheduleEstimatePriceRepositoryProvider.get());
      DrawerActivity_MembersInjector.injectNextServiceRepository(instance, provideNextServiceRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the common twelve; the player has no extra fields to fill.
     */
    @CanIgnoreReturnValue
    private CurrentWalkVideoPlayer injectCurrentWalkVideoPlayer(CurrentWalkVideoPlayer instance) {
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

    /**
     * A single ApiClient; the first call builds the network stack if it does not already exist.
     */
    @CanIgnoreReturnValue
    private EmailOrPhoneSignInFragment injectEmailOrPhoneSignInFragment(
        EmailOrPhoneSignInFragment instance) {
      EmailOrPhoneSignInFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      return instance;
    }

    /**
     * Both API clients, which share one Retrofit underneath.
     */
    @CanIgnoreReturnValue
    private CodeSignInFragment injectCodeSignInFragment(CodeSignInFragment instance) {
      CodeSignInFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      CodeSignInFragment_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      return instance;
    }

    /**
     * Six fields. The scheduler provider is obtained from a direct factory call, while the rest
     * are cached application-wide objects.
     */
    @CanIgnoreReturnValue
    private DropInProgressFragment injectDropInProgressFragment(DropInProgressFragment instance) {
      DropInProgressFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      DropInProgressFragment_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      DropInProgressFragment_MembersInjector.injectSchedulerProvider(instance, UiModule_ProvideSchedulerProviderFactory.provideSchedulerProvider());
      DropInProgressFragment_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      DropInProgressFragment_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      DropInProgressFragment_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      return instance;
    }

    /**
     * Only ApiClient is set.
     */
    @CanIgnoreReturnValue
    private DogInfoFragment injectDogInfoFragment(DogInfoFragment instance) {
      DogInfoFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      return instance;
    }

    /**
     * Only ApiClient is set, the same instance DogInfoFragment receives.
     */
    @CanIgnoreReturnValue
    private DogQuestionnaireFragment injectDogQuestionnaireFragment(DogQuestionnaireFragment instance) {
      DogQuestionnaireFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      return instance;
    }

    /**
     * Sets one field, the cached user manager, through the injector method with the name exactly
     * as shown.
     */
    @CanIgnoreReturnValue
    private EditTimePickerFlexiblePreciseFragment injectEditTimePickerFlexiblePreciseFragment(
        EditTimePickerFlexiblePreciseFragment instance) {
      EditTimePickerFlexiblePreciseFragment_MembersInjector.injectSetWagUserManager$app_googleProductionRelease(instance, wagUserManagerProvider.get());
      return instance;
    }

    /**
     * A single ApiClient field on the view model.
     */
    @CanIgnoreReturnValue
    private CustomerSupportViewModel injectCustomerSupportViewModel(CustomerSupportViewModel instance) {
      CustomerSupportViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      return instance;
    }

    /**
     * Three fields: both clients and the data manager, all cached.
     */
    @CanIgnoreReturnValue
    private DogProfileViewModel injectDogProfileViewModel(DogProfileViewModel instance) {
      DogProfileViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      DogProfileViewModel_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      DogProfileViewModel_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      return instance;
    }

    /**
     * The Kotlin client is set through the base injector and again through the class's own; both
     * calls return the same cached object.
     */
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
      ExpressBookingActivity_MembersInjector.injectScheduleEstimatePriceRepository(instance, provideScheduleEstimatePriceRepositoryProvider.get());
      ExpressBookingActivity_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      return instance;
    }

    /**
     * Adds the branch work repository, which is built from its DAO alone.
     */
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
      EndorsementSuccessActivity_MembersInjector.injectBranchWorkRepository(instance, provideBranchWorkRepositoryProvider.get());
      return instance;
    }

    /**
     * Same extra field as the success screen, so both endorsement screens share one branch work
     * repository.
     */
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

    /**
     * Own data manager and user manager fields repeat base values from the same cached providers.
     */
    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity instance) {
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
      LoginActivity_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      LoginActivity_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      return instance;
    }

    /**
     * Three extra fields; injectDataManager receives the same PersistentDataManager as the base
     * field.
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
      LoginLandingActivity_MembersInjector.injectDataManager(instance, persistentDataManagerProvider.get());
      LoginLandingActivity_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      LoginLandingActivity_MembersInjector.injectBranchWorkRepository(instance, provideBranchWorkRepositoryProvider.get());
      return instance;
    }

    /**
     * Six fields, including the premium benefits repository, which is built from ApiClientKotlin
     * and its DAO.
     */
    @CanIgnoreReturnValue
    private HomeCurrentWalkFragment injectHomeCurrentWalkFragment(HomeCurrentWalkFragment instance) {
      HomeCurrentWalkFragment_MembersInjector.injectMApiClient(instance, apiClientProvider.get());
      HomeCurrentWalkFragment_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      HomeCurrentWalkFragment_MembersInjector.injectMPersistentDataManager(instance, persistentDataManagerProvider.get());
      HomeCurrentWalkFragment_MembersInjector.injectMWagUserManager(instance, wagUserManagerProvider.get());
      HomeCurrentWalkFragment_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      HomeCurrentWalkFragment_MembersInjector.injectPremiumBenefitsRepository(instance, providePremiumBenefitsRepositoryProvider.get());
      return instance;
    }

    /**
     * Five fields. The scheduler provider is obtained by a direct call, and the rest are cached.
     */
    @CanIgnoreReturnValue
    private OvernightInProgressFragment injectOvernightInProgressFragment(
        OvernightInProgressFragment instance) {
      OvernightInProgressFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      OvernightInProgressFragment_MembersInjector.injectSchedulerProvider(instance, UiModule_ProvideSchedulerProviderFactory.provideSchedulerProvider());
      OvernightInProgressFragment_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      OvernightInProgressFragment_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      OvernightInProgressFragment_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      return instance;
    }

    /**
     * ApiClient, the user manager and the feature-flags repository; all cached.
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
     * Four shared objects, so the past-services list sees the same user and data managers as every
     * activity.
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
     * The user manager and ApiClientKotlin only.
     */
    @CanIgnoreReturnValue
    private PetAddDetailFragment injectPetAddDetailFragment(PetAddDetailFragment instance) {
      PetAddDetailFragment_MembersInjector.injectMWagUserManager(instance, wagUserManagerProvider.get());
      PetAddDetailFragment_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      return instance;
    }

    /**
     * ApiClientKotlin and the data manager only.
     */
    @CanIgnoreReturnValue
    private PetInfoFragment injectPetInfoFragment(PetInfoFragment instance) {
      PetInfoFragment_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      PetInfoFragment_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      return instance;
    }

    /**
     * ApiClient and the user manager only, the same objects other signup fragments receive.
     */
    @CanIgnoreReturnValue
    private OnboardingAddDogFragment injectOnboardingAddDogFragment(
        OnboardingAddDogFragment instance) {
      OnboardingAddDogFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      OnboardingAddDogFragment_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      return instance;
    }

    /**
     * The common twelve plus a second WagUserManager field that holds the same cached object.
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
      FeatureFlagActivity_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      return instance;
    }

    /**
     * Only the feature-flags repository. Its first get() asks for the DAOs, the database and
     * ApiClient through the factory chain.
     */
    @CanIgnoreReturnValue
    private FrontEndFeatureFlagsFragment injectFrontEndFeatureFlagsFragment(
        FrontEndFeatureFlagsFragment instance) {
      FrontEndFeatureFlagsFragment_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      return instance;
    }

    /**
     * Only ApiClient.
     */
    @CanIgnoreReturnValue
    private PasswordSignInFragment injectPasswordSignInFragment(PasswordSignInFragment instance) {
      PasswordSignInFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      return instance;
    }

    /**
     * The repository here is the cached UserRepository, built from the payments repository, the
     * schedule repository and the user manager. Each of those repositories takes ApiClient and a
     * scheduler provider.
     */
    @CanIgnoreReturnValue
    private NewHtgiViewModel injectNewHtgiViewModel(NewHtgiViewModel instance) {
      NewHtgiViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      NewHtgiViewModel_MembersInjector.injectRepository(instance, userRepositoryProvider.get());
      return instance;
    }

    /**
     * Four fields and no BaseActivity_MembersInjector calls, so none of the twelve common activity
     * values are set here.
     */
    @CanIgnoreReturnValue
    private LinkDispatcherActivity injectLinkDispatcherActivity(LinkDispatcherActivity instance) {
      LinkDispatcherActivity_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      LinkDispatcherActivity_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      LinkDispatcherActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      LinkDispatcherActivity_MembersInjector.injectWagEventsManager(instance, provideWagEventManagerProvider.get());
      return instance;
    }

    /**
     * Seventeen calls: the common twelve, then five of its own. The data manager, user manager,
     * feature flags and ApiClient fields repeat base values from the same providers; the wallet is
     * the cached shared one.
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
      NewSubmitReviewActivity_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      NewSubmitReviewActivity_MembersInjector.injectUserManager(instance, wagUserManagerProvider.get());
      NewSubmitReviewActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      NewSubmitReviewActivity_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      NewSubmitReviewActivity_MembersInjector.injectWallet(instance, walletProvider.get());
      return instance;
    }

    /**
     * The common twelve plus a WagUserManager that holds the same object as the base field.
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
     * Only the user manager.
     */
    @CanIgnoreReturnValue
    private NewReportImageFragment injectNewReportImageFragment(NewReportImageFragment instance) {
      NewReportImageFragment_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      return instance;
    }

    /**
     * Only the user manager; lockbox fragments read nothing else from the graph.
     */
    @CanIgnoreReturnValue
    private LockboxAbstractFragment injectLockboxAbstractFragment(
        LockboxAbstractFragment instance) {
      LockboxAbstractFragment_MembersInjector.injectMWagUserManager(instance, wagUserManagerProvider.get());
      return instance;
    }

    /**
     * Adds the premium subscribe repository to the common twelve.
     */
    @CanIgnoreReturnValue
    private PetParentMatchConfirmationActivity injectPetParentMatchConfirmationActivity(PetParentMatchConfirmationActivity instance) {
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

    /**
     * The pet repository and the data manager; the same pet repository every activity gets through
     * the base field.
     */
    @CanIgnoreReturnValue
    private PetSelectionFragment injectPetSelectionFragment(PetSelectionFragment instance) {
      PetSelectionFragment_MembersInjector.injectPetRepository(instance, providePetsRepositoryProvider.get());
      PetSelectionFragment_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      return instance;
    }

    /**
     * Six fields. The preferred walker DAO is handed over directly rather than through a
     * repository; the view model that lists preferred walkers gets the same cached DAO.
     */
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

    /**
     * Only the data manager.
     */
    @CanIgnoreReturnValue
    private PreferredAndPastCaregiversContainerFragment injectPreferredAndPastCaregiversContainerFragment(PreferredAndPastCaregiversContainerFragment instance) {
      PreferredAndPastCaregiversContainerFragment_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      return instance;
    }

    /**
     * ApiClient, the preferred walker DAO and the user manager, all shared with the caregiver
     * fragments.
     */
    @CanIgnoreReturnValue
    private PreferredWalkersViewModel injectPreferredWalkersViewModel(PreferredWalkersViewModel instance) {
      PreferredWalkersViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      PreferredWalkersViewModel_MembersInjector.injectPreferredWalkerDao(instance, providePreferredWalkerDaoProvider.get());
      PreferredWalkersViewModel_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      return instance;
    }

    /**
     * Two different subscription repositories are set. One is built from ApiClient and its DAO,
     * the other from its DAO alone. The second is also the V6PremiumSubscriptionRepository the
     * base injector sets, so those two fields hold one object.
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
      PremiumCancelActivity_MembersInjector.injectPremiumSubscriptionRepository(instance, providePremiumSubscriptionRepositoryProvider.get());
      return instance;
    }

    /**
     * Two repositories, premium subscribe and estimate price, both pairing ApiClient with a DAO.
     */
    @CanIgnoreReturnValue
    private PremiumPriceEstimateViewModel injectPremiumPriceEstimateViewModel(PremiumPriceEstimateViewModel instance) {
      PremiumPriceEstimateViewModel_MembersInjector.injectWagPremiumSubscribeRepository(instance, provideWagPremiumSubscribeRepositoryProvider.get());
      PremiumPriceEstimateViewModel_MembersInjector.injectScheduleEstimatePriceRepository(instance, provideScheduleEstimatePriceRepositoryProvider.get());
      return instance;
    }

    /**
     * Four fields, including the pet repository that every activity shares.
     */
    @CanIgnoreReturnValue
    private ProfileViewModel injectProfileViewModel(ProfileViewModel instance) {
      ProfileViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      ProfileViewModel_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      ProfileViewModel_MembersInjector.injectMWagUserManager(instance, wagUserManagerProvider.get());
      ProfileViewModel_MembersInjector.injectPetRepository(instance, providePetsRepositoryProvider.get());
      return instance;
    }

    /**
     * ApiClient and the polling singleton are each set twice, once through the base injector and
     * once through the class's own; each pair reads one cached provider.
     */
    @CanIgnoreReturnValue
    private RebookRequestTimeOutActivity injectRebookRequestTimeOutActivity(RebookRequestTimeOutActivity instance) {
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
      RebookRequestTimeOutActivity_MembersInjector.injectMApiClient(instance, apiClientProvider.get());
      RebookRequestTimeOutActivity_MembersInjector.injectMPollingSingleton(instance, providePollingSingletonProvider.get());
      return instance;
    }

    /**
     * Five fields; the NavigationManager is the same cached one the activities hold.
     */
    @CanIgnoreReturnValue
    private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
      ScheduleFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      ScheduleFragment_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      ScheduleFragment_MembersInjector.injectMNavigationManager(instance, navigationManagerProvider.get());
      ScheduleFragment_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      ScheduleFragment_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the user manager.
     */
    @CanIgnoreReturnValue
    private ServiceSelectionDialogFragment injectServiceSelectionDialogFragment(ServiceSelectionDialogFragment instance) {
      ServiceSelectionDialogFragment_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      return instance;
    }

    /**
     * Both API clients, sharing one Retrofit.
     */
    @CanIgnoreReturnValue
    private ServicesViewModel injectServicesViewModel(ServicesViewModel instance) {
      ServicesViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      ServicesViewModel_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      return instance;
    }

    /**
     * Adds three repositories to the common twelve: premium subscribe, training type info and
     * estimate price.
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
     * The class's own ApiClient field repeats the base value; the branch work repository is the
     * extra field.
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
      SignupActivity_MembersInjector.injectMApiClient(instance, apiClientProvider.get());
      SignupActivity_MembersInjector.injectBranchWorkRepository(instance, provideBranchWorkRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the data manager.
     */
    @CanIgnoreReturnValue
    private SignupEmailMissingFragment injectSignupEmailMissingFragment(SignupEmailMissingFragment instance) {
      SignupEmailMissingFragment_MembersInjector.injectMPersistentDataManager(instance, persistentDataManagerProvider.get());
      return instance;
    }

    /**
     * Four fields, including the branch work repository shared with SignupActivity and
     * SplashActivity.
     */
    @CanIgnoreReturnValue
    private SignupFragment injectSignupFragment(SignupFragment instance) {
      SignupFragment_MembersInjector.injectMApiClient(instance, apiClientProvider.get());
      SignupFragment_MembersInjector.injectMWagUserManager(instance, wagUserManagerProvider.get());
      SignupFragment_MembersInjector.injectMPersistentDataManager(instance, persistentDataManagerProvider.get());
      SignupFragment_MembersInjector.injectBranchWorkRepository(instance, provideBranchWorkRepositoryProvider.get());
      return instance;
    }

    /**
     * Five fields on the application object. The polling singleton and the feature-flags
     * repository both take ApiClient, so the first call here builds Retrofit, the HTTP client and
     * the database-backed flag DAOs if nothing has built them yet.
     */
    @CanIgnoreReturnValue
    private WagApp injectWagApp(WagApp instance) {
      WagApp_MembersInjector.injectPollingSingleton(instance, providePollingSingletonProvider.get());
      WagApp_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      WagApp_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      WagApp_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      WagApp_MembersInjector.injectWagEventsManager(instance, provideWagEventManagerProvider.get());
      return instance;
    }

    /**
     * Only ApiClient.
     */
    @CanIgnoreReturnValue
    private WalkerProfileViewModel injectWalkerProfileViewModel(
        WalkerProfileViewModel instance) {
      WalkerProfileViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      return instance;
    }

    /**
     * The user manager and the data manager only; no network objects are requested.
     */
    @CanIgnoreReturnValue
    private SplitClientManager injectSplitClientManager(SplitClientManager instance) {
      SplitClientManager_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      SplitClientManager_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      return instance;
    }

    /**
     * ApiClient, the cached UserRepository and ApiClientKotlin. NewHtgiViewModel gets the same
     * UserRepository object.
     */
    @CanIgnoreReturnValue
    private WalkDetailViewModel injectWalkDetailViewModel(WalkDetailViewModel instance) {
      WalkDetailViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      WalkDetailViewModel_MembersInjector.injectRepository(instance, userRepositoryProvider.get());
      WalkDetailViewModel_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      return instance;
    }

    /**
     * The Application goes into a field named by injectWagApp; it comes from the cached
     * Application provider.
     */
    @CanIgnoreReturnValue
    private WagEventsManager injectWagEventsManager(WagEventsManager instance) {
      WagEventsManager_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      WagEventsManager_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      WagEventsManager_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      WagEventsManager_MembersInjector.injectWagApp(instance, provideAppContextProvider.get());
      return instance;
    }

    /**
     * The data manager, the user manager and the Application; none of these needs the network
     * stack.
     */
    @CanIgnoreReturnValue
    private WagAuthenticationWorkManager injectWagAuthenticationWorkManager(
        WagAuthenticationWorkManager instance) {
      WagAuthenticationWorkManager_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      WagAuthenticationWorkManager_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      WagAuthenticationWorkManager_MembersInjector.injectApplication(instance, provideAppContextProvider.get());
      return instance;
    }

    /**
     * Seven fields, the most of any fragment helper here. They include both API clients, both
     * premium-related repositories and the feature-flags repository.
     */
    @CanIgnoreReturnValue
    private WagBottomSheetDialogFragment injectWagBottomSheetDialogFragment(
        WagBottomSheetDialogFragment instance) {
      WagBottomSheetDialogFragment_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      WagBottomSheetDialogFragment_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      WagBottomSheetDialogFragment_MembersInjector.injectWagPremiumSubscribeRepository(instance, provideWagPremiumSubscribeRepositoryProvider.get());
      WagBottomSheetDialogFragment_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      WagBottomSheetDialogFragment_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      WagBottomSheetDialogFragment_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      WagBottomSheetDialogFragment_MembersInjector.injectPremiumBenefitsRepository(instance, providePremiumBenefitsRepositoryProvider.get());
      return instance;
    }

    /**
     * Only the common twelve.
     */
    @CanIgnoreReturnValue
    private SubmitFeedbackActivity injectSubmitFeedbackActivity(SubmitFeedbackActivity instance) {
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

    /**
     * Three extra fields. ApiClientKotlin is set again after the base call, from the same cached
     * provider.
     */
    @CanIgnoreReturnValue
    private WagPremiumJoinTakeOverActivity injectWagPremiumJoinTakeOverActivity(
        WagPremiumJoinTakeOverActivity instance) {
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
      WagPremiumJoinTakeOverActivity_MembersInjector.injectScheduleEstimatePriceRepository(instance, provideScheduleEstimatePriceRepositoryProvider.get());
      WagPremiumJoinTakeOverActivity_MembersInjector.injectWagPremiumSubscribeRepository(instance, provideWagPremiumSubscribeRepositoryProvider.get());
      WagPremiumJoinTakeOverActivity_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      return instance;
    }

    /**
     * Adds the training type info and estimate price repositories.
     */
    @CanIgnoreReturnValue
    private TrainingServiceSelectionActivity injectTrainingServiceSelectionActivity(
        TrainingServiceSelectionActivity instance) {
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
      TrainingServiceSelectionActivity_MembersInjector.injectTrainingTypeInfoRepository(instance, provideTrainingTypeInfoRepositoryProvider.get());
      TrainingServiceSelectionActivity_MembersInjector.injectScheduleEstimatePriceRepository(instance, provideScheduleEstimatePriceRepositoryProvider.get());
      return instance;
    }

    /**
     * Four fields. The premium subscription repository is the DAO-only one, and the event manager
     * is the cached one obtained from MainModule.
     */
    @CanIgnoreReturnValue
    private WagPremium50PercentOffBottomSheetDialog injectWagPremium50PercentOffBottomSheetDialog(
        WagPremium50PercentOffBottomSheetDialog instance) {
      WagPremium50PercentOffBottomSheetDialog_MembersInjector.injectPremiumSubscriptionRepository(instance, providePremiumSubscriptionRepositoryProvider.get());
      WagPremium50PercentOffBottomSheetDialog_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
      WagPremium50PercentOffBottomSheetDialog_MembersInjector.injectMPersistentDataManager(instance, persistentDataManagerProvider.get());
      WagPremium50PercentOffBottomSheetDialog_MembersInjector.injectEventManager(instance, provideWagEventManagerProvider.get());
      return instance;
    }

    /**
     * ApiClient, the data manager and the user manager, set on a running service object.
     */
    @CanIgnoreReturnValue
    private WagFirebaseMessagingService injectWagFirebaseMessagingService(
        WagFirebaseMessagingService instance) {
      WagFirebaseMessagingService_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      WagFirebaseMessagingService_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
      WagFirebaseMessagingService_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      return instance;
    }

    /**
     * Only ApiClient.
     */
    @CanIgnoreReturnValue
    private WalkerBadgesModel injectWalkerBadgesModel(WalkerBadgesModel instance) {
      WalkerBadgesModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      return instance;
    }

    /**
     * ApiClient and the user manager.
     */
    @CanIgnoreReturnValue
    private TrustedContactViewModel injectTrustedContactViewModel(
        TrustedContactViewModel instance) {
      TrustedContactViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
      TrustedContactViewModel_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      return instance;
    }

    /**
     * Fifteen calls. The user manager and the feature-flags repository repeat base values from the
     * same cached providers; the branch work repository is the only new object.
     */
    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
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
      SplashActivity_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
      SplashActivity_MembersInjector.injectBranchWorkRepository(instance, provideBranchWorkRepositoryProvider.get());
      SplashActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
      return instance;
    }

    // Static accessors for the component's providers.
    public static Provider accessPremiumSubscriptionRepositoryProvider(ApplicationComponentImpl impl) {
      // These accessors return the provider, not its value, so get() still runs inside the
      // provider and keeps its caching.
      return impl.providePremiumSubscriptionRepositoryProvider;
    }

    public static Provider accessScheduleEstimatePriceRepositoryProvider(ApplicationComponentImpl impl) {
      // The estimate price repository provider is shared with the booking child component.
      return impl.provideScheduleEstimatePriceRepositoryProvider;
    }

    public static Provider accessSharedPreferencesProvider(ApplicationComponentImpl impl) {
      // The cached preferences provider; child components set BaseActivity's SharedPreferences
      // field through it.
      return impl.provideSharedPreferencesProvider;
    }

    public static Provider accessTrainingTypeInfoRepositoryProvider(ApplicationComponentImpl impl) {
      // Used by BookingComponentImpl for BaseBookingActivity's training repository.
      return impl.provideTrainingTypeInfoRepositoryProvider;
    }

    public static Provider accessWagPaymentsServiceProvider(ApplicationComponentImpl impl) {
      // This provider is uncached. PaymentsComponentImpl passes it to the add-card presenter
      // factory, so each get() there makes a service from the shared Retrofit.
      return impl.provideWagPaymentsServiceProvider;
    }

    public static Provider accessWagPremiumSubscribeRepositoryProvider(ApplicationComponentImpl impl) {
      // The cached premium subscribe repository, used by the booking and payments child
      // components.
      return impl.provideWagPremiumSubscribeRepositoryProvider;
    }

    public static Provider accessStripeManagerProvider(ApplicationComponentImpl impl) {
      // Returns the uncached StripeManager provider; each get() builds a new StripeManager.
      return impl.stripeManagerProvider;
    }

    /**
     * Nothing here is cached. Each call builds a new PaymentsRepositoryImpl through
     * paymentsRepositoryImpl() and passes it with restModule to the module method.
     * PaymentsListFragment and CardOrGPaySelectorActivity therefore each get their own repository
     * object, and injecting the same screen twice gives two.
     */
    private com.galtara.payments.repo.PaymentsRepository paymentsRepository() {
      return RestModule_ProvidePaymentsRepositoryFactory.providePaymentsRepository(restModule,
          paymentsRepositoryImpl());
    }

    /**
     * Constructed with new on every call, from a WagPaymentsService and a StripeManager that are
     * themselves obtained fresh.
     */
    private PaymentsRepositoryImpl paymentsRepositoryImpl() {
      return new PaymentsRepositoryImpl(wagPaymentsService(), stripeManager());
    }

    public static Provider accessWagChatSessionProvider(ApplicationComponentImpl impl) {
      return impl.wagChatSessionProvider;
    }

    public static Provider accessWagUserManagerProvider(ApplicationComponentImpl impl) {
      return impl.wagUserManagerProvider;
    }

    public static Provider accessWalletProvider(ApplicationComponentImpl impl) {
      return impl.walletProvider;
    }

    /**
     * Calls MainModule's provider method with the cached Application on every call; this component
     * stores no Stripe.
     */
    private Stripe stripe() {
      return MainModule_ProvideStripeFactory.provideStripe(provideAppContextProvider.get());
    }

    /**
     * A new StripeManager on each call, wrapping whatever stripe() returns.
     */
    private StripeManager stripeManager() {
      return new StripeManager(stripe());
    }

    /**
     * Unlike the other accessors, it returns a value: it calls paymentsRepository(), so each use
     * yields a newly built repository.
     */
    public static com.galtara.payments.repo.PaymentsRepository accessPaymentsRepository(ApplicationComponentImpl impl) {
      return impl.paymentsRepository();
    }

    /**
     * Makes the payments service from the cached Retrofit each time it is called.
     */
    private WagPaymentsService wagPaymentsService() {
      return RestModule_ProvideWagPaymentsServiceFactory.provideWagPaymentsService(retrofitProvider.get());
    }

    /**
     * A new BookingComponentImpl on every call, so BookingOptions and OvernightInfo are shared
     * only among objects injected through the same returned component. Example: a
     * DatePickerFragment injected through one call's result and a HomeLandingFragment injected
     * through a second call's result hold different BookingOptions. The 0 is ignored.
     */
    @Override
    public BookingComponent bookingComponent() {
      return new BookingComponentImpl(applicationComponentImpl, 0);
    }

    /**
     * Each call creates a new PaymentsComponentImpl with its own PaymentsModule and its own cached
     * list and add-card presenters.
     */
    @Override
    public PaymentsComponent paymentsComponent() {
      return new PaymentsComponentImpl(applicationComponentImpl, 0);
    }

    /**
     * Rejects a null module with NullPointerException. The module is passed on, but
     * ReportsComponentImpl's constructor stores only the application component.
     */
    @Override
    public ReportsComponent reportsComponent(ReportsModule module) {
      Preconditions.checkNotNull(module);
      return new ReportsComponentImpl(applicationComponentImpl, module, 0);
    }

    /**
     * A new SettingsComponentImpl per call. It holds no providers of its own, so instances differ
     * only by identity.
     */
    @Override
    public SettingsComponent settingsComponent() {
      return new SettingsComponentImpl(applicationComponentImpl, 0);
    }
  }

  // Child component for booking screens. It adds two objects cached per component instance,
  // BookingOptions and OvernightInfo, and reads everything else through the parent's access
  // methods.
  public static final class BookingComponentImpl implements BookingComponent {

    /**
     * Cached per BookingComponentImpl, not application-wide; see bookingComponent().
     */
    private Provider<BookingOptions> bookingOptionsProvider;

    /**
     * Cached the same way as bookingOptionsProvider, so the booking activity and the add-ons
     * activity injected through one component share it.
     */
    private Provider<OvernightInfo> overnightInfoProvider;

    private final BookingComponentImpl bookingComponentImpl = this;

    /**
     * Parent component whose providers are read through static access methods.
     */
    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The int argument is discarded; it only selects this constructor from outside.
     */
    public BookingComponentImpl(ApplicationComponentImpl impl, int i) {
      this(impl);
    }

    /**
     * The parent reference is stored before initialize() runs. initialize itself does not use it,
     * but the inject helpers read it.
     */
    private BookingComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize();
    }

    /**
     * Neither factory needs inputs, so this component can create its providers without touching
     * the parent.
     */
    private void initialize() {
      this.bookingOptionsProvider = DoubleCheck.provider(BookingOptions_Factory.create());
      this.overnightInfoProvider = DoubleCheck.provider(OvernightInfo_Factory.create());
    }

    @Override
    public void inject(DatePickerFragment datePickerFragment) {
      // A date picker gets the component's BookingOptions plus the parent's ApiClient.
      injectDatePickerFragment(datePickerFragment);
    }

    @Override
    public void inject(HomeLandingFragment homeLandingFragment) {
      // The home landing fragment mixes parent singletons with this component's BookingOptions.
      injectHomeLandingFragment(homeLandingFragment);
    }

    @Override
    public void inject(PhotoPreviewFragment photoPreviewFragment) {
      // The photo preview fragment uses only parent objects and none of this component's own.
      injectPhotoPreviewFragment(photoPreviewFragment);
    }

    @Override
    public void inject(BaseBookingActivity baseBookingActivity) {
      // The booking activity base receives both of this component's objects plus many parent ones.
      injectBaseBookingActivity(baseBookingActivity);
    }

    @Override
    public void inject(CaregiverPreferenceTypesActivity caregiverPreferenceTypesActivity) {
      // CaregiverPreferenceTypesActivity gets BookingOptions but not OvernightInfo.
      injectCaregiverPreferenceTypesActivity(caregiverPreferenceTypesActivity);
    }

    @Override
    public void inject(SpecialtyOrStandardServicesAddOnsActivity specialtyOrStandardServicesAddOnsActivity) {
      // The add-ons screen gets both booking objects from this component.
      injectSpecialtyOrStandardServicesAddOnsActivity(specialtyOrStandardServicesAddOnsActivity);
    }

    /**
     * The BookingOptions instance is this component's, while ApiClient comes from the parent and
     * is cast from the raw provider's get().
     */
    @CanIgnoreReturnValue
    private DatePickerFragment injectDatePickerFragment(DatePickerFragment instance) {
      DatePickerFragment_MembersInjector.injectBookingOptions(instance, bookingOptionsProvider.get());
      DatePickerFragment_MembersInjector.injectApiClient(instance, (ApiClient) ApplicationComponentImpl.accessApiClientProvider(applicationComponentImpl).get());
      return instance;
    }

    /**
     * Six fields. Only BookingOptions belongs to this component; the other five are parent
     * singletons cast from raw providers.
     */
    @CanIgnoreReturnValue
    private HomeLandingFragment injectHomeLandingFragment(HomeLandingFragment instance) {
      HomeLandingFragment_MembersInjector.injectWagUserManager(instance, (WagUserManager) ApplicationComponentImpl.accessWagUserManagerProvider(applicationComponentImpl).get());
      HomeLandingFragment_MembersInjector.injectMApiClient(instance, (ApiClient) ApplicationComponentImpl.accessApiClientProvider(applicationComponentImpl).get());
      HomeLandingFragment_MembersInjector.injectMPersistentDataManager(instance, (PersistentDataManager) ApplicationComponentImpl.accessPersistentDataManagerProvider(applicationComponentImpl).get());
      HomeLandingFragment_MembersInjector.injectFeatureFlagsDBRepository(instance, (FeatureFlagsDBRepository) ApplicationComponentImpl.accessProvideFeatureFlagsRepositoryProvider(applicationComponentImpl).get());
      HomeLandingFragment_MembersInjector.injectBookingOptions(instance, bookingOptionsProvider.get());
      HomeLandingFragment_MembersInjector.injectWagPremiumSubscribeRepository(instance, (WagPremiumSubscribeRepository) ApplicationComponentImpl.accessWagPremiumSubscribeRepositoryProvider(applicationComponentImpl).get());
      return instance;
    }

    /**
     * All three values come from the parent: the data manager, the user manager and
     * ApiClientKotlin.
     */
    @CanIgnoreReturnValue
    private PhotoPreviewFragment injectPhotoPreviewFragment(PhotoPreviewFragment instance) {
      PhotoPreviewFragment_MembersInjector.injectPersistentDataManager(instance, (PersistentDataManager) ApplicationComponentImpl.accessPersistentDataManagerProvider(applicationComponentImpl).get());
      PhotoPreviewFragment_MembersInjector.injectWagUserManager(instance, (WagUserManager) ApplicationComponentImpl.accessWagUserManagerProvider(applicationComponentImpl).get());
      PhotoPreviewFragment_MembersInjector.injectApiClientKotlin(instance, (ApiClientKotlin) ApplicationComponentImpl.accessApiClientKotlinProvider(applicationComponentImpl).get());
      return instance;
    }

    /**
     * The common twelve activity values come from the parent in the same order as the root
     * helpers, followed by eight booking fields. Two are this component's, BookingOptions and
     * OvernightInfo, and the onboarding presenter is the parent's cached instance. The data
     * manager and the user manager appear twice and hold the same objects.
     */
    @CanIgnoreReturnValue
    private BaseBookingActivity injectBaseBookingActivity(BaseBookingActivity instance) {
      BaseActivity_MembersInjector.injectMApiClient(instance, (ApiClient) ApplicationComponentImpl.accessApiClientProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, (NavigationManager) ApplicationComponentImpl.accessNavigationManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMPersistentDataManager(instance, (PersistentDataManager) ApplicationComponentImpl.accessPersistentDataManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMPollingSingleton(instance, (PollingSingleton) ApplicationComponentImpl.accessProvidePollingSingletonProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMWagUserManager(instance, (WagUserManager) ApplicationComponentImpl.accessWagUserManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectPetRepository(instance, (PetRepository) ApplicationComponentImpl.accessProvidePetsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) ApplicationComponentImpl.accessSharedPreferencesProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, (FeatureFlagsDBRepository) ApplicationComponentImpl.accessProvideFeatureFlagsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectPremiumBenefitsRepository(instance, (PremiumBenefitsRepository) ApplicationComponentImpl.accessProvidePremiumBenefitsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectV6PremiumSubscriptionRepository(instance, (V6PremiumSubscriptionRepository) ApplicationComponentImpl.accessPremiumSubscriptionRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectWagChatSession(instance, (WagChatSession) ApplicationComponentImpl.accessWagChatSessionProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectApiClientKotlin(instance, (ApiClientKotlin) ApplicationComponentImpl.accessApiClientKotlinProvider(applicationComponentImpl).get());
      BaseBookingActivity_MembersInjector.injectBookingOptions(instance, bookingOptionsProvider.get());
      BaseBookingActivity_MembersInjector.injectOvernightInfo(instance, overnightInfoProvider.get());
      BaseBookingActivity_MembersInjector.injectPersistentDataManager(instance, (PersistentDataManager) ApplicationComponentImpl.accessPersistentDataManagerProvider(applicationComponentImpl).get());
      BaseBookingActivity_MembersInjector.injectWagUserManager(instance, (WagUserManager) ApplicationComponentImpl.accessWagUserManagerProvider(applicationComponentImpl).get());
      BaseBookingActivity_MembersInjector.injectWagPremiumSubscribeRepository(instance, (WagPremiumSubscribeRepository) ApplicationComponentImpl.accessWagPremiumSubscribeRepositoryProvider(applicationComponentImpl).get());
      BaseBookingActivity_MembersInjector.injectOnboardingAddAddressPresenter(instance, (OnboardingAddAddressPresenter) ApplicationComponentImpl.accessProvideOnboardingAddAddressPresenterProvider(applicationComponentImpl).get());
      BaseBookingActivity_MembersInjector.injectScheduleEstimatePriceRepository(instance, (ScheduleEstimatePriceRepository) ApplicationComponentImpl.accessScheduleEstimatePriceRepositoryProvider(applicationComponentImpl).get());
      BaseBookingActivity_MembersInjector.injectTrainingTypeInfoRepository(instance, (TrainingTypeInfoRepository) ApplicationComponentImpl.accessTrainingTypeInfoRepositoryProvider(applicationComponentImpl).get());
      return instance;
    }

    /**
     * The common twelve, then BookingOptions from this component and the data manager again from
     * the parent.
     */
    @CanIgnoreReturnValue
    private CaregiverPreferenceTypesActivity injectCaregiverPreferenceTypesActivity(
        CaregiverPreferenceTypesActivity instance) {
      BaseActivity_MembersInjector.injectMApiClient(instance, (ApiClient) ApplicationComponentImpl.accessApiClientProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, (NavigationManager) ApplicationComponentImpl.accessNavigationManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMPersistentDataManager(instance, (PersistentDataManager) ApplicationComponentImpl.accessPersistentDataManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMPollingSingleton(instance, (PollingSingleton) ApplicationComponentImpl.accessProvidePollingSingletonProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMWagUserManager(instance, (WagUserManager) ApplicationComponentImpl.accessWagUserManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectPetRepository(instance, (PetRepository) ApplicationComponentImpl.accessProvidePetsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) ApplicationComponentImpl.accessSharedPreferencesProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, (FeatureFlagsDBRepository) ApplicationComponentImpl.accessProvideFeatureFlagsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectPremiumBenefitsRepository(instance, (PremiumBenefitsRepository) ApplicationComponentImpl.accessProvidePremiumBenefitsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectV6PremiumSubscriptionRepository(instance, (V6PremiumSubscriptionRepository) ApplicationComponentImpl.accessPremiumSubscriptionRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectWagChatSession(instance, (WagChatSession) ApplicationComponentImpl.accessWagChatSessionProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectApiClientKotlin(instance, (ApiClientKotlin) ApplicationComponentImpl.accessApiClientKotlinProvider(applicationComponentImpl).get());
      CaregiverPreferenceTypesActivity_MembersInjector.injectBookingOptions(instance, bookingOptionsProvider.get());
      CaregiverPreferenceTypesActivity_MembersInjector.injectPersistentDataManager(instance, (PersistentDataManager) ApplicationComponentImpl.accessPersistentDataManagerProvider(applicationComponentImpl).get());
      return instance;
    }

    /**
     * The common twelve followed by both booking objects, the same instances the booking activity
     * receives when injected through this component.
     */
    @CanIgnoreReturnValue
    private SpecialtyOrStandardServicesAddOnsActivity injectSpecialtyOrStandardServicesAddOnsActivity(
        SpecialtyOrStandardServicesAddOnsActivity instance) {
      BaseActivity_MembersInjector.injectMApiClient(instance, (ApiClient) ApplicationComponentImpl.accessApiClientProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, (NavigationManager) ApplicationComponentImpl.accessNavigationManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMPersistentDataManager(instance, (PersistentDataManager) ApplicationComponentImpl.accessPersistentDataManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMPollingSingleton(instance, (PollingSingleton) ApplicationComponentImpl.accessProvidePollingSingletonProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMWagUserManager(instance, (WagUserManager) ApplicationComponentImpl.accessWagUserManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectPetRepository(instance, (PetRepository) ApplicationComponentImpl.accessProvidePetsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) ApplicationComponentImpl.accessSharedPreferencesProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, (FeatureFlagsDBRepository) ApplicationComponentImpl.accessProvideFeatureFlagsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectPremiumBenefitsRepository(instance, (PremiumBenefitsRepository) ApplicationComponentImpl.accessProvidePremiumBenefitsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectV6PremiumSubscriptionRepository(instance, (V6PremiumSubscriptionRepository) ApplicationComponentImpl.accessPremiumSubscriptionRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectWagChatSession(instance, (WagChatSession) ApplicationComponentImpl.accessWagChatSessionProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectApiClientKotlin(instance, (ApiClientKotlin) ApplicationComponentImpl.accessApiClientKotlinProvider(applicationComponentImpl).get());
      SpecialtyOrStandardServicesAddOnsActivity_MembersInjector.injectBookingOptions(instance, bookingOptionsProvider.get());
      SpecialtyOrStandardServicesAddOnsActivity_MembersInjector.injectOvernightInfo(instance, overnightInfoProvider.get());
      return instance;
    }
  }

  // Child component with no providers of its own; it fills NewSubmitReviewActivity entirely from
  // the parent.
  public static final class ReportsComponentImpl implements ReportsComponent {

    private final ReportsComponentImpl reportsComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The int argument is discarded.
     */
    public ReportsComponentImpl(ApplicationComponentImpl impl, ReportsModule module, int i) {
      this(impl, module);
    }

    /**
     * Stores only the parent; the reportsModule parameter is not kept.
     */
    private ReportsComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ReportsModule reportsModule) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    /**
     * Gives the same result as the parent's inject(NewSubmitReviewActivity), since both helpers
     * read the same cached providers.
     */
    @Override
    public void inject(NewSubmitReviewActivity newSubmitReviewActivity) {
      injectNewSubmitReviewActivity(newSubmitReviewActivity);
    }

    /**
     * Seventeen calls in the same order as the root helper of this name. Every value comes from a
     * parent provider and is cast from a raw Provider.
     */
    @CanIgnoreReturnValue
    private NewSubmitReviewActivity injectNewSubmitReviewActivity(NewSubmitReviewActivity instance) {
      BaseActivity_MembersInjector.injectMApiClient(instance, (ApiClient) ApplicationComponentImpl.accessApiClientProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, (NavigationManager) ApplicationComponentImpl.accessNavigationManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMPersistentDataManager(instance, (PersistentDataManager) ApplicationComponentImpl.accessPersistentDataManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMPollingSingleton(instance, (PollingSingleton) ApplicationComponentImpl.accessProvidePollingSingletonProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMWagUserManager(instance, (WagUserManager) ApplicationComponentImpl.accessWagUserManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectPetRepository(instance, (PetRepository) ApplicationComponentImpl.accessProvidePetsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) ApplicationComponentImpl.accessSharedPreferencesProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, (FeatureFlagsDBRepository) ApplicationComponentImpl.accessProvideFeatureFlagsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectPremiumBenefitsRepository(instance, (PremiumBenefitsRepository) ApplicationComponentImpl.accessProvidePremiumBenefitsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectV6PremiumSubscriptionRepository(instance, (V6PremiumSubscriptionRepository) ApplicationComponentImpl.accessPremiumSubscriptionRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectWagChatSession(instance, (WagChatSession) ApplicationComponentImpl.accessWagChatSessionProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectApiClientKotlin(instance, (ApiClientKotlin) ApplicationComponentImpl.accessApiClientKotlinProvider(applicationComponentImpl).get());
      NewSubmitReviewActivity_MembersInjector.injectPersistentDataManager(instance, (PersistentDataManager) ApplicationComponentImpl.accessPersistentDataManagerProvider(applicationComponentImpl).get());
      NewSubmitReviewActivity_MembersInjector.injectUserManager(instance, (WagUserManager) ApplicationComponentImpl.accessWagUserManagerProvider(applicationComponentImpl).get());
      NewSubmitReviewActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, (FeatureFlagsDBRepository) ApplicationComponentImpl.accessProvideFeatureFlagsRepositoryProvider(applicationComponentImpl).get());
      NewSubmitReviewActivity_MembersInjector.injectApiClient(instance, (ApiClient) ApplicationComponentImpl.accessApiClientProvider(applicationComponentImpl).get());
      NewSubmitReviewActivity_MembersInjector.injectWallet(instance, (Wallet) ApplicationComponentImpl.accessWalletProvider(applicationComponentImpl).get());
      return instance;
    }
  }

  // Child component for the settings screen; it holds only the parent reference.
  public static final class SettingsComponentImpl implements SettingsComponent {

    private final SettingsComponentImpl settingsComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The int argument is discarded.
     */
    public SettingsComponentImpl(ApplicationComponentImpl impl, int i) {
      this(impl);
    }

    /**
     * Stores the parent and creates nothing else.
     */
    private SettingsComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      // SettingsActivity can be filled only through this child component in the code shown.
      injectSettingsActivity(settingsActivity);
    }

    /**
     * The common twelve, then the feature-flags repository again through the class's own injector,
     * from the same cached provider.
     */
    @CanIgnoreReturnValue
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectMApiClient(instance, (ApiClient) DaggerApplicationComponent.ApplicationComponentImpl.accessApiClientProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, (NavigationManager) DaggerApplicationComponent.ApplicationComponentImpl.accessNavigationManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMPersistentDataManager(instance, (PersistentDataManager) DaggerApplicationComponent.ApplicationComponentImpl.accessPersistentDataManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMPollingSingleton(instance, (PollingSingleton) DaggerApplicationComponent.ApplicationComponentImpl.accessProvidePollingSingletonProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMWagUserManager(instance, (WagUserManager) DaggerApplicationComponent.ApplicationComponentImpl.accessWagUserManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectPetRepository(instance, (PetRepository) DaggerApplicationComponent.ApplicationComponentImpl.accessProvidePetsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerApplicationComponent.ApplicationComponentImpl.accessSharedPreferencesProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, (FeatureFlagsDBRepository) DaggerApplicationComponent.ApplicationComponentImpl.accessProvideFeatureFlagsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectPremiumBenefitsRepository(instance, (PremiumBenefitsRepository) DaggerApplicationComponent.ApplicationComponentImpl.accessProvidePremiumBenefitsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectV6PremiumSubscriptionRepository(instance, (V6PremiumSubscriptionRepository) DaggerApplicationComponent.ApplicationComponentImpl.accessPremiumSubscriptionRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectWagChatSession(instance, (WagChatSession) DaggerApplicationComponent.ApplicationComponentImpl.accessWagChatSessionProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectApiClientKotlin(instance, (ApiClientKotlin) DaggerApplicationComponent.ApplicationComponentImpl.accessApiClientKotlinProvider(applicationComponentImpl).get());
      SettingsActivity_MembersInjector.injectFeatureFlagsRepository(instance, (FeatureFlagsDBRepository) DaggerApplicationComponent.ApplicationComponentImpl.accessProvideFeatureFlagsRepositoryProvider(applicationComponentImpl).get());
      return instance;
    }
  }

  // Child component for payment screens. It owns a PaymentsModule and three cached
  // presenter-related providers; every other value is read from the parent.
  public static final class PaymentsComponentImpl implements PaymentsComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final PaymentsComponentImpl paymentsComponentImpl = this;

    /**
     * Created in the constructor, so each payments component has its own module, and the
     * presenters built from it are not shared across components.
     */
    private final PaymentsModule paymentsModule;

    /**
     * Cached per component. PaymentsListFragment and CreditCardSelectorActivity injected through
     * the same component share one list presenter, and the card being edited is read from it.
     */
    private Provider<PaymentsListScreen.Presenter> providePaymentsListPresenterProvider;

    /**
     * Built from no inputs and cached; the add-card presenter factory receives this provider.
     */
    private Provider<AddCardPresenterImpl.CardProvider> provideCardProvider;

    /**
     * Cached per component; each AddCreditCardActivity injected through this component gets the
     * same add-card presenter.
     */
    private Provider<AddCardScreen.Presenter> provideAddCardPresenterProvider;

    /**
     * The int named switchingProvider is discarded.
     */
    public PaymentsComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        int switchingProvider) {
      this(applicationComponentImpl);
    }

    /**
     * The module must be assigned before initialize(), because initialize passes it to the list
     * presenter factory; reversing the two lines would give that factory null.
     */
    private PaymentsComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.paymentsModule = new PaymentsModule();
      initialize();
    }

    @Override
    public void inject(PaymentsListFragment paymentsListFragment) {
      // The list fragment receives this component's cached list presenter.
      injectPaymentsListFragment(paymentsListFragment);
    }

    @Override
    public void inject(AddCreditCardActivity addCardActivity) {
      // The add-card activity receives this component's cached add-card presenter.
      injectAddCreditCardActivity(addCardActivity);
    }

    @Override
    public void inject(EditCardActivity editCardActivity) {
      // The edit screen receives a presenter built fresh for this call.
      injectEditCardActivity(editCardActivity);
    }

    /**
     * The body is empty, so the dialog fragment passed in is left unchanged.
     */
    @Override
    public void inject(EditCardOptionsDialogFragment editCardOptionsDialogFragment) {
    }

    @Override
    public void inject(CreditCardSelectorActivity creditCardSelectorActivity) {
      // The selector shares the list presenter with PaymentsListFragment.
      injectCreditCardSelectorActivity(creditCardSelectorActivity);
    }

    @Override
    public void inject(CardOrGPaySelectorActivity cardOrGPaySelectorActivity) {
      // The card-or-pay selector receives a newly built galtara PaymentsRepository.
      injectCardOrGPaySelectorActivity(cardOrGPaySelectorActivity);
    }

    @Override
    public void inject(PastDueBalanceBottomSheetDialog pastDueDialog) {
      // The past-due dialog receives only ApiClient.
      injectPastDueBalanceBottomSheetDialog(pastDueDialog);
    }

    private EditCardScreen.Presenter presenter() {
      // Not cached: each call builds a new edit presenter from ApiClient, a scheduler provider
      // obtained by a direct call, the shared Wallet and the card under edit. Two EditCardActivity
      // injections get two presenters built around the same list presenter.
      return PaymentsModule_ProvideEditCardPresenterFactory.provideEditCardPresenter(paymentsModule, (ApiClient) DaggerApplicationComponent.ApplicationComponentImpl.accessApiClientProvider(applicationComponentImpl).get(), UiModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(), (Wallet) DaggerApplicationComponent.ApplicationComponentImpl.accessWalletProvider(applicationComponentImpl).get(), cardUnderEditCreditCard());
    }

    private CreditCard cardUnderEditCreditCard() {
      // The card is asked for from the module, given the cached list presenter, at the moment of
      // injection, so it reflects whatever that presenter holds then.
      return PaymentsModule_ProvideCardUnderEditFactory.provideCardUnderEdit(paymentsModule, providePaymentsListPresenterProvider.get());
    }

    /**
     * Factories receive parent providers, not values, so nothing from the parent is built until a
     * presenter is first requested.
     */
    private void initialize() {
      // The list presenter takes five inputs: the module, the ApiClient provider, a scheduler
      // provider factory, the user manager provider and the wallet provider.
      this.providePaymentsListPresenterProvider = DoubleCheck.provider(PaymentsModule_ProvidePaymentsListPresenterFactory.create(paymentsModule, DaggerApplicationComponent.ApplicationComponentImpl.accessApiClientProvider(applicationComponentImpl), UiModule_ProvideSchedulerProviderFactory.create(), DaggerApplicationComponent.ApplicationComponentImpl.accessWagUserManagerProvider(applicationComponentImpl), DaggerApplicationComponent.ApplicationComponentImpl.accessWalletProvider(applicationComponentImpl)));
      this.provideCardProvider = DoubleCheck.provider(PaymentsModule_ProvideCardProviderFactory.create());
      // The add-card presenter takes six inputs. Its StripeManager and payments-service providers
      // are the parent's uncached ones, so each get() on them makes new objects.
      this.provideAddCardPresenterProvider = DoubleCheck.provider(PaymentsModule_ProvideAddCardPresenterFactory.create(DaggerApplicationComponent.ApplicationComponentImpl.accessApiClientProvider(applicationComponentImpl), UiModule_ProvideSchedulerProviderFactory.create(), DaggerApplicationComponent.ApplicationComponentImpl.accessWalletProvider(applicationComponentImpl), DaggerApplicationComponent.ApplicationComponentImpl.accessStripeManagerProvider(applicationComponentImpl), provideCardProvider, DaggerApplicationComponent.ApplicationComponentImpl.accessWagPaymentsServiceProvider(applicationComponentImpl)));
    }

    /**
     * Nine fields. The list presenter is this component's cached one, and the payments repository
     * is built anew by the parent's accessPaymentsRepository for this fragment alone.
     */
    @CanIgnoreReturnValue
    private PaymentsListFragment injectPaymentsListFragment(
        PaymentsListFragment instance) {
      PaymentsListFragment_MembersInjector.injectUserManager(instance, (WagUserManager) DaggerApplicationComponent.ApplicationComponentImpl.accessWagUserManagerProvider(applicationComponentImpl).get());
      PaymentsListFragment_MembersInjector.injectNavigationManager(instance, (NavigationManager) DaggerApplicationComponent.ApplicationComponentImpl.accessNavigationManagerProvider(applicationComponentImpl).get());
      PaymentsListFragment_MembersInjector.injectApiClient(instance, (ApiClient) DaggerApplicationComponent.ApplicationComponentImpl.accessApiClientProvider(applicationComponentImpl).get());
      PaymentsListFragment_MembersInjector.injectPersistentDataManager(instance, (PersistentDataManager) DaggerApplicationComponent.ApplicationComponentImpl.accessPersistentDataManagerProvider(applicationComponentImpl).get());
      PaymentsListFragment_MembersInjector.injectFeatureFlagsDBRepository(instance, (FeatureFlagsDBRepository) DaggerApplicationComponent.ApplicationComponentImpl.accessProvideFeatureFlagsRepositoryProvider(applicationComponentImpl).get());
      PaymentsListFragment_MembersInjector.injectPresenter(instance, providePaymentsListPresenterProvider.get());
      PaymentsListFragment_MembersInjector.injectWallet(instance, (Wallet) DaggerApplicationComponent.ApplicationComponentImpl.accessWalletProvider(applicationComponentImpl).get());
      PaymentsListFragment_MembersInjector.injectWagPremiumSubscribeRepository(instance, (WagPremiumSubscribeRepository) DaggerApplicationComponent.ApplicationComponentImpl.accessWagPremiumSubscribeRepositoryProvider(applicationComponentImpl).get());
      PaymentsListFragment_MembersInjector.injectPaymentsRepository(instance, DaggerApplicationComponent.ApplicationComponentImpl.accessPaymentsRepository(applicationComponentImpl));
      return instance;
    }

    /**
     * The common twelve from the parent, then the cached add-card presenter and the user manager
     * again.
     */
    @CanIgnoreReturnValue
    private AddCreditCardActivity injectAddCreditCardActivity(
        AddCreditCardActivity instance) {
      BaseActivity_MembersInjector.injectMApiClient(instance, (ApiClient) DaggerApplicationComponent.ApplicationComponentImpl.accessApiClientProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, (NavigationManager) DaggerApplicationComponent.ApplicationComponentImpl.accessNavigationManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMPersistentDataManager(instance, (PersistentDataManager) DaggerApplicationComponent.ApplicationComponentImpl.accessPersistentDataManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMPollingSingleton(instance, (PollingSingleton) DaggerApplicationComponent.ApplicationComponentImpl.accessProvidePollingSingletonProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMWagUserManager(instance, (WagUserManager) DaggerApplicationComponent.ApplicationComponentImpl.accessWagUserManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectPetRepository(instance, (PetRepository) DaggerApplicationComponent.ApplicationComponentImpl.accessProvidePetsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerApplicationComponent.ApplicationComponentImpl.accessSharedPreferencesProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, (FeatureFlagsDBRepository) DaggerApplicationComponent.ApplicationComponentImpl.accessProvideFeatureFlagsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectPremiumBenefitsRepository(instance, (PremiumBenefitsRepository) DaggerApplicationComponent.ApplicationComponentImpl.accessProvidePremiumBenefitsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectV6PremiumSubscriptionRepository(instance, (V6PremiumSubscriptionRepository) DaggerApplicationComponent.ApplicationComponentImpl.accessPremiumSubscriptionRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectWagChatSession(instance, (WagChatSession) DaggerApplicationComponent.ApplicationComponentImpl.accessWagChatSessionProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectApiClientKotlin(instance, (ApiClientKotlin) DaggerApplicationComponent.ApplicationComponentImpl.accessApiClientKotlinProvider(applicationComponentImpl).get());
      AddCreditCardActivity_MembersInjector.injectPresenter(instance, provideAddCardPresenterProvider.get());
      AddCreditCardActivity_MembersInjector.injectWagUserManager(instance, (WagUserManager) DaggerApplicationComponent.ApplicationComponentImpl.accessWagUserManagerProvider(applicationComponentImpl).get());
      return instance;
    }

    /**
     * The common twelve, then a presenter from presenter(), which builds a new one on each
     * injection.
     */
    @CanIgnoreReturnValue
    private EditCardActivity injectEditCardActivity(EditCardActivity instance) {
      BaseActivity_MembersInjector.injectMApiClient(instance, (ApiClient) DaggerApplicationComponent.ApplicationComponentImpl.accessApiClientProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, (NavigationManager) DaggerApplicationComponent.ApplicationComponentImpl.accessNavigationManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMPersistentDataManager(instance, (PersistentDataManager) DaggerApplicationComponent.ApplicationComponentImpl.accessPersistentDataManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMPollingSingleton(instance, (PollingSingleton) DaggerApplicationComponent.ApplicationComponentImpl.accessProvidePollingSingletonProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMWagUserManager(instance, (WagUserManager) DaggerApplicationComponent.ApplicationComponentImpl.accessWagUserManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectPetRepository(instance, (PetRepository) DaggerApplicationComponent.ApplicationComponentImpl.accessProvidePetsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerApplicationComponent.ApplicationComponentImpl.accessSharedPreferencesProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, (FeatureFlagsDBRepository) DaggerApplicationComponent.ApplicationComponentImpl.accessProvideFeatureFlagsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectPremiumBenefitsRepository(instance, (PremiumBenefitsRepository) DaggerApplicationComponent.ApplicationComponentImpl.accessProvidePremiumBenefitsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectV6PremiumSubscriptionRepository(instance, (V6PremiumSubscriptionRepository) DaggerApplicationComponent.ApplicationComponentImpl.accessPremiumSubscriptionRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectWagChatSession(instance, (WagChatSession) DaggerApplicationComponent.ApplicationComponentImpl.accessWagChatSessionProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectApiClientKotlin(instance, (ApiClientKotlin) DaggerApplicationComponent.ApplicationComponentImpl.accessApiClientKotlinProvider(applicationComponentImpl).get());
      EditCardActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * The common twelve, then the list presenter, the same object PaymentsListFragment gets from
     * this component.
     */
    @CanIgnoreReturnValue
    private CreditCardSelectorActivity injectCreditCardSelectorActivity(
        CreditCardSelectorActivity instance) {
      BaseActivity_MembersInjector.injectMApiClient(instance, (ApiClient) DaggerApplicationComponent.ApplicationComponentImpl.accessApiClientProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, (NavigationManager) DaggerApplicationComponent.ApplicationComponentImpl.accessNavigationManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMPersistentDataManager(instance, (PersistentDataManager) DaggerApplicationComponent.ApplicationComponentImpl.accessPersistentDataManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMPollingSingleton(instance, (PollingSingleton) DaggerApplicationComponent.ApplicationComponentImpl.accessProvidePollingSingletonProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMWagUserManager(instance, (WagUserManager) DaggerApplicationComponent.ApplicationComponentImpl.accessWagUserManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectPetRepository(instance, (PetRepository) DaggerApplicationComponent.ApplicationComponentImpl.accessProvidePetsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerApplicationComponent.ApplicationComponentImpl.accessSharedPreferencesProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, (FeatureFlagsDBRepository) DaggerApplicationComponent.ApplicationComponentImpl.accessProvideFeatureFlagsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectPremiumBenefitsRepository(instance, (PremiumBenefitsRepository) DaggerApplicationComponent.ApplicationComponentImpl.accessProvidePremiumBenefitsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectV6PremiumSubscriptionRepository(instance, (V6PremiumSubscriptionRepository) DaggerApplicationComponent.ApplicationComponentImpl.accessPremiumSubscriptionRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectWagChatSession(instance, (WagChatSession) DaggerApplicationComponent.ApplicationComponentImpl.accessWagChatSessionProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectApiClientKotlin(instance, (ApiClientKotlin) DaggerApplicationComponent.ApplicationComponentImpl.accessApiClientKotlinProvider(applicationComponentImpl).get());
      CreditCardSelectorActivity_MembersInjector.injectPresenter(instance, providePaymentsListPresenterProvider.get());
      return instance;
    }

    /**
     * The common twelve, then a newly built payments repository and the shared wallet.
     */
    @CanIgnoreReturnValue
    private CardOrGPaySelectorActivity injectCardOrGPaySelectorActivity(
        CardOrGPaySelectorActivity instance) {
      BaseActivity_MembersInjector.injectMApiClient(instance, (ApiClient) DaggerApplicationComponent.ApplicationComponentImpl.accessApiClientProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, (NavigationManager) DaggerApplicationComponent.ApplicationComponentImpl.accessNavigationManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMPersistentDataManager(instance, (PersistentDataManager) DaggerApplicationComponent.ApplicationComponentImpl.accessPersistentDataManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMPollingSingleton(instance, (PollingSingleton) DaggerApplicationComponent.ApplicationComponentImpl.accessProvidePollingSingletonProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMWagUserManager(instance, (WagUserManager) DaggerApplicationComponent.ApplicationComponentImpl.accessWagUserManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectPetRepository(instance, (PetRepository) DaggerApplicationComponent.ApplicationComponentImpl.accessProvidePetsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) DaggerApplicationComponent.ApplicationComponentImpl.accessSharedPreferencesProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, (FeatureFlagsDBRepository) DaggerApplicationComponent.ApplicationComponentImpl.accessProvideFeatureFlagsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectPremiumBenefitsRepository(instance, (PremiumBenefitsRepository) DaggerApplicationComponent.ApplicationComponentImpl.accessProvidePremiumBenefitsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectV6PremiumSubscriptionRepository(instance, (V6PremiumSubscriptionRepository) DaggerApplicationComponent.ApplicationComponentImpl.accessPremiumSubscriptionRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectWagChatSession(instance, (WagChatSession) DaggerApplicationComponent.ApplicationComponentImpl.accessWagChatSessionProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectApiClientKotlin(instance, (ApiClientKotlin) DaggerApplicationComponent.ApplicationComponentImpl.accessApiClientKotlinProvider(applicationComponentImpl).get());
      CardOrGPaySelectorActivity_MembersInjector.injectPaymentsRepository(instance, DaggerApplicationComponent.ApplicationComponentImpl.accessPaymentsRepository(applicationComponentImpl));
      CardOrGPaySelectorActivity_MembersInjector.injectWallet(instance, (Wallet) DaggerApplicationComponent.ApplicationComponentImpl.accessWalletProvider(applicationComponentImpl).get());
      return instance;
    }

    /**
     * Only ApiClient, cast from the parent's raw provider.
     */
    @CanIgnoreReturnValue
    private PastDueBalanceBottomSheetDialog injectPastDueBalanceBottomSheetDialog(
        PastDueBalanceBottomSheetDialog instance) {
      PastDueBalanceBottomSheetDialog_MembersInjector.injectApiClient(instance, (ApiClient) DaggerApplicationComponent.ApplicationComponentImpl.accessApiClientProvider(applicationComponentImpl).get());
      return instance;
    }
  }
}
