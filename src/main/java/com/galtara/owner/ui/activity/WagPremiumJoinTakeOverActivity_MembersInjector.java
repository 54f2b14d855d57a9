/*
 * Dagger injector that fills the injected fields of WagPremiumJoinTakeOverActivity. It holds one
 * Provider per dependency, takes them in a fixed order through create or the constructor, and in
 * injectMembers asks each provider for an instance and stores it. The twelve dependencies declared
 * on the base activity are set through BaseActivity_MembersInjector's static methods first. After
 * them come the three fields declared on this activity, set by the static inject methods below.
 * Whether get returns a shared or a new instance depends on how each provider is bound, not on
 * this class.
 */
package com.galtara.owner.ui.activity;

import android.content.SharedPreferences;

import com.lanvaria.wagandroid554504.managers.NavigationManager;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagChatSession;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.services.PollingSingleton;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity_MembersInjector;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.PetRepository;
import com.galtara.owner.persistence.repository.PremiumBenefitsRepository;
import com.galtara.owner.persistence.repository.ScheduleEstimatePriceRepository;
import com.galtara.owner.persistence.repository.V6PremiumSubscriptionRepository;
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WagPremiumJoinTakeOverActivity_MembersInjector implements MembersInjector<WagPremiumJoinTakeOverActivity> {
  /**
   * The first twelve providers, ending with apiClientKotlinProvider, feed the base-class fields;
   * the last three feed fields declared on WagPremiumJoinTakeOverActivity.
   */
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

  /**
   * This provider's instance goes to the base class's apiClientKotlin through
   * BaseActivity_MembersInjector.
   */
  private final Provider<ApiClientKotlin> apiClientKotlinProvider;

  private final Provider<ScheduleEstimatePriceRepository> scheduleEstimatePriceRepositoryProvider;

  private final Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider;

  /**
   * A second provider of the same type; its instance goes to the apiClientKotlin field declared on
   * WagPremiumJoinTakeOverActivity, so the two fields get separate get calls.
   */
  private final Provider<ApiClientKotlin> apiClientKotlinProvider2;

  public WagPremiumJoinTakeOverActivity_MembersInjector(Provider<ApiClient> mApiClientProvider,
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
      Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider2) {
    // Parameter order must match the field meaning: the two ApiClientKotlin providers have the
    // same type, so swapping them still compiles but changes which provider feeds which field.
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
    this.wagPremiumSubscribeRepositoryProvider = wagPremiumSubscribeRepositoryProvider;
    this.apiClientKotlinProvider2 = apiClientKotlinProvider2;
  }

  /**
   * Static factory with the same fifteen parameters in the same order as the constructor, which it
   * calls directly.
   */
  public static MembersInjector<WagPremiumJoinTakeOverActivity> create(
      Provider<ApiClient> mApiClientProvider, Provider<NavigationManager> mNavigationManagerProvider,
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
      Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider2) {
    return new WagPremiumJoinTakeOverActivity_MembersInjector(mApiClientProvider, mNavigationManagerProvider, mPersistentDataManagerProvider, mPollingSingletonProvider, mWagUserManagerProvider, petRepositoryProvider, sharedPreferencesProvider, featureFlagsDBRepositoryProvider, premiumBenefitsRepositoryProvider, v6PremiumSubscriptionRepositoryProvider, wagChatSessionProvider, apiClientKotlinProvider, scheduleEstimatePriceRepositoryProvider, wagPremiumSubscribeRepositoryProvider, apiClientKotlinProvider2);
  }

  @Override
  public void injectMembers(WagPremiumJoinTakeOverActivity instance) {
    // Base-class fields are set first, in the order the providers were passed in.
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
    // Fields declared on this activity are set last, after every base-class field is in place.
    injectScheduleEstimatePriceRepository(instance, scheduleEstimatePriceRepositoryProvider.get());
    injectWagPremiumSubscribeRepository(instance, wagPremiumSubscribeRepositoryProvider.get());
    // Uses the second ApiClientKotlin provider; the base-class field was already filled from
    // apiClientKotlinProvider.
    injectApiClientKotlin(instance, apiClientKotlinProvider2.get());
  }

  /**
   * Writes the field directly, so the field must be visible to this package; the annotation names
   * the field it fills.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivity.scheduleEstimatePriceRepository")
  public static void injectScheduleEstimatePriceRepository(
      WagPremiumJoinTakeOverActivity instance,
      ScheduleEstimatePriceRepository scheduleEstimatePriceRepository) {
    instance.scheduleEstimatePriceRepository = scheduleEstimatePriceRepository;
  }

  /**
   * Same direct assignment for the subscribe repository; it can also be called on its own, outside
   * injectMembers.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivity.wagPremiumSubscribeRepository")
  public static void injectWagPremiumSubscribeRepository(WagPremiumJoinTakeOverActivity instance,
      WagPremiumSubscribeRepository wagPremiumSubscribeRepository) {
    instance.wagPremiumSubscribeRepository = wagPremiumSubscribeRepository;
  }

  /**
   * Sets the apiClientKotlin field named in the annotation on WagPremiumJoinTakeOverActivity,
   * apart from the base-class field of the same name set by BaseActivity_MembersInjector.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.activity.WagPremiumJoinTakeOverActivity.apiClientKotlin")
  public static void injectApiClientKotlin(WagPremiumJoinTakeOverActivity instance,
      ApiClientKotlin apiClientKotlin) {
    instance.apiClientKotlin = apiClientKotlin;
  }
}
