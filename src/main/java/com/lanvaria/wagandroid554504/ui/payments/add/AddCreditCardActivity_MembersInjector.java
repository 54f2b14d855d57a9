/*
 * Fills the injectable fields of AddCreditCardActivity using Dagger's MembersInjector contract. It
 * keeps one javax.inject Provider per field and fetches nothing at construction. Each
 * injectMembers call asks every provider for an instance and assigns it. The first twelve values
 * go through static setters on BaseActivity_MembersInjector; the last two go straight into this
 * activity's own presenter and wagUserManager fields.
 */
package com.lanvaria.wagandroid554504.ui.payments.add;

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

/**
 * Unchecked and raw-type warnings are suppressed for the whole class.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCreditCardActivity_MembersInjector implements MembersInjector<AddCreditCardActivity> {
  private final Provider<ApiClient> mApiClientProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<PersistentDataManager> mPersistentDataManagerProvider;

  private final Provider<PollingSingleton> mPollingSingletonProvider;

  // This provider and wagUserManagerProvider both supply WagUserManager; the first fills the field
  // set through the base setter, the second fills this activity's own wagUserManager. Whether they
  // return the same object depends on how that binding is scoped.
  private final Provider<WagUserManager> mWagUserManagerProvider;

  private final Provider<PetRepository> petRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider;

  private final Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider;

  private final Provider<V6PremiumSubscriptionRepository> v6PremiumSubscriptionRepositoryProvider;

  private final Provider<WagChatSession> wagChatSessionProvider;

  private final Provider<ApiClientKotlin> apiClientKotlinProvider;

  // Typed as AddCardScreen.Presenter, which is what the activity's presenter field receives.
  private final Provider<AddCardScreen.Presenter> presenterProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  // Parameters are positional and two share the WagUserManager type. Swapping
  // mWagUserManagerProvider and wagUserManagerProvider would still compile but fill the wrong
  // fields.
  public AddCreditCardActivity_MembersInjector(Provider<ApiClient> mApiClientProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<PersistentDataManager> mPersistentDataManagerProvider,
      Provider<PollingSingleton> mPollingSingletonProvider,
      Provider<WagUserManager> mWagUserManagerProvider, Provider<PetRepository> petRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider,
      Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider,
      Provider<V6PremiumSubscriptionRepository> v6PremiumSubscriptionRepositoryProvider,
      Provider<WagChatSession> wagChatSessionProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider, Provider<AddCardScreen.Presenter> presenterProvider,
      Provider<WagUserManager> wagUserManagerProvider) {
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
    this.presenterProvider = presenterProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
  }

  // Static factory that takes the same fourteen providers in the same order and only forwards them
  // to the constructor.
  public static MembersInjector<AddCreditCardActivity> create(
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
      Provider<ApiClientKotlin> apiClientKotlinProvider, Provider<AddCardScreen.Presenter> presenterProvider,
      Provider<WagUserManager> wagUserManagerProvider) {
    return new AddCreditCardActivity_MembersInjector(mApiClientProvider, mNavigationManagerProvider, mPersistentDataManagerProvider, mPollingSingletonProvider, mWagUserManagerProvider, petRepositoryProvider, sharedPreferencesProvider, featureFlagsDBRepositoryProvider, premiumBenefitsRepositoryProvider, v6PremiumSubscriptionRepositoryProvider, wagChatSessionProvider, apiClientKotlinProvider, presenterProvider, wagUserManagerProvider);
  }

  // Calls get() on each provider at injection time, so an unscoped binding yields a new object for
  // each injected activity.
  @Override
  public void injectMembers(AddCreditCardActivity instance) {
    // Fields reached through the base setters are filled first, then the two fields declared on
    // AddCreditCardActivity.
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
    // onResume calls presenter.attach(this), so this assignment has to happen before the activity
    // resumes, or that call would hit a null field.
    injectPresenter(instance, presenterProvider.get());
    injectWagUserManager(instance, wagUserManagerProvider.get());
  }

  // The annotation names the fully qualified field that this setter writes.
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.payments.add.AddCreditCardActivity.presenter")
  public static void injectPresenter(AddCreditCardActivity instance, AddCardScreen.Presenter presenter) {
    // Plain assignment works because the presenter field has package access and this class is in
    // the same package.
    instance.presenter = presenter;
  }

  // The fully qualified field name here marks the activity's own wagUserManager, separate from the
  // one set through BaseActivity_MembersInjector.
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.payments.add.AddCreditCardActivity.wagUserManager")
  public static void injectWagUserManager(AddCreditCardActivity instance,
      WagUserManager wagUserManager) {
    // Like the presenter, this package-access field is assigned directly, with no accessor.
    instance.wagUserManager = wagUserManager;
  }
}
