/*
 * Sets fifteen dependencies on a SettingsAccountActivity for Dagger. The constructor, reached
 * through create, only stores the providers, and nothing is fetched until injectMembers runs. That
 * method calls get on every provider once and writes each result into the instance. The first
 * twelve values go through BaseActivity_MembersInjector's static setters for fields the activity
 * inherits. The last three go through this class's own static setters, which assign the activity's
 * fields directly, and those setters can also be called alone to fill a single field.
 */
package com.galtara.owner.ui.activity.social;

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
public final class SettingsAccountActivity_MembersInjector implements MembersInjector<SettingsAccountActivity> {
  /**
   * Providers rather than values are kept so that each injectMembers call fetches its objects at
   * injection time. Whether two activities receive the same instance depends on how the component
   * scopes that binding, not on this class.
   */
  private final Provider<ApiClient> mApiClientProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<PersistentDataManager> mPersistentDataManagerProvider;

  private final Provider<PollingSingleton> mPollingSingletonProvider;

  private final Provider<WagUserManager> mWagUserManagerProvider;

  /**
   * This field and the following ones up to apiClientKotlinProvider also feed inherited fields,
   * set through BaseActivity_MembersInjector.
   */
  private final Provider<PetRepository> petRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider;

  private final Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider;

  private final Provider<V6PremiumSubscriptionRepository> v6PremiumSubscriptionRepositoryProvider;

  private final Provider<WagChatSession> wagChatSessionProvider;

  private final Provider<ApiClientKotlin> apiClientKotlinProvider;

  /**
   * This provider and the next two feed fields declared on SettingsAccountActivity itself, written
   * by the static methods at the end of this class.
   */
  private final Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider;

  private final Provider<TrainingTypeInfoRepository> trainingTypeInfoRepositoryProvider;

  private final Provider<ScheduleEstimatePriceRepository> scheduleEstimatePriceRepositoryProvider;

  /**
   * Parameters are stored without null checks. A null provider is only noticed when injectMembers
   * calls get on it and throws NullPointerException, after the fields ahead of it have been set.
   */
  public SettingsAccountActivity_MembersInjector(Provider<ApiClient> mApiClientProvider,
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
      Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider,
      Provider<TrainingTypeInfoRepository> trainingTypeInfoRepositoryProvider,
      Provider<ScheduleEstimatePriceRepository> scheduleEstimatePriceRepositoryProvider) {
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
    this.wagPremiumSubscribeRepositoryProvider = wagPremiumSubscribeRepositoryProvider;
    this.trainingTypeInfoRepositoryProvider = trainingTypeInfoRepositoryProvider;
    this.scheduleEstimatePriceRepositoryProvider = scheduleEstimatePriceRepositoryProvider;
  }

  /**
   * Static factory with the same fifteen parameters in the same order. Because all fifteen
   * provider types differ, passing them out of order fails to compile instead of injecting the
   * wrong object.
   */
  public static MembersInjector<SettingsAccountActivity> create(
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
      Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider,
      Provider<TrainingTypeInfoRepository> trainingTypeInfoRepositoryProvider,
      Provider<ScheduleEstimatePriceRepository> scheduleEstimatePriceRepositoryProvider) {
    return new SettingsAccountActivity_MembersInjector(mApiClientProvider, mNavigationManagerProvider, mPersistentDataManagerProvider, mPollingSingletonProvider, mWagUserManagerProvider, petRepositoryProvider, sharedPreferencesProvider, featureFlagsDBRepositoryProvider, premiumBenefitsRepositoryProvider, v6PremiumSubscriptionRepositoryProvider, wagChatSessionProvider, apiClientKotlinProvider, wagPremiumSubscribeRepositoryProvider, trainingTypeInfoRepositoryProvider, scheduleEstimatePriceRepositoryProvider);
  }

  /**
   * Fields are filled in a fixed order, inherited ones first, and each provider's get runs exactly
   * once per call. If a get throws, the fields already assigned keep their new values while the
   * rest are left untouched, so the activity is only partly injected. Calling this again fetches
   * fresh values and overwrites every field.
   */
  @Override
  public void injectMembers(SettingsAccountActivity instance) {
    // These twelve calls go through the base activity's injector, so this class never names the
    // inherited fields itself.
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
    // The three fields declared on SettingsAccountActivity are set last, after every inherited
    // field is in place.
    injectWagPremiumSubscribeRepository(instance, wagPremiumSubscribeRepositoryProvider.get());
    injectTrainingTypeInfoRepository(instance, trainingTypeInfoRepositoryProvider.get());
    injectScheduleEstimatePriceRepository(instance, scheduleEstimatePriceRepositoryProvider.get());
  }

  /**
   * The annotation's string names the exact field this method writes. The direct assignment below
   * compiles only because that field is visible from this package, so making it private would
   * break this class.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.activity.social.SettingsAccountActivity.wagPremiumSubscribeRepository")
  public static void injectWagPremiumSubscribeRepository(SettingsAccountActivity instance,
      WagPremiumSubscribeRepository wagPremiumSubscribeRepository) {
    // Stores the argument as given, null included, replacing any earlier value.
    instance.wagPremiumSubscribeRepository = wagPremiumSubscribeRepository;
  }

  /**
   * Writes SettingsAccountActivity.trainingTypeInfoRepository directly; injectMembers calls it
   * after the premium subscribe repository is set.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.activity.social.SettingsAccountActivity.trainingTypeInfoRepository")
  public static void injectTrainingTypeInfoRepository(SettingsAccountActivity instance,
      TrainingTypeInfoRepository trainingTypeInfoRepository) {
    instance.trainingTypeInfoRepository = trainingTypeInfoRepository;
  }

  /**
   * Last field written by injectMembers; by the time this runs, all fourteen earlier fields hold
   * their provider values.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.activity.social.SettingsAccountActivity.scheduleEstimatePriceRepository")
  public static void injectScheduleEstimatePriceRepository(SettingsAccountActivity instance,
      ScheduleEstimatePriceRepository scheduleEstimatePriceRepository) {
    instance.scheduleEstimatePriceRepository = scheduleEstimatePriceRepository;
  }
}
