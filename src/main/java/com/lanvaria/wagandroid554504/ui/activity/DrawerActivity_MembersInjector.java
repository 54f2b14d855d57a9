/*
 * Fills the dependency fields of a DrawerActivity through the Dagger MembersInjector interface.
 * Twenty-one Providers are stored when the injector is built, either by the constructor or by
 * create. On each injectMembers call, one value is taken from every Provider and written onto the
 * activity. The first twelve values go to fields declared higher up the hierarchy, through
 * BaseActivity_MembersInjector. The last nine go to DrawerActivity's own fields, through the
 * static setters at the bottom of this class. No state is kept between calls except the Providers
 * themselves.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.content.SharedPreferences;

import com.lanvaria.wagandroid554504.managers.NavigationManager;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagChatSession;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.services.PollingSingleton;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.persistence.repository.BranchWorkRepository;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.NextServiceRepository;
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

/**
 * Holds only final Provider references, so the same injector can be applied to many activity
 * instances in turn. Each application fetches fresh values from the Providers rather than reusing
 * earlier ones.
 */
@QualifierMetadata
@DaggerGenerated
public final class DrawerActivity_MembersInjector implements MembersInjector<DrawerActivity> {
  /**
   * The first twelve Providers, down to apiClientKotlinProvider, feed fields that
   * BaseActivity_MembersInjector writes. The remaining nine feed fields declared on DrawerActivity
   * itself.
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
   * Same type as mApiClientProvider but kept separately, because it backs DrawerActivity's own
   * apiClient field rather than the base field. The two fields are filled by separate get() calls.
   * Whether they end up holding one object or two depends on how each Provider was bound, not on
   * this class. The same split holds for NavigationManager, WagUserManager and
   * PersistentDataManager.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  private final Provider<Wallet> walletProvider;

  private final Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider;

  private final Provider<BranchWorkRepository> branchWorkRepositoryProvider;

  private final Provider<ScheduleEstimatePriceRepository> estimatePriceRepositoryProvider;

  private final Provider<NextServiceRepository> nextServiceRepositoryProvider;

  /**
   * Each argument is stored in the field of the same name. Several pairs of parameters share a
   * type: ApiClient, NavigationManager, WagUserManager and PersistentDataManager each appear
   * twice. Passing a pair in the wrong order would still compile but would silently fill the base
   * field and the subclass field from each other's Provider. Providers are only stored here, and
   * no get() happens until injectMembers.
   */
  public DrawerActivity_MembersInjector(Provider<ApiClient> mApiClientProvider,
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
      Provider<ApiClientKotlin> apiClientKotlinProvider, Provider<ApiClient> apiClientProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<Wallet> walletProvider,
      Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider,
      Provider<BranchWorkRepository> branchWorkRepositoryProvider,
      Provider<ScheduleEstimatePriceRepository> estimatePriceRepositoryProvider,
      Provider<NextServiceRepository> nextServiceRepositoryProvider) {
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
    this.apiClientProvider = apiClientProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
    this.persistentDataManagerProvider = persistentDataManagerProvider;
    this.walletProvider = walletProvider;
    this.wagPremiumSubscribeRepositoryProvider = wagPremiumSubscribeRepositoryProvider;
    this.branchWorkRepositoryProvider = branchWorkRepositoryProvider;
    this.estimatePriceRepositoryProvider = estimatePriceRepositoryProvider;
    this.nextServiceRepositoryProvider = nextServiceRepositoryProvider;
  }

  /**
   * Static factory that forwards its arguments, in exactly the same order, to the constructor. It
   * returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<DrawerActivity> create(
      Provider<ApiClient> mApiClientProvider, Provider<NavigationManager> mNavigationManagerProvider,
      Provider<PersistentDataManager> mPersistentDataManagerProvider,
      Provider<PollingSingleton> mPollingSingletonProvider,
      Provider<WagUserManager> mWagUserManagerProvider, Provider<PetRepository> petRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider,
      Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider,
      Provider<V6PremiumSubscriptionRepository> v6PremiumSubscriptionRepositoryProvider,
      Provider<WagChatSession> wagChatSessionProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider, Provider<ApiClient> apiClientProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<Wallet> walletProvider,
      Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider,
      Provider<BranchWorkRepository> branchWorkRepositoryProvider,
      Provider<ScheduleEstimatePriceRepository> estimatePriceRepositoryProvider,
      Provider<NextServiceRepository> nextServiceRepositoryProvider) {
    return new DrawerActivity_MembersInjector(mApiClientProvider, mNavigationManagerProvider, mPersistentDataManagerProvider, mPollingSingletonProvider, mWagUserManagerProvider, petRepositoryProvider, sharedPreferencesProvider, featureFlagsDBRepositoryProvider, premiumBenefitsRepositoryProvider, v6PremiumSubscriptionRepositoryProvider, wagChatSessionProvider, apiClientKotlinProvider, apiClientProvider, navigationManagerProvider, wagUserManagerProvider, persistentDataManagerProvider, walletProvider, wagPremiumSubscribeRepositoryProvider, branchWorkRepositoryProvider, estimatePriceRepositoryProvider, nextServiceRepositoryProvider);
  }

  /**
   * Calls get() once per Provider, in declaration order, and assigns each result immediately.
   * There is no null check, so a Provider returning null leaves that field null. If any get()
   * throws, the fields assigned before it stay set and those after it stay untouched.
   */
  @Override
  public void injectMembers(DrawerActivity instance) {
    // Base-class fields are written first, through the base injector's static setters. This keeps
    // the assignments for fields declared higher in the hierarchy ahead of the ones DrawerActivity
    // adds.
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
    // From here on, the unqualified calls resolve to this class's own static setters. Each one
    // targets a DrawerActivity field rather than the same-typed field in the base class.
    injectApiClient(instance, apiClientProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectWagUserManager(instance, wagUserManagerProvider.get());
    injectPersistentDataManager(instance, persistentDataManagerProvider.get());
    injectWallet(instance, walletProvider.get());
    injectWagPremiumSubscribeRepository(instance, wagPremiumSubscribeRepositoryProvider.get());
    injectBranchWorkRepository(instance, branchWorkRepositoryProvider.get());
    injectEstimatePriceRepository(instance, estimatePriceRepositoryProvider.get());
    injectNextServiceRepository(instance, nextServiceRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which requires apiClient to be visible from this package. The
   * signature annotation records which field the setter targets. The method is public and static,
   * so a single field can be set without running the full injectMembers sequence.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.DrawerActivity.apiClient")
  public static void injectApiClient(DrawerActivity instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  /**
   * Writes DrawerActivity's own navigationManager. It does not touch the base-class field filled
   * from mNavigationManagerProvider.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.DrawerActivity.navigationManager")
  public static void injectNavigationManager(DrawerActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Writes the subclass wagUserManager field. It is filled from wagUserManagerProvider, not from
   * mWagUserManagerProvider.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.DrawerActivity.wagUserManager")
  public static void injectWagUserManager(DrawerActivity instance, WagUserManager wagUserManager) {
    instance.wagUserManager = wagUserManager;
  }

  /**
   * Writes the subclass persistentDataManager field. It is separate from the base field set from
   * mPersistentDataManagerProvider.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.DrawerActivity.persistentDataManager")
  public static void injectPersistentDataManager(DrawerActivity instance,
      PersistentDataManager persistentDataManager) {
    instance.persistentDataManager = persistentDataManager;
  }

  /**
   * Sets the Wallet field. No other setter in this class writes it.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.DrawerActivity.wallet")
  public static void injectWallet(DrawerActivity instance, Wallet wallet) {
    instance.wallet = wallet;
  }

  /**
   * Sets the WagPremiumSubscribeRepository field. The value is stored as given, without any check.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.DrawerActivity.wagPremiumSubscribeRepository")
  public static void injectWagPremiumSubscribeRepository(DrawerActivity instance,
      WagPremiumSubscribeRepository wagPremiumSubscribeRepository) {
    instance.wagPremiumSubscribeRepository = wagPremiumSubscribeRepository;
  }

  /**
   * Sets the BranchWorkRepository field. It is called by injectMembers from
   * branchWorkRepositoryProvider.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.DrawerActivity.branchWorkRepository")
  public static void injectBranchWorkRepository(DrawerActivity instance,
      BranchWorkRepository branchWorkRepository) {
    instance.branchWorkRepository = branchWorkRepository;
  }

  /**
   * Note that the field is named estimatePriceRepository while its type is
   * ScheduleEstimatePriceRepository. Renaming the field means updating both this assignment and
   * the signature string above it.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.DrawerActivity.estimatePriceRepository")
  public static void injectEstimatePriceRepository(DrawerActivity instance,
      ScheduleEstimatePriceRepository estimatePriceRepository) {
    instance.estimatePriceRepository = estimatePriceRepository;
  }

  /**
   * Last setter called by injectMembers, so nextServiceRepository is the final field assigned
   * during a full injection.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.activity.DrawerActivity.nextServiceRepository")
  public static void injectNextServiceRepository(DrawerActivity instance,
      NextServiceRepository nextServiceRepository) {
    instance.nextServiceRepository = nextServiceRepository;
  }
}
