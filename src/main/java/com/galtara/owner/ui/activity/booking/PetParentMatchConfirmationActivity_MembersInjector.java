/*
 * Fills the injectable fields of a PetParentMatchConfirmationActivity from thirteen javax.inject
 * Providers fixed at construction. Twelve targets are set through BaseActivity_MembersInjector's
 * static methods. The single field declared on PetParentMatchConfirmationActivity is set by this
 * class's own static method. The providers are read only when injectMembers runs, once per call,
 * with each result stored on the given activity.
 */
package com.galtara.owner.ui.activity.booking;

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
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PetParentMatchConfirmationActivity_MembersInjector implements MembersInjector<PetParentMatchConfirmationActivity> {
  /**
   * The field keeps the Provider itself, so each injectMembers call fetches a value again. Whether
   * those values are shared between activities is decided by the provider, not here.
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

  private final Provider<ApiClientKotlin> apiClientKotlinProvider;

  /**
   * This is the only provider whose value goes to a field declared on
   * PetParentMatchConfirmationActivity. The twelve providers above all supply fields set through
   * BaseActivity_MembersInjector.
   */
  private final Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider;

  /**
   * Stores the thirteen providers without calling get, so constructing the injector creates no
   * dependencies. Each parameter has its own Provider type, so a misordered call is rejected at
   * compile time.
   */
  public PetParentMatchConfirmationActivity_MembersInjector(
      Provider<ApiClient> mApiClientProvider,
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
      Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider) {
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
  }

  /**
   * Static factory that forwards the same thirteen providers, unchanged and in order, to the
   * constructor.
   */
  public static MembersInjector<PetParentMatchConfirmationActivity> create(
      Provider<ApiClient> mApiClientProvider,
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
      Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider) {
    return new PetParentMatchConfirmationActivity_MembersInjector(mApiClientProvider, mNavigationManagerProvider, mPersistentDataManagerProvider, mPollingSingletonProvider, mWagUserManagerProvider, petRepositoryProvider, sharedPreferencesProvider, featureFlagsDBRepositoryProvider, premiumBenefitsRepositoryProvider, v6PremiumSubscriptionRepositoryProvider, wagChatSessionProvider, apiClientKotlinProvider, wagPremiumSubscribeRepositoryProvider);
  }

  /**
   * Fetches and assigns one dependency at a time, in the listed order. If a provider's get throws,
   * every field set before it keeps its new value and the rest are left untouched. For example, a
   * failure in the eighth call leaves the first seven fields set and the other six not. Running
   * injectMembers again on the same activity replaces all thirteen values.
   */
  @Override
  public void injectMembers(PetParentMatchConfirmationActivity instance) {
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
    // Runs last, after every base-class field has been assigned, and is the only step that touches
    // a field declared on PetParentMatchConfirmationActivity.
    injectWagPremiumSubscribeRepository(instance, wagPremiumSubscribeRepositoryProvider.get());
  }

  /**
   * Writes the argument straight into the field, so the field must be reachable from this package.
   * No null check is made. The method is static, so it can be called without creating an injector.
   * The annotation names the fully qualified field it fills.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.activity.booking.PetParentMatchConfirmationActivity.wagPremiumSubscribeRepository")
  public static void injectWagPremiumSubscribeRepository(
      PetParentMatchConfirmationActivity instance,
      WagPremiumSubscribeRepository wagPremiumSubscribeRepository) {
    instance.wagPremiumSubscribeRepository = wagPremiumSubscribeRepository;
  }
}
