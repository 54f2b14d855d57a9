/*
 * Fills the dependency fields of a CardOrGPaySelectorActivity from javax.inject providers. The
 * constructor, or create, stores one provider per dependency without calling any of them.
 * injectMembers then asks each provider for a value and writes it into the activity. It first sets
 * the twelve base-activity fields through BaseActivity_MembersInjector, then the payments
 * repository and wallet declared on this activity. The two static inject methods each set a single
 * field and can be used on their own. Providers are read only inside injectMembers, so the
 * binding's scope decides whether repeated injection hands out the same objects.
 */
package com.lanvaria.wagandroid554504.ui.payments;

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
import com.galtara.payments.repo.PaymentsRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardOrGPaySelectorActivity_MembersInjector implements MembersInjector<CardOrGPaySelectorActivity> {
  // This provider and the next eleven serve the base-activity fields, and each is read once per
  // injectMembers call in that same order.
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

  // Source for the activity's own paymentsRepository field, read only after every base field has
  // been written.
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  // Source for the activity's wallet field; whatever get() returns is stored as is, with no null
  // check.
  private final Provider<Wallet> walletProvider;

  // Keeps the providers only, so no dependency is built until injectMembers runs; the parameter
  // order is the one create forwards, so the two lists must change together.
  public CardOrGPaySelectorActivity_MembersInjector(Provider<ApiClient> mApiClientProvider,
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
      Provider<PaymentsRepository> paymentsRepositoryProvider, Provider<Wallet> walletProvider) {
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
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.walletProvider = walletProvider;
  }

  // Static factory that forwards its fourteen providers, unchanged and in the same order, to the
  // constructor and returns the injector typed as MembersInjector.
  public static MembersInjector<CardOrGPaySelectorActivity> create(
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
      Provider<PaymentsRepository> paymentsRepositoryProvider, Provider<Wallet> walletProvider) {
    return new CardOrGPaySelectorActivity_MembersInjector(mApiClientProvider, mNavigationManagerProvider, mPersistentDataManagerProvider, mPollingSingletonProvider, mWagUserManagerProvider, petRepositoryProvider, sharedPreferencesProvider, featureFlagsDBRepositoryProvider, premiumBenefitsRepositoryProvider, v6PremiumSubscriptionRepositoryProvider, wagChatSessionProvider, apiClientKotlinProvider, paymentsRepositoryProvider, walletProvider);
  }

  // Writes every field in a fixed order: base-activity fields first, then paymentsRepository and
  // wallet. Each provider is asked once per call, so a second call may hand in new objects unless
  // the binding is scoped, and it has to run before the activity reads any of these fields.
  @Override
  public void injectMembers(CardOrGPaySelectorActivity instance) {
    // Base-activity fields are set through BaseActivity_MembersInjector's static setters rather
    // than by direct assignment in this class.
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
    // Fields declared on this activity itself come next, through the static helpers below, once
    // every base field is in place.
    injectPaymentsRepository(instance, paymentsRepositoryProvider.get());
    injectWallet(instance, walletProvider.get());
  }

  // Assigns the activity's paymentsRepository directly, so that field must stay non-private and
  // reachable from this package; the annotation records the target field's fully qualified name.
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.payments.CardOrGPaySelectorActivity.paymentsRepository")
  public static void injectPaymentsRepository(CardOrGPaySelectorActivity instance,
      PaymentsRepository paymentsRepository) {
    instance.paymentsRepository = paymentsRepository;
  }

  // Same direct assignment for the wallet field; a null argument simply stores null.
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.payments.CardOrGPaySelectorActivity.wallet")
  public static void injectWallet(CardOrGPaySelectorActivity instance, Wallet wallet) {
    instance.wallet = wallet;
  }
}
