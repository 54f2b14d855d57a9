/*
 * Fills the injectable fields of a NewSubmitReviewActivity from seventeen providers. Twelve of
 * them go through BaseActivity_MembersInjector, and five go to the activity's own fields:
 * persistentDataManager, userManager, featureFlagsDBRepository, apiClient and wallet. Four of
 * those five share a type with a base provider (PersistentDataManager, WagUserManager,
 * FeatureFlagsDBRepository, ApiClient), so each field is resolved through its own provider with
 * its own get() call. Providers are stored up front and read only in injectMembers, with base
 * fields first and wallet last.
 */
package com.lanvaria.wagandroid554504.ui.reports;

import android.content.SharedPreferences;

import com.lanvaria.wagandroid554504.managers.NavigationManager;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagChatSession;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.services.PollingSingleton;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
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
public final class NewSubmitReviewActivity_MembersInjector implements MembersInjector<NewSubmitReviewActivity> {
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
   * Second PersistentDataManager provider; it feeds the activity's own persistentDataManager field
   * rather than the base one.
   */
  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  /**
   * Feeds the activity's userManager field, apart from mWagUserManagerProvider, which serves the
   * base field.
   */
  private final Provider<WagUserManager> userManagerProvider;

  /**
   * Carries a 2 suffix because featureFlagsDBRepositoryProvider, which feeds the base field,
   * already uses that name.
   */
  private final Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider2;

  /**
   * Feeds the activity's apiClient field, separately from mApiClientProvider, which serves the
   * base field.
   */
  private final Provider<ApiClient> apiClientProvider;

  /**
   * The only subclass provider with no same-typed partner; it supplies the wallet field.
   */
  private final Provider<Wallet> walletProvider;

  /**
   * Stores the providers only. Positions 13 to 17 are the subclass providers. Four of them share
   * types with earlier parameters, so a reordered call still compiles but sends instances to the
   * wrong fields.
   */
  public NewSubmitReviewActivity_MembersInjector(Provider<ApiClient> mApiClientProvider,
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
      Provider<PersistentDataManager> persistentDataManagerProvider2,
      Provider<WagUserManager> userManagerProvider2,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider2,
      Provider<ApiClient> apiClientProvider2, Provider<Wallet> walletProvider) {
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
    this.persistentDataManagerProvider = persistentDataManagerProvider2;
    this.userManagerProvider = userManagerProvider2;
    this.featureFlagsDBRepositoryProvider2 = featureFlagsDBRepositoryProvider2;
    this.apiClientProvider = apiClientProvider2;
    this.walletProvider = walletProvider;
  }

  /**
   * Takes the same parameter list, in the same order, as the constructor and simply forwards to
   * it.
   */
  public static MembersInjector<NewSubmitReviewActivity> create(
      Provider<ApiClient> mApiClientProvider,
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
      Provider<PersistentDataManager> persistentDataManagerProvider2,
      Provider<WagUserManager> userManagerProvider2,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider2,
      Provider<ApiClient> apiClientProvider2, Provider<Wallet> walletProvider) {
    return new NewSubmitReviewActivity_MembersInjector(mApiClientProvider, mNavigationManagerProvider, mPersistentDataManagerProvider, mPollingSingletonProvider, mWagUserManagerProvider, petRepositoryProvider, sharedPreferencesProvider, featureFlagsDBRepositoryProvider, premiumBenefitsRepositoryProvider, v6PremiumSubscriptionRepositoryProvider, wagChatSessionProvider, apiClientKotlinProvider, persistentDataManagerProvider2, userManagerProvider2, featureFlagsDBRepositoryProvider2, apiClientProvider2, walletProvider);
  }

  /**
   * Writes the field directly. The same ApiClient type also reaches the base class through
   * injectMApiClient, from a separate provider.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.reports.NewSubmitReviewActivity.apiClient")
  public static void injectApiClient(NewSubmitReviewActivity instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  /**
   * Sets the activity's featureFlagsDBRepository field. It is distinct from the
   * BaseActivity_MembersInjector helper of the same name that injectMembers calls first.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.reports.NewSubmitReviewActivity.featureFlagsDBRepository")
  public static void injectFeatureFlagsDBRepository(NewSubmitReviewActivity instance,
      FeatureFlagsDBRepository featureFlagsDBRepository) {
    instance.featureFlagsDBRepository = featureFlagsDBRepository;
  }

  /**
   * Direct write of the activity's persistentDataManager; this runs after the base-class
   * PersistentDataManager has been set.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.reports.NewSubmitReviewActivity.persistentDataManager")
  public static void injectPersistentDataManager(NewSubmitReviewActivity instance,
      PersistentDataManager persistentDataManager) {
    instance.persistentDataManager = persistentDataManager;
  }

  /**
   * Assigns userManager; the field must be non-private and reachable from this package.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.reports.NewSubmitReviewActivity.userManager")
  public static void injectUserManager(NewSubmitReviewActivity instance,
      WagUserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Assigns the wallet field straight from the given value.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.reports.NewSubmitReviewActivity.wallet")
  public static void injectWallet(NewSubmitReviewActivity instance, Wallet wallet) {
    instance.wallet = wallet;
  }

  @Override
  public void injectMembers(NewSubmitReviewActivity instance) {
    // Base-class fields first, in the same order as NewReportCardActivity_MembersInjector uses.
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
    // Subclass fields next. Each get() is a fresh lookup, so with an unscoped binding this
    // persistentDataManager and the base one set above can be different objects.
    injectPersistentDataManager(instance, persistentDataManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectFeatureFlagsDBRepository(instance, featureFlagsDBRepositoryProvider2.get());
    injectApiClient(instance, apiClientProvider.get());
    // Wallet is set last. If its provider throws, every field assigned earlier keeps its value,
    // because nothing is rolled back.
    injectWallet(instance, walletProvider.get());
  }
}
