/*
 * Dagger members injector that fills the @Inject fields of RebookRequestTimeOutActivity. It holds
 * one Provider per injected field: twelve for fields set through BaseActivity_MembersInjector and
 * two for the fields the activity declares itself. The constructor and create only store the
 * providers; no value is fetched until injectMembers runs, which calls get() on each provider in
 * turn and writes the result into the instance. The base-class fields are written first, then the
 * activity's own mApiClient and mPollingSingleton.
 */
package com.lanvaria.wagandroid554504.ui.rebook;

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
public final class RebookRequestTimeOutActivity_MembersInjector implements MembersInjector<RebookRequestTimeOutActivity> {
  /**
   * Providers are stored in the same order as the constructor parameters; each is used exactly
   * once per injectMembers call.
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
   * This provider, and mPollingSingletonProvider2 below it, feed the mApiClient and
   * mPollingSingleton fields declared on RebookRequestTimeOutActivity itself, separate from the
   * values passed to BaseActivity_MembersInjector's injectors of the same names.
   */
  private final Provider<ApiClient> mApiClientProvider2;

  private final Provider<PollingSingleton> mPollingSingletonProvider2;

  /**
   * The parameter order is positional: create forwards its arguments in exactly this order, so
   * reordering one side without the other would put providers in the wrong fields.
   */
  public RebookRequestTimeOutActivity_MembersInjector(Provider<ApiClient> mApiClientProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<PersistentDataManager> mPersistentDataManagerProvider,
      Provider<PollingSingleton> mPollingSingletonProvider,
      Provider<WagUserManager> mWagUserManagerProvider, Provider<PetRepository> petRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider,
      Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider,
      Provider<V6PremiumSubscriptionRepository> v6PremiumSubscriptionRepositoryProvider,
      Provider<WagChatSession> wagChatSessionProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider, Provider<ApiClient> mApiClientProvider2,
      Provider<PollingSingleton> mPollingSingletonProvider2) {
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
    this.mApiClientProvider2 = mApiClientProvider2;
    this.mPollingSingletonProvider2 = mPollingSingletonProvider2;
  }

  /**
   * Static factory for the generated injector; it only wraps the providers, so calling it resolves
   * no dependencies.
   */
  public static MembersInjector<RebookRequestTimeOutActivity> create(
      Provider<ApiClient> mApiClientProvider, Provider<NavigationManager> mNavigationManagerProvider,
      Provider<PersistentDataManager> mPersistentDataManagerProvider,
      Provider<PollingSingleton> mPollingSingletonProvider,
      Provider<WagUserManager> mWagUserManagerProvider, Provider<PetRepository> petRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider,
      Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider,
      Provider<V6PremiumSubscriptionRepository> v6PremiumSubscriptionRepositoryProvider,
      Provider<WagChatSession> wagChatSessionProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider, Provider<ApiClient> mApiClientProvider2,
      Provider<PollingSingleton> mPollingSingletonProvider2) {
    return new RebookRequestTimeOutActivity_MembersInjector(mApiClientProvider, mNavigationManagerProvider, mPersistentDataManagerProvider, mPollingSingletonProvider, mWagUserManagerProvider, petRepositoryProvider, sharedPreferencesProvider, featureFlagsDBRepositoryProvider, premiumBenefitsRepositoryProvider, v6PremiumSubscriptionRepositoryProvider, wagChatSessionProvider, apiClientKotlinProvider, mApiClientProvider2, mPollingSingletonProvider2);
  }

  @Override
  public void injectMembers(RebookRequestTimeOutActivity instance) {
    // Each get() is made at injection time. Whether it returns a shared or a new instance depends
    // on how the component binds that type.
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
    // These two writes come after the base-class writes and target the activity's own fields,
    // which its onCreate and confirm path use.
    injectMApiClient(instance, mApiClientProvider2.get());
    injectMPollingSingleton(instance, mPollingSingletonProvider2.get());
  }

  /**
   * Assigns the field directly; it is package-visible on the activity, so this injector in the
   * same package can set it. The annotation records the full field name for Dagger.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.rebook.RebookRequestTimeOutActivity.mApiClient")
  public static void injectMApiClient(RebookRequestTimeOutActivity instance, ApiClient mApiClient) {
    instance.mApiClient = mApiClient;
  }

  /**
   * Writes the activity's own mPollingSingleton, which dismissActivity uses to restart polling.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.rebook.RebookRequestTimeOutActivity.mPollingSingleton")
  public static void injectMPollingSingleton(RebookRequestTimeOutActivity instance,
      PollingSingleton mPollingSingleton) {
    instance.mPollingSingleton = mPollingSingleton;
  }
}
