/*
 * Fills the dependency fields of a SettingsActivity from thirteen providers that are kept from
 * construction onward. injectMembers calls get() on each provider in turn. It passes the first
 * twelve values to the shared BaseActivity_MembersInjector setters for inherited fields. The
 * thirteenth value goes into the activity's own featureFlagsRepository through the local static
 * setter. FeatureFlagsDBRepository is requested twice, once for the inherited field and once for
 * the activity's own field. Whether the two fields hold one object or two is decided only by the
 * providers passed in.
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
import com.galtara.owner.persistence.repository.V6PremiumSubscriptionRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * Each provider is final and is only read inside injectMembers, with one get() call per injected
   * activity.
   */
  private final Provider<ApiClient> mApiClientProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<PersistentDataManager> mPersistentDataManagerProvider;

  private final Provider<PollingSingleton> mPollingSingletonProvider;

  private final Provider<WagUserManager> mWagUserManagerProvider;

  private final Provider<PetRepository> petRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * This provider feeds the inherited FeatureFlagsDBRepository field, while
   * featureFlagsRepositoryProvider below, of the same type, feeds the activity's own field.
   */
  private final Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider;

  private final Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider;

  private final Provider<V6PremiumSubscriptionRepository> v6PremiumSubscriptionRepositoryProvider;

  private final Provider<WagChatSession> wagChatSessionProvider;

  private final Provider<ApiClientKotlin> apiClientKotlinProvider;

  /**
   * This is the only provider used for a field declared on SettingsActivity. Its type repeats the
   * eighth parameter, so the compiler cannot catch the two being swapped.
   */
  private final Provider<FeatureFlagsDBRepository> featureFlagsRepositoryProvider;

  /**
   * Arguments are matched by position and stored without any null check. Because the eighth and
   * thirteenth parameters share a type, exchanging them compiles and sends each value to the other
   * field.
   */
  public SettingsActivity_MembersInjector(Provider<ApiClient> mApiClientProvider,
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
      Provider<FeatureFlagsDBRepository> featureFlagsRepositoryProvider) {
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
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  /**
   * Forwards every argument, in the same order, to the constructor and returns the result as a
   * MembersInjector. The two FeatureFlagsDBRepository providers must stay in the same positions as
   * in the constructor.
   */
  public static MembersInjector<SettingsActivity> create(Provider<ApiClient> mApiClientProvider,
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
      Provider<FeatureFlagsDBRepository> featureFlagsRepositoryProvider) {
    return new SettingsActivity_MembersInjector(mApiClientProvider, mNavigationManagerProvider, mPersistentDataManagerProvider, mPollingSingletonProvider, mWagUserManagerProvider, petRepositoryProvider, sharedPreferencesProvider, featureFlagsDBRepositoryProvider, premiumBenefitsRepositoryProvider, v6PremiumSubscriptionRepositoryProvider, wagChatSessionProvider, apiClientKotlinProvider, featureFlagsRepositoryProvider);
  }

  /**
   * Each value is fetched and assigned before the next provider is called. An exception from a
   * get() leaves the earlier fields set and the later ones untouched, and then reaches the caller.
   */
  @Override
  public void injectMembers(SettingsActivity instance) {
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
    // The activity's own field is assigned last, after every inherited field has been set.
    injectFeatureFlagsRepository(instance, featureFlagsRepositoryProvider.get());
  }

  /**
   * The annotation string has to name the same field that the body assigns. The method is public
   * and static so that field can be set without an injector instance.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.activity.SettingsActivity.featureFlagsRepository")
  public static void injectFeatureFlagsRepository(SettingsActivity instance,
      FeatureFlagsDBRepository featureFlagsRepository) {
    // The value is assigned as it is, so null is stored and any earlier value is overwritten. A
    // null instance throws NullPointerException.
    instance.featureFlagsRepository = featureFlagsRepository;
  }
}
