/*
 * Fills the injectable fields of a NewReportCardActivity from thirteen providers. Twelve fields
 * are set through the static helpers of BaseActivity_MembersInjector, and the activity's own
 * wagUserManager field through injectWagUserManager. Providers are only stored at construction.
 * Each one's get() is called once per field, and only when injectMembers runs, so whether
 * instances are shared depends on the binding behind each provider. Base fields are always
 * assigned before the subclass field.
 */
package com.lanvaria.wagandroid554504.ui.reports;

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
public final class NewReportCardActivity_MembersInjector implements MembersInjector<NewReportCardActivity> {
  /**
   * Feeds the base API client field; read once for each injectMembers call.
   */
  private final Provider<ApiClient> mApiClientProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<PersistentDataManager> mPersistentDataManagerProvider;

  private final Provider<PollingSingleton> mPollingSingletonProvider;

  /**
   * Supplies the base user-manager field. It is a separate provider from wagUserManagerProvider,
   * so the two fields can receive different instances when the binding is unscoped.
   */
  private final Provider<WagUserManager> mWagUserManagerProvider;

  private final Provider<PetRepository> petRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider;

  private final Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider;

  private final Provider<V6PremiumSubscriptionRepository> v6PremiumSubscriptionRepositoryProvider;

  private final Provider<WagChatSession> wagChatSessionProvider;

  private final Provider<ApiClientKotlin> apiClientKotlinProvider;

  /**
   * Supplies the activity's own wagUserManager field, which is set last in injectMembers.
   */
  private final Provider<WagUserManager> wagUserManagerProvider;

  /**
   * Only stores the providers; nothing is resolved here. The last parameter, named
   * wagUserManagerProvider2, fills wagUserManagerProvider. Because it shares a type with
   * mWagUserManagerProvider, swapping the two still compiles but routes each instance to the other
   * field.
   */
  public NewReportCardActivity_MembersInjector(Provider<ApiClient> mApiClientProvider,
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
      Provider<WagUserManager> wagUserManagerProvider2) {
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
    this.wagUserManagerProvider = wagUserManagerProvider2;
  }

  /**
   * Static factory with the same parameter order as the constructor, which it forwards to
   * unchanged. Callers must keep the two WagUserManager providers in their positions, because the
   * type checker cannot tell them apart.
   */
  public static MembersInjector<NewReportCardActivity> create(Provider<ApiClient> mApiClientProvider,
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
      Provider<WagUserManager> wagUserManagerProvider2) {
    return new NewReportCardActivity_MembersInjector(mApiClientProvider, mNavigationManagerProvider, mPersistentDataManagerProvider, mPollingSingletonProvider, mWagUserManagerProvider, petRepositoryProvider, sharedPreferencesProvider, featureFlagsDBRepositoryProvider, premiumBenefitsRepositoryProvider, v6PremiumSubscriptionRepositoryProvider, wagChatSessionProvider, apiClientKotlinProvider, wagUserManagerProvider2);
  }

  /**
   * Writes the field directly, so the field must be non-private and reachable from this package.
   * The annotation records which field this setter targets. Because the method is static, it can
   * set the field without building the injector.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.reports.NewReportCardActivity.wagUserManager")
  public static void injectWagUserManager(NewReportCardActivity instance,
      WagUserManager wagUserManager) {
    instance.wagUserManager = wagUserManager;
  }

  @Override
  public void injectMembers(NewReportCardActivity instance) {
    // Base-class fields come first, in a fixed order. Each get() may create a new object or return
    // a shared one, depending on the binding.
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
    // Subclass field last; this is a second, independent WagUserManager lookup, separate from the
    // one made for the base field above.
    injectWagUserManager(instance, wagUserManagerProvider.get());
  }
}
