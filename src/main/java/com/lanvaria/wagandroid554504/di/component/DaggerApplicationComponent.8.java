package com.lanvaria.wagandroid554504.di.component;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.WagApp_MembersInjector;
import com.lanvaria.wagandroid554504.di.modules.MainModule_ProvideStripeFactory;
import com.lanvaria.wagandroid554504.di.modules.RestModule;
import com.lanvaria.wagandroid554504.di.modules.RestModule_ProvidePaymentsRepositoryFactory;
import com.lanvaria.wagandroid554504.managers.NavigationManager;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.SplitClientManager;
import com.lanvaria.wagandroid554504.managers.SplitClientManager_MembersInjector;
import com.lanvaria.wagandroid554504.managers.WagAuthenticationWorkManager;
import com.lanvaria.wagandroid554504.managers.WagAuthenticationWorkManager_MembersInjector;
import com.lanvaria.wagandroid554504.managers.WagChatSession;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.managers.WagEventsManager_MembersInjector;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.model.viewmodel.WalkDetailViewModel;
import com.lanvaria.wagandroid554504.model.viewmodel.WalkDetailViewModel_MembersInjector;
import com.lanvaria.wagandroid554504.model.viewmodel.WalkerBadgesModel;
import com.lanvaria.wagandroid554504.model.viewmodel.WalkerBadgesModel_MembersInjector;
import com.lanvaria.wagandroid554504.repository.UserRepository;
import com.lanvaria.wagandroid554504.services.PollingSingleton;
import com.lanvaria.wagandroid554504.services.WagFirebaseMessagingService;
import com.lanvaria.wagandroid554504.services.WagFirebaseMessagingService_MembersInjector;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.activity.SplashActivity;
import com.lanvaria.wagandroid554504.ui.activity.SplashActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.WagBottomSheetDialogFragment;
import com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.WagBottomSheetDialogFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
import com.lanvaria.wagandroid554504.ui.walkerprofile.WalkerProfileViewModel;
import com.lanvaria.wagandroid554504.ui.walkerprofile.WalkerProfileViewModel_MembersInjector;
import com.stripe.android.Stripe;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.persistence.repository.BranchWorkRepository;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.PetRepository;
import com.galtara.owner.persistence.repository.PremiumBenefitsRepository;
import com.galtara.owner.persistence.repository.ScheduleEstimatePriceRepository;
import com.galtara.owner.persistence.repository.TrainingTypeInfoRepository;
import com.galtara.owner.persistence.repository.V6PremiumSubscriptionRepository;
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository;
import com.galtara.owner.ui.activity.SubmitFeedbackActivity;
import com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivity;
import com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivity_MembersInjector;
import com.galtara.owner.ui.activity.booking.training.TrainingServiceSelectionActivity;
import com.galtara.owner.ui.activity.booking.training.TrainingServiceSelectionActivity_MembersInjector;
import com.galtara.owner.ui.chat.viewmodel.TrustedContactViewModel;
import com.galtara.owner.ui.chat.viewmodel.TrustedContactViewModel_MembersInjector;
import com.galtara.owner.ui.fragment.dialogfragment.WagPremium50PercentOffBottomSheetDialog;
import com.galtara.owner.ui.fragment.dialogfragment.WagPremium50PercentOffBottomSheetDialog_MembersInjector;
import com.galtara.payments.StripeManager;
import com.galtara.payments.api.WagPaymentsService;
import com.galtara.payments.repo.PaymentsRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerApplicationComponent {

    /**
     * Component implementation that wires the app's shared dependencies into the classes below.
     * Each inject method fills fields on an instance that already exists, so it must run before
     * that instance reads any of them.
     */
    public static final class ApplicationComponentImpl implements ApplicationComponent {
        /**
         * Final, so the module instance used for the payments repository stays the same for the
         * life of the component.
         */
        private final RestModule restModule;

        /**
         * None of the provider fields are final. They must all be assigned before any inject or
         * access method runs, or the get() calls below will throw a NullPointerException.
         */
        private Provider<Application> provideAppContextProvider;

        private Provider<UserRepository> userRepositoryProvider;

        private Provider<WagUserManager> wagUserManagerProvider;

        private Provider<PersistentDataManager> persistentDataManagerProvider;

        private Provider<Wallet> walletProvider;

        private Provider<StripeManager> stripeManagerProvider;

        private Provider<WagPaymentsService> provideWagPaymentsServiceProvider;

        private Provider<PollingSingleton> providePollingSingletonProvider;

        private Provider<PetRepository> providePetsRepositoryProvider;

        private Provider<ApiClient> apiClientProvider;

        private Provider<NavigationManager> navigationManagerProvider;

        private Provider<SharedPreferences> provideSharedPreferencesProvider;

        private Provider<FeatureFlagsDBRepository> provideFeatureFlagsRepositoryProvider;

        private Provider<PremiumBenefitsRepository> providePremiumBenefitsRepositoryProvider;

        private Provider<V6PremiumSubscriptionRepository> providePremiumSubscriptionRepositoryProvider;

        private Provider<ScheduleEstimatePriceRepository> provideScheduleEstimatePriceRepositoryProvider;

        private Provider<WagPremiumSubscribeRepository> provideWagPremiumSubscribeRepositoryProvider;

        private Provider<BranchWorkRepository> provideBranchWorkRepositoryProvider;

        private Provider<ApiClientKotlin> apiClientKotlinProvider;

        private Provider<TrainingTypeInfoRepository> provideTrainingTypeInfoRepositoryProvider;

        private Provider<WagChatSession> wagChatSessionProvider;

        private Provider<WagEventsManager> provideWagEventManagerProvider;

        /**
         * Returns the same instance it was given, so callers may ignore the result. Every get()
         * here runs against the component's providers, so the graph must be fully set up before
         * the app instance is injected.
         */
        @CanIgnoreReturnValue
        private WagApp injectWagApp(WagApp instance) {
            // Each provider's get() runs at this point, so anything those dependencies need must
            // already be ready.
            WagApp_MembersInjector.injectPollingSingleton(instance, providePollingSingletonProvider.get());
            WagApp_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
            WagApp_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
            WagApp_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
            // The events manager is injected last. Any of its own dependencies are resolved
            // through its provider when this line runs, not earlier.
            WagApp_MembersInjector.injectWagEventsManager(instance, provideWagEventManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private WalkerProfileViewModel injectWalkerProfileViewModel(
                WalkerProfileViewModel instance) {
            WalkerProfileViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private SplitClientManager injectSplitClientManager(SplitClientManager instance) {
            SplitClientManager_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
            SplitClientManager_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private WalkDetailViewModel injectWalkDetailViewModel(WalkDetailViewModel instance) {
            WalkDetailViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
            WalkDetailViewModel_MembersInjector.injectRepository(instance, userRepositoryProvider.get());
            WalkDetailViewModel_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private WagEventsManager injectWagEventsManager(WagEventsManager instance) {
            WagEventsManager_MembersInjector.injectApiClient(instance, apiClientProvider.get());
            WagEventsManager_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
            WagEventsManager_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
            // The value comes from the Application provider, so it is whatever Application the
            // component was given, not necessarily a WagApp subtype check.
            WagEventsManager_MembersInjector.injectWagApp(instance, provideAppContextProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private WagAuthenticationWorkManager injectWagAuthenticationWorkManager(
                WagAuthenticationWorkManager instance) {
            WagAuthenticationWorkManager_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
            WagAuthenticationWorkManager_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
            WagAuthenticationWorkManager_MembersInjector.injectApplication(instance, provideAppContextProvider.get());
            return instance;
        }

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
         * Activities receive the shared base-activity fields first and then their own fields.
         * SubmitFeedbackActivity has no fields of its own, so it gets only the base set.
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

        @CanIgnoreReturnValue
        private WagPremiumJoinTakeOverActivity injectWagPremiumJoinTakeOverActivity(
                WagPremiumJoinTakeOverActivity instance) {
            // The same twelve base-activity fields are repeated in every activity injector. A
            // field added to the base injector must be added to each of these methods.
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
            // Fields of the subclass are set after the base fields, so they overwrite any base
            // field with the same name.
            WagPremiumJoinTakeOverActivity_MembersInjector.injectScheduleEstimatePriceRepository(instance, provideScheduleEstimatePriceRepositoryProvider.get());
            WagPremiumJoinTakeOverActivity_MembersInjector.injectWagPremiumSubscribeRepository(instance, provideWagPremiumSubscribeRepositoryProvider.get());
            // ApiClientKotlin is injected twice, once through the base injector and once here.
            // Both calls read the same provider, and the later call decides which value is kept.
            WagPremiumJoinTakeOverActivity_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
            return instance;
        }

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
            // Only the training-type and price-estimate repositories are added on top of the base
            // activity fields.
            TrainingServiceSelectionActivity_MembersInjector.injectTrainingTypeInfoRepository(instance, provideTrainingTypeInfoRepositoryProvider.get());
            TrainingServiceSelectionActivity_MembersInjector.injectScheduleEstimatePriceRepository(instance, provideScheduleEstimatePriceRepositoryProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private WagPremium50PercentOffBottomSheetDialog injectWagPremium50PercentOffBottomSheetDialog(
                WagPremium50PercentOffBottomSheetDialog instance) {
            WagPremium50PercentOffBottomSheetDialog_MembersInjector.injectPremiumSubscriptionRepository(instance, providePremiumSubscriptionRepositoryProvider.get());
            WagPremium50PercentOffBottomSheetDialog_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
            WagPremium50PercentOffBottomSheetDialog_MembersInjector.injectMPersistentDataManager(instance, persistentDataManagerProvider.get());
            WagPremium50PercentOffBottomSheetDialog_MembersInjector.injectEventManager(instance, provideWagEventManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private WagFirebaseMessagingService injectWagFirebaseMessagingService(
                WagFirebaseMessagingService instance) {
            WagFirebaseMessagingService_MembersInjector.injectApiClient(instance, apiClientProvider.get());
            WagFirebaseMessagingService_MembersInjector.injectPersistentDataManager(instance, persistentDataManagerProvider.get());
            WagFirebaseMessagingService_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private WalkerBadgesModel injectWalkerBadgesModel(WalkerBadgesModel instance) {
            WalkerBadgesModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        private TrustedContactViewModel injectTrustedContactViewModel(
                TrustedContactViewModel instance) {
            TrustedContactViewModel_MembersInjector.injectApiClient(instance, apiClientProvider.get());
            TrustedContactViewModel_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
            return instance;
        }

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
            // These calls run after the base fields, so values set here are the ones left on the
            // splash-specific fields.
            SplashActivity_MembersInjector.injectWagUserManager(instance, wagUserManagerProvider.get());
            SplashActivity_MembersInjector.injectBranchWorkRepository(instance, provideBranchWorkRepositoryProvider.get());
            SplashActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, provideFeatureFlagsRepositoryProvider.get());
            return instance;
        }

        // Static accessors for the component's providers.
        public static Provider accessPremiumSubscriptionRepositoryProvider(ApplicationComponentImpl impl) {
            return impl.providePremiumSubscriptionRepositoryProvider;
        }

        public static Provider accessScheduleEstimatePriceRepositoryProvider(ApplicationComponentImpl impl) {
            return impl.provideScheduleEstimatePriceRepositoryProvider;
        }

        public static Provider accessSharedPreferencesProvider(ApplicationComponentImpl impl) {
            return impl.provideSharedPreferencesProvider;
        }

        public static Provider accessTrainingTypeInfoRepositoryProvider(ApplicationComponentImpl impl) {
            return impl.provideTrainingTypeInfoRepositoryProvider;
        }

        public static Provider accessWagPaymentsServiceProvider(ApplicationComponentImpl impl) {
            return impl.provideWagPaymentsServiceProvider;
        }

        public static Provider accessWagPremiumSubscribeRepositoryProvider(ApplicationComponentImpl impl) {
            return impl.provideWagPremiumSubscribeRepositoryProvider;
        }

        public static Provider accessStripeManagerProvider(ApplicationComponentImpl impl) {
            return impl.stripeManagerProvider;
        }

        /**
         * Builds a new repository chain on every call: PaymentsRepositoryImpl and StripeManager
         * are created with new each time, and nothing is cached here.
         */
        private com.galtara.payments.repo.PaymentsRepository paymentsRepository() {
            // RestModule decides which PaymentsRepository to return for the given implementation.
            // This class only supplies the arguments.
            return RestModule_ProvidePaymentsRepositoryFactory.providePaymentsRepository(restModule,
                    paymentsRepositoryImpl());
        }

        private PaymentsRepositoryImpl paymentsRepositoryImpl() {
            // The payments service is resolved before the Stripe manager, because Java evaluates
            // constructor arguments left to right.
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

        private Stripe stripe() {
            // Reads the application from its provider on every call, so a Stripe value cannot be
            // built before the application provider is set.
            return MainModule_ProvideStripeFactory.provideStripe(provideAppContextProvider.get());
        }

        private StripeManager stripeManager() {
            // A new StripeManager is created per call. It is separate from the instance served by
            // stripeManagerProvider, so state held in one is not visible in the other.
            return new StripeManager(stripe());
        }

        /**
         * Each call returns a freshly built repository. A caller that needs one shared instance
         * should keep the first result instead of calling this again.
         */
        public static com.galtara.payments.repo.PaymentsRepository accessPaymentsRepository(ApplicationComponentImpl impl) {
            return impl.paymentsRepository();
        }
    }
}
