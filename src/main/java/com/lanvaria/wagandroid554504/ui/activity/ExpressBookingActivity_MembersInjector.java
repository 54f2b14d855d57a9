/*
 * Fills the dependency fields of an ExpressBookingActivity through the Dagger MembersInjector
 * interface. Fourteen Providers are stored when the injector is built. On each injectMembers call,
 * every Provider is asked for one value. The first twelve values are written through
 * BaseActivity_MembersInjector onto fields higher up the hierarchy. The last two go to
 * ExpressBookingActivity's own scheduleEstimatePriceRepository and apiClientKotlin fields. The
 * class shares a naming scheme with the base injector, so some setter names here match setter
 * names there.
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
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.PetRepository;
import com.galtara.owner.persistence.repository.PremiumBenefitsRepository;
import com.galtara.owner.persistence.repository.ScheduleEstimatePriceRepository;
import com.galtara.owner.persistence.repository.V6PremiumSubscriptionRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Keeps only final Provider references, so one injector can be applied to any number of activity
 * instances. Each application draws new values from the Providers.
 */
@QualifierMetadata
@DaggerGenerated
public final class ExpressBookingActivity_MembersInjector implements MembersInjector<ExpressBookingActivity> {
  private final Provider<ApiClient> mApiClientProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<PersistentDataManager> mPersistentDataManagerProvider;

  private final Provider<PollingSingleton> mPollingSingletonProvider;

  private final Provider<WagUserManager> mWagUserManagerProvider;

  private final Provider<PetRepository> petRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider;

  private final Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider;

  private final Provider<V6PremiumSubscriptionRepository> v6PremiumSubscriptionRepositoryProvider;

  private final Provider<WagChatSession> wagChatSessionProvider;

  private final Provider<ApiClientKotlin> apiClientKotlinProvider;

  /**
   * Backs the subclass-only scheduleEstimatePriceRepository field. No base-class setter uses this
   * Provider.
   */
  private final Provider<ScheduleEstimatePriceRepository> scheduleEstimatePriceRepositoryProvider;

  /**
   * Second ApiClientKotlin Provider, distinct from apiClientKotlinProvider. The first one feeds
   * the base-class setter, while this one feeds ExpressBookingActivity's own apiClientKotlin
   * field. Each is read with its own get() call.
   */
  private final Provider<ApiClientKotlin> apiClientKotlinProvider2;

  /**
   * The two ApiClientKotlin parameters have the same type. Swapping them compiles without error
   * but crosses the base and subclass wiring. Providers are only stored here, and no get() is
   * called.
   */
  public ExpressBookingActivity_MembersInjector(Provider<ApiClient> mApiClientProvider,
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
      Provider<ScheduleEstimatePriceRepository> scheduleEstimatePriceRepositoryProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider2) {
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
    this.scheduleEstimatePriceRepositoryProvider = scheduleEstimatePriceRepositoryProvider;
    this.apiClientKotlinProvider2 = apiClientKotlinProvider2;
  }

  /**
   * Static factory that passes its arguments, in the same order, straight to the constructor.
   */
  public static MembersInjector<ExpressBookingActivity> create(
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
      Provider<ScheduleEstimatePriceRepository> scheduleEstimatePriceRepositoryProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider2) {
    return new ExpressBookingActivity_MembersInjector(mApiClientProvider, mNavigationManagerProvider, mPersistentDataManagerProvider, mPollingSingletonProvider, mWagUserManagerProvider, petRepositoryProvider, sharedPreferencesProvider, featureFlagsDBRepositoryProvider, premiumBenefitsRepositoryProvider, v6PremiumSubscriptionRepositoryProvider, wagChatSessionProvider, apiClientKotlinProvider, scheduleEstimatePriceRepositoryProvider, apiClientKotlinProvider2);
  }

  /**
   * Twelve base-class assignments come first, then the two subclass assignments. Each get() result
   * is assigned at once, without a null check. An exception from any Provider stops the sequence
   * partway through.
   */
  @Override
  public void injectMembers(ExpressBookingActivity instance) {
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
    // Qualified on purpose: this class declares its own static injectApiClientKotlin taking an
    // ExpressBookingActivity. Without the BaseActivity_MembersInjector prefix, this call would
    // write the subclass field instead of the base one.
    BaseActivity_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
    injectScheduleEstimatePriceRepository(instance, scheduleEstimatePriceRepositoryProvider.get());
    // Unqualified, so it resolves to this class's setter below. It writes
    // ExpressBookingActivity.apiClientKotlin from the second Provider.
    injectApiClientKotlin(instance, apiClientKotlinProvider2.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package. The value is
   * stored as given.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.ExpressBookingActivity.scheduleEstimatePriceRepository")
  public static void injectScheduleEstimatePriceRepository(ExpressBookingActivity instance,
      ScheduleEstimatePriceRepository scheduleEstimatePriceRepository) {
    instance.scheduleEstimatePriceRepository = scheduleEstimatePriceRepository;
  }

  /**
   * Same name as the base injector's setter, but it takes an ExpressBookingActivity and writes the
   * field named in the signature annotation. Callers elsewhere should qualify the class to pick
   * the setter they mean.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.ExpressBookingActivity.apiClientKotlin")
  public static void injectApiClientKotlin(ExpressBookingActivity instance,
      ApiClientKotlin apiClientKotlin) {
    instance.apiClientKotlin = apiClientKotlin;
  }
}
