package com.lanvaria.wagandroid554504.ui.activity;

import android.content.SharedPreferences;

import com.lanvaria.wagandroid554504.managers.NavigationManager;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagChatSession;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.services.PollingSingleton;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.persistence.repository.BranchWorkRepository;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.PetRepository;
import com.galtara.owner.persistence.repository.PremiumBenefitsRepository;
import com.galtara.owner.persistence.repository.V6PremiumSubscriptionRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger injector for SplashActivity: the first twelve providers fill fields declared on
 * BaseActivity, the last three fill fields declared on SplashActivity itself.
 */
@QualifierMetadata
@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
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
   * A second WagUserManager provider, kept apart from mWagUserManagerProvider because it targets
   * SplashActivity's own wagUserManager field, not the inherited one.
   */
  private final Provider<WagUserManager> wagUserManagerProvider;

  private final Provider<BranchWorkRepository> branchWorkRepositoryProvider;

  /**
   * Same type as featureFlagsDBRepositoryProvider; the "2" suffix only keeps the names distinct,
   * and this one feeds SplashActivity's own field.
   */
  private final Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider2;

  /**
   * Constructor parameter order must match create() and the field list; two pairs share a type, so
   * swapping them would still compile but fill the wrong field.
   */
  public SplashActivity_MembersInjector(Provider<ApiClient> mApiClientProvider,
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
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<BranchWorkRepository> branchWorkRepositoryProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider2) {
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
    this.wagUserManagerProvider = wagUserManagerProvider;
    this.branchWorkRepositoryProvider = branchWorkRepositoryProvider;
    this.featureFlagsDBRepositoryProvider2 = featureFlagsDBRepositoryProvider2;
  }

  /**
   * Static factory used by the generated component; it takes the same fifteen providers in the
   * same order.
   */
  public static MembersInjector<SplashActivity> create(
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
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<BranchWorkRepository> branchWorkRepositoryProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider2) {
    return new SplashActivity_MembersInjector(mApiClientProvider, mNavigationManagerProvider, mPersistentDataManagerProvider, mPollingSingletonProvider, mWagUserManagerProvider, petRepositoryProvider, sharedPreferencesProvider, featureFlagsDBRepositoryProvider, premiumBenefitsRepositoryProvider, v6PremiumSubscriptionRepositoryProvider, wagChatSessionProvider, apiClientKotlinProvider, wagUserManagerProvider, branchWorkRepositoryProvider, featureFlagsDBRepositoryProvider2);
  }

  /**
   * Base-class fields are injected before subclass fields, so anything SplashActivity reads from
   * BaseActivity is already set. Each get() may build a new object or return a shared one,
   * depending on the binding's scope.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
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
    // These three setters write SplashActivity's own fields, which are separate from the
    // BaseActivity fields of the same types set above.
    injectWagUserManager(instance, wagUserManagerProvider.get());
    injectBranchWorkRepository(instance, branchWorkRepositoryProvider.get());
    injectFeatureFlagsDBRepository(instance, featureFlagsDBRepositoryProvider2.get());
  }

  /**
   * The annotation names the exact target field; renaming or moving the field means this signature
   * and the setter must change together.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.SplashActivity.branchWorkRepository")
  public static void injectBranchWorkRepository(SplashActivity instance,
      BranchWorkRepository branchWorkRepository) {
    instance.branchWorkRepository = branchWorkRepository;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.SplashActivity.featureFlagsDBRepository")
  public static void injectFeatureFlagsDBRepository(SplashActivity instance,
      FeatureFlagsDBRepository featureFlagsDBRepository) {
    instance.featureFlagsDBRepository = featureFlagsDBRepository;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.SplashActivity.wagUserManager")
  public static void injectWagUserManager(SplashActivity instance, WagUserManager wagUserManager) {
    instance.wagUserManager = wagUserManager;
  }
}
