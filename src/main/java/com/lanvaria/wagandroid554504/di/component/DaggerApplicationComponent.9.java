package com.lanvaria.wagandroid554504.di.component;
import android.content.SharedPreferences;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.lanvaria.wagandroid554504.di.modules.RestModule_ProvideWagPaymentsServiceFactory;
import com.lanvaria.wagandroid554504.managers.NavigationManager;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagChatSession;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.services.PollingSingleton;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.booking.BookingComponent;
import com.lanvaria.wagandroid554504.ui.booking.BookingOptions;
import com.lanvaria.wagandroid554504.ui.booking.BookingOptions_Factory;
import com.lanvaria.wagandroid554504.ui.fragments.calendar.DatePickerFragment;
import com.lanvaria.wagandroid554504.ui.fragments.calendar.DatePickerFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeLandingFragment;
import com.lanvaria.wagandroid554504.ui.fragments.home.HomeLandingFragment_MembersInjector;
import com.lanvaria.wagandroid554504.ui.overnight.OvernightInfo;
import com.lanvaria.wagandroid554504.ui.overnight.OvernightInfo_Factory;
import com.lanvaria.wagandroid554504.ui.payments.PaymentsComponent;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
import com.lanvaria.wagandroid554504.ui.presenter.OnboardingAddAddressPresenter;
import com.lanvaria.wagandroid554504.ui.profile.settings.SettingsComponent;
import com.lanvaria.wagandroid554504.ui.reports.NewSubmitReviewActivity;
import com.lanvaria.wagandroid554504.ui.reports.NewSubmitReviewActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.reports.ReportsComponent;
import com.lanvaria.wagandroid554504.ui.reports.ReportsModule;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.htgi.PhotoPreviewFragment;
import com.galtara.owner.htgi.PhotoPreviewFragment_MembersInjector;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.PetRepository;
import com.galtara.owner.persistence.repository.PremiumBenefitsRepository;
import com.galtara.owner.persistence.repository.ScheduleEstimatePriceRepository;
import com.galtara.owner.persistence.repository.TrainingTypeInfoRepository;
import com.galtara.owner.persistence.repository.V6PremiumSubscriptionRepository;
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository;
import com.galtara.owner.ui.activity.booking.BaseBookingActivity;
import com.galtara.owner.ui.activity.booking.BaseBookingActivity_MembersInjector;
import com.galtara.owner.ui.activity.booking.quickchoice.CaregiverPreferenceTypesActivity;
import com.galtara.owner.ui.activity.booking.quickchoice.CaregiverPreferenceTypesActivity_MembersInjector;
import com.galtara.owner.ui.activity.speciality.services.booking.SpecialtyOrStandardServicesAddOnsActivity;
import com.galtara.owner.ui.activity.speciality.services.booking.SpecialtyOrStandardServicesAddOnsActivity_MembersInjector;
import com.galtara.payments.api.WagPaymentsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerApplicationComponent {

  public static final class ApplicationComponentImpl implements ApplicationComponent {

    private Provider<Retrofit> retrofitProvider;

    /**
     * Self-reference passed to each subcomponent so they can reach the application-level providers
     * through the static accessors below.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * A new WagPaymentsService is built from the shared Retrofit on each call; this method does
     * not cache it.
     */
    private WagPaymentsService wagPaymentsService() {
      return RestModule_ProvideWagPaymentsServiceFactory.provideWagPaymentsService(retrofitProvider.get());
    }

    @Override
    public BookingComponent bookingComponent() {
      // The int argument only selects the public constructor and is ignored; every call builds a
      // fresh BookingComponentImpl with its own scoped BookingOptions and OvernightInfo.
      return new BookingComponentImpl(applicationComponentImpl, 0);
    }

    @Override
    public PaymentsComponent paymentsComponent() {
      return new PaymentsComponentImpl(applicationComponentImpl, 0);
    }

    @Override
    public ReportsComponent reportsComponent(ReportsModule module) {
      // ReportsModule is required; a null module fails here before any component is built.
      Preconditions.checkNotNull(module);
      // The module is checked but ReportsComponentImpl does not keep it; only the application
      // component is stored.
      return new ReportsComponentImpl(applicationComponentImpl, module, 0);
    }

    @Override
    public SettingsComponent settingsComponent() {
      return new SettingsComponentImpl(applicationComponentImpl, 0);
    }
  }

  public static final class BookingComponentImpl implements BookingComponent {

    private Provider<BookingOptions> bookingOptionsProvider;

    private Provider<OvernightInfo> overnightInfoProvider;

    private final BookingComponentImpl bookingComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The int parameter is unused; it only distinguishes this public constructor from the private
     * one that does the work.
     */
    public BookingComponentImpl(ApplicationComponentImpl impl, int i) {
      this(impl);
    }

    /**
     * Providers must be initialized before any inject method runs, since the inject methods call
     * get() on them directly.
     */
    private BookingComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize();
    }

    private void initialize() {
      // DoubleCheck makes each provider return one instance for the life of this
      // BookingComponentImpl, so every fragment and activity injected through the same component
      // shares one BookingOptions and one OvernightInfo. A new component from bookingComponent()
      // gets its own pair, so booking state is not shared across components.
      this.bookingOptionsProvider = DoubleCheck.provider(BookingOptions_Factory.create());
      this.overnightInfoProvider = DoubleCheck.provider(OvernightInfo_Factory.create());
    }

    @Override
    public void inject(DatePickerFragment datePickerFragment) {
      injectDatePickerFragment(datePickerFragment);
    }

    @Override
    public void inject(HomeLandingFragment homeLandingFragment) {
      injectHomeLandingFragment(homeLandingFragment);
    }

    @Override
    public void inject(PhotoPreviewFragment photoPreviewFragment) {
      injectPhotoPreviewFragment(photoPreviewFragment);
    }

    @Override
    public void inject(BaseBookingActivity baseBookingActivity) {
      injectBaseBookingActivity(baseBookingActivity);
    }

    @Override
    public void inject(CaregiverPreferenceTypesActivity caregiverPreferenceTypesActivity) {
      injectCaregiverPreferenceTypesActivity(caregiverPreferenceTypesActivity);
    }

    @Override
    public void inject(SpecialtyOrStandardServicesAddOnsActivity specialtyOrStandardServicesAddOnsActivity) {
      injectSpecialtyOrStandardServicesAddOnsActivity(specialtyOrStandardServicesAddOnsActivity);
    }

    /**
     * Sets fields on the given fragment and returns the same instance; callers may ignore the
     * return value.
     */
    @CanIgnoreReturnValue
    private DatePickerFragment injectDatePickerFragment(DatePickerFragment instance) {
      // bookingOptionsProvider is scoped to this component, so the date picker sees the same
      // BookingOptions object that the booking activities injected here hold, and edits made in
      // one are visible in the others.
      DatePickerFragment_MembersInjector.injectBookingOptions(instance, bookingOptionsProvider.get());
      DatePickerFragment_MembersInjector.injectApiClient(instance, (ApiClient) ApplicationComponentImpl.getApiClientProvider(applicationComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeLandingFragment injectHomeLandingFragment(HomeLandingFragment instance) {
      HomeLandingFragment_MembersInjector.injectWagUserManager(instance, (WagUserManager) ApplicationComponentImpl.getWagUserManagerProvider(applicationComponentImpl).get());
      HomeLandingFragment_MembersInjector.injectMApiClient(instance, (ApiClient) ApplicationComponentImpl.getApiClientProvider(applicationComponentImpl).get());
      HomeLandingFragment_MembersInjector.injectMPersistentDataManager(instance, (PersistentDataManager) ApplicationComponentImpl.getPersistentDataManagerProvider(applicationComponentImpl).get());
      HomeLandingFragment_MembersInjector.injectFeatureFlagsDBRepository(instance, (FeatureFlagsDBRepository) ApplicationComponentImpl.getProvideFeatureFlagsRepositoryProvider(applicationComponentImpl).get());
      // Same component-scoped BookingOptions as the date picker and booking activities.
      HomeLandingFragment_MembersInjector.injectBookingOptions(instance, bookingOptionsProvider.get());
      HomeLandingFragment_MembersInjector.injectWagPremiumSubscribeRepository(instance, (WagPremiumSubscribeRepository) ApplicationComponentImpl.getWagPremiumSubscribeRepositoryProvider(applicationComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private PhotoPreviewFragment injectPhotoPreviewFragment(PhotoPreviewFragment instance) {
      PhotoPreviewFragment_MembersInjector.injectPersistentDataManager(instance, (PersistentDataManager) ApplicationComponentImpl.getPersistentDataManagerProvider(applicationComponentImpl).get());
      PhotoPreviewFragment_MembersInjector.injectWagUserManager(instance, (WagUserManager) ApplicationComponentImpl.getWagUserManagerProvider(applicationComponentImpl).get());
      PhotoPreviewFragment_MembersInjector.injectApiClientKotlin(instance, (ApiClientKotlin) ApplicationComponentImpl.getApiClientKotlinProvider(applicationComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private BaseBookingActivity injectBaseBookingActivity(BaseBookingActivity instance) {
      BaseActivity_MembersInjector.injectMApiClient(instance, (ApiClient) ApplicationComponentImpl.getApiClientProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, (NavigationManager) ApplicationComponentImpl.getNavigationManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMPersistentDataManager(instance, (PersistentDataManager) ApplicationComponentImpl.getPersistentDataManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMPollingSingleton(instance, (PollingSingleton) ApplicationComponentImpl.getProvidePollingSingletonProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMWagUserManager(instance, (WagUserManager) ApplicationComponentImpl.getWagUserManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectPetRepository(instance, (PetRepository) ApplicationComponentImpl.getProvidePetsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) ApplicationComponentImpl.getSharedPreferencesProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, (FeatureFlagsDBRepository) ApplicationComponentImpl.getProvideFeatureFlagsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectPremiumBenefitsRepository(instance, (PremiumBenefitsRepository) ApplicationComponentImpl.getProvidePremiumBenefitsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectV6PremiumSubscriptionRepository(instance, (V6PremiumSubscriptionRepository) ApplicationComponentImpl.getPremiumSubscriptionRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectWagChatSession(instance, (WagChatSession) ApplicationComponentImpl.getWagChatSessionProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectApiClientKotlin(instance, (ApiClientKotlin) ApplicationComponentImpl.getApiClientKotlinProvider(applicationComponentImpl).get());
      // These booking fields are set after all BaseActivity fields, so the base-class members are
      // already in place when the subclass members are assigned. Both injectors write onto the
      // same instance.
      BaseBookingActivity_MembersInjector.injectBookingOptions(instance, bookingOptionsProvider.get());
      // OvernightInfo is scoped to this component and shared with
      // SpecialtyOrStandardServicesAddOnsActivity when both are injected by the same
      // BookingComponentImpl.
      BaseBookingActivity_MembersInjector.injectOvernightInfo(instance, overnightInfoProvider.get());
      // PersistentDataManager and WagUserManager are injected a second time into the
      // BaseBookingActivity fields, separate from the BaseActivity fields set above. Both fields
      // get values from the same application-level providers.
      BaseBookingActivity_MembersInjector.injectPersistentDataManager(instance, (PersistentDataManager) ApplicationComponentImpl.getPersistentDataManagerProvider(applicationComponentImpl).get());
      BaseBookingActivity_MembersInjector.injectWagUserManager(instance, (WagUserManager) ApplicationComponentImpl.getWagUserManagerProvider(applicationComponentImpl).get());
      BaseBookingActivity_MembersInjector.injectWagPremiumSubscribeRepository(instance, (WagPremiumSubscribeRepository) ApplicationComponentImpl.getWagPremiumSubscribeRepositoryProvider(applicationComponentImpl).get());
      BaseBookingActivity_MembersInjector.injectOnboardingAddAddressPresenter(instance, (OnboardingAddAddressPresenter) ApplicationComponentImpl.getProvideOnboardingAddAddressPresenterProvider(applicationComponentImpl).get());
      BaseBookingActivity_MembersInjector.injectScheduleEstimatePriceRepository(instance, (ScheduleEstimatePriceRepository) ApplicationComponentImpl.getScheduleEstimatePriceRepositoryProvider(applicationComponentImpl).get());
      BaseBookingActivity_MembersInjector.injectTrainingTypeInfoRepository(instance, (TrainingTypeInfoRepository) ApplicationComponentImpl.getTrainingTypeInfoRepositoryProvider(applicationComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private CaregiverPreferenceTypesActivity injectCaregiverPreferenceTypesActivity(
        CaregiverPreferenceTypesActivity instance) {
      // Same BaseActivity field set and order as injectBaseBookingActivity.
      BaseActivity_MembersInjector.injectMApiClient(instance, (ApiClient) ApplicationComponentImpl.getApiClientProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, (NavigationManager) ApplicationComponentImpl.getNavigationManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMPersistentDataManager(instance, (PersistentDataManager) ApplicationComponentImpl.getPersistentDataManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMPollingSingleton(instance, (PollingSingleton) ApplicationComponentImpl.getProvidePollingSingletonProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMWagUserManager(instance, (WagUserManager) ApplicationComponentImpl.getWagUserManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectPetRepository(instance, (PetRepository) ApplicationComponentImpl.getProvidePetsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) ApplicationComponentImpl.getSharedPreferencesProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, (FeatureFlagsDBRepository) ApplicationComponentImpl.getProvideFeatureFlagsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectPremiumBenefitsRepository(instance, (PremiumBenefitsRepository) ApplicationComponentImpl.getProvidePremiumBenefitsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectV6PremiumSubscriptionRepository(instance, (V6PremiumSubscriptionRepository) ApplicationComponentImpl.getPremiumSubscriptionRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectWagChatSession(instance, (WagChatSession) ApplicationComponentImpl.getWagChatSessionProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectApiClientKotlin(instance, (ApiClientKotlin) ApplicationComponentImpl.getApiClientKotlinProvider(applicationComponentImpl).get());
      // Only BookingOptions and PersistentDataManager are added on top of the base fields; this
      // activity gets no OvernightInfo.
      CaregiverPreferenceTypesActivity_MembersInjector.injectBookingOptions(instance, bookingOptionsProvider.get());
      CaregiverPreferenceTypesActivity_MembersInjector.injectPersistentDataManager(instance, (PersistentDataManager) ApplicationComponentImpl.getPersistentDataManagerProvider(applicationComponentImpl).get());
      return instance;
    }

    @CanIgnoreReturnValue
    private SpecialtyOrStandardServicesAddOnsActivity injectSpecialtyOrStandardServicesAddOnsActivity(
        SpecialtyOrStandardServicesAddOnsActivity instance) {
      // Same BaseActivity field set and order as the other activity injectors.
      BaseActivity_MembersInjector.injectMApiClient(instance, (ApiClient) ApplicationComponentImpl.getApiClientProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, (NavigationManager) ApplicationComponentImpl.getNavigationManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMPersistentDataManager(instance, (PersistentDataManager) ApplicationComponentImpl.getPersistentDataManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMPollingSingleton(instance, (PollingSingleton) ApplicationComponentImpl.getProvidePollingSingletonProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMWagUserManager(instance, (WagUserManager) ApplicationComponentImpl.getWagUserManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectPetRepository(instance, (PetRepository) ApplicationComponentImpl.getProvidePetsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) ApplicationComponentImpl.getSharedPreferencesProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, (FeatureFlagsDBRepository) ApplicationComponentImpl.getProvideFeatureFlagsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectPremiumBenefitsRepository(instance, (PremiumBenefitsRepository) ApplicationComponentImpl.getProvidePremiumBenefitsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectV6PremiumSubscriptionRepository(instance, (V6PremiumSubscriptionRepository) ApplicationComponentImpl.getPremiumSubscriptionRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectWagChatSession(instance, (WagChatSession) ApplicationComponentImpl.getWagChatSessionProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectApiClientKotlin(instance, (ApiClientKotlin) ApplicationComponentImpl.getApiClientKotlinProvider(applicationComponentImpl).get());
      // Both booking values come from this component's scoped providers, so they match those held
      // by other screens injected by the same instance.
      SpecialtyOrStandardServicesAddOnsActivity_MembersInjector.injectBookingOptions(instance, bookingOptionsProvider.get());
      SpecialtyOrStandardServicesAddOnsActivity_MembersInjector.injectOvernightInfo(instance, overnightInfoProvider.get());
      return instance;
    }
  }

  /**
   * Holds no providers of its own; every dependency of the review activity comes from the
   * application component.
   */
  public static final class ReportsComponentImpl implements ReportsComponent {

    private final ReportsComponentImpl reportsComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The int parameter is unused and only separates this constructor from the private one.
     */
    public ReportsComponentImpl(ApplicationComponentImpl impl, ReportsModule module, int i) {
      this(impl, module);
    }

    /**
     * The module argument is accepted but not stored or used.
     */
    private ReportsComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ReportsModule reportsModule) {
      this.applicationComponentImpl = applicationComponentImpl;
    }

    @Override
    public void inject(NewSubmitReviewActivity newSubmitReviewActivity) {
      injectNewSubmitReviewActivity(newSubmitReviewActivity);
    }

    @CanIgnoreReturnValue
    private NewSubmitReviewActivity injectNewSubmitReviewActivity(NewSubmitReviewActivity instance) {
      // The review activity receives the full BaseActivity field set before its own fields.
      BaseActivity_MembersInjector.injectMApiClient(instance, (ApiClient) ApplicationComponentImpl.getApiClientProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMNavigationManager(instance, (NavigationManager) ApplicationComponentImpl.getNavigationManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMPersistentDataManager(instance, (PersistentDataManager) ApplicationComponentImpl.getPersistentDataManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMPollingSingleton(instance, (PollingSingleton) ApplicationComponentImpl.getProvidePollingSingletonProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectMWagUserManager(instance, (WagUserManager) ApplicationComponentImpl.getWagUserManagerProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectPetRepository(instance, (PetRepository) ApplicationComponentImpl.getProvidePetsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectSharedPreferences(instance, (SharedPreferences) ApplicationComponentImpl.getSharedPreferencesProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, (FeatureFlagsDBRepository) ApplicationComponentImpl.getProvideFeatureFlagsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectPremiumBenefitsRepository(instance, (PremiumBenefitsRepository) ApplicationComponentImpl.getProvidePremiumBenefitsRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectV6PremiumSubscriptionRepository(instance, (V6PremiumSubscriptionRepository) ApplicationComponentImpl.getPremiumSubscriptionRepositoryProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectWagChatSession(instance, (WagChatSession) ApplicationComponentImpl.getWagChatSessionProvider(applicationComponentImpl).get());
      BaseActivity_MembersInjector.injectApiClientKotlin(instance, (ApiClientKotlin) ApplicationComponentImpl.getApiClientKotlinProvider(applicationComponentImpl).get());
      // Several values are injected twice, once into the BaseActivity fields and once into this
      // activity's fields, and they come from the same providers.
      NewSubmitReviewActivity_MembersInjector.injectPersistentDataManager(instance, (PersistentDataManager) ApplicationComponentImpl.getPersistentDataManagerProvider(applicationComponentImpl).get());
      NewSubmitReviewActivity_MembersInjector.injectUserManager(instance, (WagUserManager) ApplicationComponentImpl.getWagUserManagerProvider(applicationComponentImpl).get());
      NewSubmitReviewActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, (FeatureFlagsDBRepository) ApplicationComponentImpl.getProvideFeatureFlagsRepositoryProvider(applicationComponentImpl).get());
      NewSubmitReviewActivity_MembersInjector.injectApiClient(instance, (ApiClient) ApplicationComponentImpl.getApiClientProvider(applicationComponentImpl).get());
      // Wallet comes from the application component, so its lifetime follows that provider's scope
      // rather than this component.
      NewSubmitReviewActivity_MembersInjector.injectWallet(instance, (Wallet) ApplicationComponentImpl.getWalletProvider(applicationComponentImpl).get());
      return instance;
    }
  }

  /**
   * Has no inject methods or providers; it only keeps the application component reference.
   */
  public static final class SettingsComponentImpl implements SettingsComponent {

    private final SettingsComponentImpl settingsComponentImpl = this;

    private final ApplicationComponentImpl applicationComponentImpl;

    /**
     * The int parameter is unused and only separates this constructor from the private one.
     */
    public SettingsComponentImpl(ApplicationComponentImpl impl, int i) {
      this(impl);
    }

    private SettingsComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
      this.applicationComponentImpl = applicationComponentImpl;
    }
  }
}
