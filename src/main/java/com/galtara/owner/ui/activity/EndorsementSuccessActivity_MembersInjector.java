/*
 * Fills the dependency fields of an EndorsementSuccessActivity from thirteen providers that are
 * supplied once at construction and kept for the injector's lifetime. The work happens in
 * injectMembers, which calls get() on each provider in a fixed order. It hands the first twelve
 * values to the shared BaseActivity_MembersInjector setters for fields the activity inherits, then
 * sets the activity's own branchWorkRepository through the local static setter. Building the
 * injector calls no provider; dependencies are only obtained when an instance is injected.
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

@QualifierMetadata
@DaggerGenerated
public final class EndorsementSuccessActivity_MembersInjector implements MembersInjector<EndorsementSuccessActivity> {
  /**
   * Each provider field is final and read only in injectMembers, which calls get() on it once per
   * injected activity, so a second injection asks every provider again.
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
   * This is the only provider whose value lands in a field declared by the activity itself; the
   * twelve above feed the base-class setters.
   */
  private final Provider<BranchWorkRepository> branchWorkRepositoryProvider;

  /**
   * Arguments are matched by position and stored without any null check; a null provider is only
   * noticed when injectMembers calls get() on it and throws NullPointerException.
   */
  public EndorsementSuccessActivity_MembersInjector(Provider<ApiClient> mApiClientProvider,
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
      Provider<BranchWorkRepository> branchWorkRepositoryProvider) {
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
    this.branchWorkRepositoryProvider = branchWorkRepositoryProvider;
  }

  /**
   * Static factory that forwards every argument, in the same order, to the constructor, and
   * returns it typed as the plain MembersInjector interface so a caller needs no reference to this
   * concrete class.
   */
  public static MembersInjector<EndorsementSuccessActivity> create(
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
      Provider<BranchWorkRepository> branchWorkRepositoryProvider) {
    return new EndorsementSuccessActivity_MembersInjector(mApiClientProvider, mNavigationManagerProvider, mPersistentDataManagerProvider, mPollingSingletonProvider, mWagUserManagerProvider, petRepositoryProvider, sharedPreferencesProvider, featureFlagsDBRepositoryProvider, premiumBenefitsRepositoryProvider, v6PremiumSubscriptionRepositoryProvider, wagChatSessionProvider, apiClientKotlinProvider, branchWorkRepositoryProvider);
  }

  /**
   * Each provider is called and its value assigned before the next provider is called, so if a
   * get() throws, the fields handled earlier stay set, the later ones keep their old values, and
   * the exception reaches the caller.
   */
  @Override
  public void injectMembers(EndorsementSuccessActivity instance) {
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
    // The activity's own field is set last, after all inherited fields, using the same static
    // setter that other code can call directly.
    injectBranchWorkRepository(instance, branchWorkRepositoryProvider.get());
  }

  /**
   * The annotation string names the exact field that the body below assigns, so it has to change
   * together with that field. The method is public and static so the single assignment can be made
   * without creating an injector.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.activity.EndorsementSuccessActivity.branchWorkRepository")
  public static void injectBranchWorkRepository(EndorsementSuccessActivity instance,
      BranchWorkRepository branchWorkRepository) {
    // The value is stored exactly as passed, so null is kept and any earlier value is replaced. A
    // null instance throws NullPointerException here.
    instance.branchWorkRepository = branchWorkRepository;
  }
}
