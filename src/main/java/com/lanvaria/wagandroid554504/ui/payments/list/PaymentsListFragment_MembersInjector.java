/*
 * Sets the nine dependencies of a PaymentsListFragment by direct field assignment, for a Dagger
 * component to apply to an existing fragment instance. Each dependency arrives as a Provider held
 * from construction, and injectMembers asks every provider for one value per call and hands it to
 * a static setter that writes one field of the fragment. The static setters can also be called on
 * their own by code that needs to set just one field. Because the fields are assigned from outside
 * the class, they cannot be private in PaymentsListFragment.
 */
package com.lanvaria.wagandroid554504.ui.payments.list;

import com.lanvaria.wagandroid554504.managers.NavigationManager;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.ui.payments.model.Wallet;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository;
import com.galtara.payments.repo.PaymentsRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PaymentsListFragment_MembersInjector implements MembersInjector<PaymentsListFragment> {
  /**
   * Providers are stored, not their values, so each injectMembers call asks them again; whether
   * that yields the same object each time depends on how the binding is scoped.
   */
  private final Provider<WagUserManager> userManagerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  private final Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider;

  /**
   * The presenter is typed as the PaymentsListScreen.Presenter interface, so the fragment sees
   * only that contract, not the implementing class bound for it.
   */
  private final Provider<PaymentsListScreen.Presenter> presenterProvider;

  private final Provider<Wallet> walletProvider;

  private final Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider;

  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  /**
   * Keeps the nine providers without calling any of them, so no dependency is created until
   * injectMembers runs.
   */
  public PaymentsListFragment_MembersInjector(Provider<WagUserManager> userManagerProvider,
      Provider<NavigationManager> navigationManagerProvider, Provider<ApiClient> apiClientProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider,
      Provider<PaymentsListScreen.Presenter> presenterProvider, Provider<Wallet> walletProvider,
      Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.apiClientProvider = apiClientProvider;
    this.persistentDataManagerProvider = persistentDataManagerProvider;
    this.featureFlagsDBRepositoryProvider = featureFlagsDBRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.walletProvider = walletProvider;
    this.wagPremiumSubscribeRepositoryProvider = wagPremiumSubscribeRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as the MembersInjector interface so
   * callers need not name this class.
   */
  public static MembersInjector<PaymentsListFragment> create(
      Provider<WagUserManager> userManagerProvider,
      Provider<NavigationManager> navigationManagerProvider, Provider<ApiClient> apiClientProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider,
      Provider<PaymentsListScreen.Presenter> presenterProvider, Provider<Wallet> walletProvider,
      Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new PaymentsListFragment_MembersInjector(userManagerProvider, navigationManagerProvider, apiClientProvider, persistentDataManagerProvider, featureFlagsDBRepositoryProvider, presenterProvider, walletProvider, wagPremiumSubscribeRepositoryProvider, paymentsRepositoryProvider);
  }

  /**
   * Fills the fields in a fixed order, user manager first and payments repository last; a provider
   * that throws stops the sequence and leaves the later fields unset.
   */
  @Override
  public void injectMembers(PaymentsListFragment instance) {
    // Calling injectMembers a second time replaces every field with whatever the providers return
    // then.
    injectUserManager(instance, userManagerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectApiClient(instance, apiClientProvider.get());
    injectPersistentDataManager(instance, persistentDataManagerProvider.get());
    injectFeatureFlagsDBRepository(instance, featureFlagsDBRepositoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectWallet(instance, walletProvider.get());
    injectWagPremiumSubscribeRepository(instance, wagPremiumSubscribeRepositoryProvider.get());
    injectPaymentsRepository(instance, paymentsRepositoryProvider.get());
  }

  /**
   * Each static setter below only assigns one field and overwrites any value already there; the
   * annotation records which fragment field it writes.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListFragment.apiClient")
  public static void injectApiClient(PaymentsListFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListFragment.featureFlagsDBRepository")
  public static void injectFeatureFlagsDBRepository(PaymentsListFragment instance,
      FeatureFlagsDBRepository featureFlagsDBRepository) {
    instance.featureFlagsDBRepository = featureFlagsDBRepository;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListFragment.navigationManager")
  public static void injectNavigationManager(PaymentsListFragment instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Like the other setters, it performs no null check, so a null value is stored as given.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListFragment.paymentsRepository")
  public static void injectPaymentsRepository(PaymentsListFragment instance,
      PaymentsRepository paymentsRepository) {
    instance.paymentsRepository = paymentsRepository;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListFragment.persistentDataManager")
  public static void injectPersistentDataManager(PaymentsListFragment instance,
      PersistentDataManager persistentDataManager) {
    instance.persistentDataManager = persistentDataManager;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListFragment.presenter")
  public static void injectPresenter(PaymentsListFragment instance,
      PaymentsListScreen.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListFragment.userManager")
  public static void injectUserManager(PaymentsListFragment instance, WagUserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListFragment.wagPremiumSubscribeRepository")
  public static void injectWagPremiumSubscribeRepository(PaymentsListFragment instance,
      WagPremiumSubscribeRepository wagPremiumSubscribeRepository) {
    instance.wagPremiumSubscribeRepository = wagPremiumSubscribeRepository;
  }

  /**
   * PaymentsListPresenterImpl also takes a Wallet in its constructor; whether the fragment and the
   * presenter hold the same object depends on the binding.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListFragment.wallet")
  public static void injectWallet(PaymentsListFragment instance, Wallet wallet) {
    instance.wallet = wallet;
  }
}
