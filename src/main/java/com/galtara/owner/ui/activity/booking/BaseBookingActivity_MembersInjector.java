/*
 * Fills the injectable fields of a BaseBookingActivity from twenty providers held by the injector.
 * The constructor and create only store the providers, and nothing is fetched until injectMembers
 * runs. injectMembers then calls get() on each provider once and hands the value to a field
 * setter. The first twelve values go through the setters of BaseActivity_MembersInjector, and the
 * last eight go to the activity's own fields through the static inject methods below. Those static
 * methods can also be called on their own to set one field without any provider.
 */
package com.galtara.owner.ui.activity.booking;

import android.content.SharedPreferences;

import com.lanvaria.wagandroid554504.managers.NavigationManager;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagChatSession;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.services.PollingSingleton;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.booking.BookingOptions;
import com.lanvaria.wagandroid554504.ui.overnight.OvernightInfo;
import com.lanvaria.wagandroid554504.ui.presenter.OnboardingAddAddressPresenter;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.PetRepository;
import com.galtara.owner.persistence.repository.PremiumBenefitsRepository;
import com.galtara.owner.persistence.repository.ScheduleEstimatePriceRepository;
import com.galtara.owner.persistence.repository.TrainingTypeInfoRepository;
import com.galtara.owner.persistence.repository.V6PremiumSubscriptionRepository;
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseBookingActivity_MembersInjector implements MembersInjector<BaseBookingActivity> {
  /**
   * The providers from here through apiClientKotlinProvider feed the BaseActivity_MembersInjector
   * setters in injectMembers. They are kept as providers rather than values, so nothing is
   * requested until injection time.
   */
  private final Provider<ApiClient> mApiClientProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  /**
   * Has the same type as persistentDataManagerProvider further down. This one feeds
   * injectMPersistentDataManager of BaseActivity_MembersInjector, while the other feeds this
   * activity's own persistentDataManager field.
   */
  private final Provider<PersistentDataManager> mPersistentDataManagerProvider;

  private final Provider<PollingSingleton> mPollingSingletonProvider;

  /**
   * Has the same type as wagUserManagerProvider further down. This one feeds the base setter
   * injectMWagUserManager, and the other feeds the activity's own wagUserManager field.
   */
  private final Provider<WagUserManager> mWagUserManagerProvider;

  private final Provider<PetRepository> petRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider;

  private final Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider;

  private final Provider<V6PremiumSubscriptionRepository> v6PremiumSubscriptionRepositoryProvider;

  private final Provider<WagChatSession> wagChatSessionProvider;

  private final Provider<ApiClientKotlin> apiClientKotlinProvider;

  /**
   * From here to the last field, each provider feeds one of the static inject methods of this
   * class.
   */
  private final Provider<BookingOptions> bookingOptionsProvider;

  private final Provider<OvernightInfo> overnightInfoProvider;

  /**
   * injectMembers calls get() on this provider and on mPersistentDataManagerProvider separately.
   * Whether the two fields end up holding the same object depends on how the binding behind them
   * is scoped.
   */
  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  private final Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider;

  private final Provider<OnboardingAddAddressPresenter> onboardingAddAddressPresenterProvider;

  private final Provider<ScheduleEstimatePriceRepository> scheduleEstimatePriceRepositoryProvider;

  private final Provider<TrainingTypeInfoRepository> trainingTypeInfoRepositoryProvider;

  /**
   * Arguments are positional, and each is stored into the field of the same name. Two pairs share
   * a type (PersistentDataManager and WagUserManager), so swapping either pair at a call site
   * still compiles but puts each value into the other field.
   */
  public BaseBookingActivity_MembersInjector(Provider<ApiClient> mApiClientProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<PersistentDataManager> mPersistentDataManagerProvider,
      Provider<PollingSingleton> mPollingSingletonProvider,
      Provider<WagUserManager> mWagUserManagerProvider, Provider<PetRepository> petRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider,
      Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider,
      Provider<V6PremiumSubscriptionRepository> v6PremiumSubscriptionRepositoryProvider,
      Provider<WagChatSession> wagChatSessionProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<BookingOptions> bookingOptionsProvider,
      Provider<OvernightInfo> overnightInfoProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider,
      Provider<OnboardingAddAddressPresenter> onboardingAddAddressPresenterProvider,
      Provider<ScheduleEstimatePriceRepository> scheduleEstimatePriceRepositoryProvider,
      Provider<TrainingTypeInfoRepository> trainingTypeInfoRepositoryProvider) {
    // No argument is checked for null here. A null provider only fails later, with a
    // NullPointerException when injectMembers calls get() on it.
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
    this.overnightInfoProvider = overnightInfoProvider;
    this.persistentDataManagerProvider = persistentDataManagerProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
    this.wagPremiumSubscribeRepositoryProvider = wagPremiumSubscribeRepositoryProvider;
    this.onboardingAddAddressPresenterProvider = onboardingAddAddressPresenterProvider;
    this.scheduleEstimatePriceRepositoryProvider = scheduleEstimatePriceRepositoryProvider;
    this.trainingTypeInfoRepositoryProvider = trainingTypeInfoRepositoryProvider;
  }

  /**
   * Forwards its twenty arguments unchanged and in the same order to the constructor, so callers
   * depend on the parameter order, not on the names.
   */
  public static MembersInjector<BaseBookingActivity> create(
      Provider<ApiClient> mApiClientProvider, Provider<NavigationManager> mNavigationManagerProvider,
      Provider<PersistentDataManager> mPersistentDataManagerProvider,
      Provider<PollingSingleton> mPollingSingletonProvider,
      Provider<WagUserManager> mWagUserManagerProvider, Provider<PetRepository> petRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider,
      Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider,
      Provider<V6PremiumSubscriptionRepository> v6PremiumSubscriptionRepositoryProvider,
      Provider<WagChatSession> wagChatSessionProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<BookingOptions> bookingOptionsProvider,
      Provider<OvernightInfo> overnightInfoProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider,
      Provider<OnboardingAddAddressPresenter> onboardingAddAddressPresenterProvider,
      Provider<ScheduleEstimatePriceRepository> scheduleEstimatePriceRepositoryProvider,
      Provider<TrainingTypeInfoRepository> trainingTypeInfoRepositoryProvider) {
    return new BaseBookingActivity_MembersInjector(mApiClientProvider, mNavigationManagerProvider, mPersistentDataManagerProvider, mPollingSingletonProvider, mWagUserManagerProvider, petRepositoryProvider, sharedPreferencesProvider, featureFlagsDBRepositoryProvider, premiumBenefitsRepositoryProvider, v6PremiumSubscriptionRepositoryProvider, wagChatSessionProvider, apiClientKotlinProvider, bookingOptionsProvider, overnightInfoProvider, persistentDataManagerProvider, wagUserManagerProvider, wagPremiumSubscribeRepositoryProvider, onboardingAddAddressPresenterProvider, scheduleEstimatePriceRepositoryProvider, trainingTypeInfoRepositoryProvider);
  }

  /**
   * Writes the field directly, so BaseBookingActivity.bookingOptions must stay visible from this
   * package. The annotation's string names that field and has to change with it. A null instance
   * throws NullPointerException, while a null value is simply stored.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.activity.booking.BaseBookingActivity.bookingOptions")
  public static void injectBookingOptions(BaseBookingActivity instance,
      BookingOptions bookingOptions) {
    instance.bookingOptions = bookingOptions;
  }

  /**
   * Like injectBookingOptions, this is a plain assignment with no check on the value. Calling it
   * again replaces the presenter already held.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.activity.booking.BaseBookingActivity.onboardingAddAddressPresenter")
  public static void injectOnboardingAddAddressPresenter(BaseBookingActivity instance,
      OnboardingAddAddressPresenter onboardingAddAddressPresenter) {
    instance.onboardingAddAddressPresenter = onboardingAddAddressPresenter;
  }

  /**
   * Direct write of the overnightInfo field. injectMembers sets it right after bookingOptions.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.activity.booking.BaseBookingActivity.overnightInfo")
  public static void injectOvernightInfo(BaseBookingActivity instance, OvernightInfo overnightInfo) {
    instance.overnightInfo = overnightInfo;
  }

  /**
   * Sets the activity's own persistentDataManager field. The base field set by
   * injectMPersistentDataManager is separate and comes from the other PersistentDataManager
   * provider.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.activity.booking.BaseBookingActivity.persistentDataManager")
  public static void injectPersistentDataManager(BaseBookingActivity instance,
      PersistentDataManager persistentDataManager) {
    instance.persistentDataManager = persistentDataManager;
  }

  /**
   * Direct assignment of the repository field. injectMembers calls it second to last.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.activity.booking.BaseBookingActivity.scheduleEstimatePriceRepository")
  public static void injectScheduleEstimatePriceRepository(BaseBookingActivity instance,
      ScheduleEstimatePriceRepository scheduleEstimatePriceRepository) {
    instance.scheduleEstimatePriceRepository = scheduleEstimatePriceRepository;
  }

  /**
   * Direct assignment of the repository field. injectMembers calls it last, so it is the final
   * field set.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.activity.booking.BaseBookingActivity.trainingTypeInfoRepository")
  public static void injectTrainingTypeInfoRepository(BaseBookingActivity instance,
      TrainingTypeInfoRepository trainingTypeInfoRepository) {
    instance.trainingTypeInfoRepository = trainingTypeInfoRepository;
  }

  /**
   * Plain field write with no check on the value, used by injectMembers after the wagUserManager
   * field is set.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.activity.booking.BaseBookingActivity.wagPremiumSubscribeRepository")
  public static void injectWagPremiumSubscribeRepository(BaseBookingActivity instance,
      WagPremiumSubscribeRepository wagPremiumSubscribeRepository) {
    instance.wagPremiumSubscribeRepository = wagPremiumSubscribeRepository;
  }

  /**
   * Sets the activity's own wagUserManager field. It is distinct from the base field that
   * injectMWagUserManager fills from mWagUserManagerProvider.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.activity.booking.BaseBookingActivity.wagUserManager")
  public static void injectWagUserManager(BaseBookingActivity instance,
      WagUserManager wagUserManager) {
    instance.wagUserManager = wagUserManager;
  }

  /**
   * Runs the twenty setters in a fixed order, with all base setters first and then this class's
   * own. Each call asks every provider once more and overwrites every field, so injecting the same
   * activity twice replaces all values. If a get() throws, fields set before it keep their values
   * and the rest are left as they were.
   */
  @Override
  public void injectMembers(BaseBookingActivity instance) {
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
    // The activity's own fields start here and are set only after every base setter above has
    // returned.
    injectBookingOptions(instance, bookingOptionsProvider.get());
    injectOvernightInfo(instance, overnightInfoProvider.get());
    // Takes its value from persistentDataManagerProvider, not from the m-prefixed provider already
    // used for the base setter.
    injectPersistentDataManager(instance, persistentDataManagerProvider.get());
    // Takes its value from wagUserManagerProvider, not from mWagUserManagerProvider used for the
    // base field.
    injectWagUserManager(instance, wagUserManagerProvider.get());
    injectWagPremiumSubscribeRepository(instance, wagPremiumSubscribeRepositoryProvider.get());
    injectOnboardingAddAddressPresenter(instance, onboardingAddAddressPresenterProvider.get());
    injectScheduleEstimatePriceRepository(instance, scheduleEstimatePriceRepositoryProvider.get());
    injectTrainingTypeInfoRepository(instance, trainingTypeInfoRepositoryProvider.get());
  }
}
