/*
 * Dagger field injector for WagPremium50PercentOffBottomSheetDialog. It holds four Providers, one
 * each for the subscription repository, the Kotlin api client, persistent data and the events
 * manager. injectMembers pulls one value from each and writes it into the matching field of an
 * existing dialog. Each field has its own public static setter, so generated code can set a single
 * field on its own. None of the four fields is set until injectMembers runs, so the dialog must
 * not use them before that.
 */
package com.galtara.owner.ui.fragment.dialogfragment;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.persistence.repository.V6PremiumSubscriptionRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class WagPremium50PercentOffBottomSheetDialog_MembersInjector implements MembersInjector<WagPremium50PercentOffBottomSheetDialog> {
  /**
   * The four Providers are kept in the same order as the constructor parameters. create and the
   * constructor both rely on that order matching the caller's arguments.
   */
  private final Provider<V6PremiumSubscriptionRepository> premiumSubscriptionRepositoryProvider;

  private final Provider<ApiClientKotlin> apiClientKotlinProvider;

  private final Provider<PersistentDataManager> mPersistentDataManagerProvider;

  private final Provider<WagEventsManager> eventManagerProvider;

  /**
   * Only stores the Providers. No get() runs here, so building the injector creates none of the
   * dependencies.
   */
  public WagPremium50PercentOffBottomSheetDialog_MembersInjector(
      Provider<V6PremiumSubscriptionRepository> premiumSubscriptionRepositoryProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<PersistentDataManager> mPersistentDataManagerProvider,
      Provider<WagEventsManager> eventManagerProvider) {
    this.premiumSubscriptionRepositoryProvider = premiumSubscriptionRepositoryProvider;
    this.apiClientKotlinProvider = apiClientKotlinProvider;
    this.mPersistentDataManagerProvider = mPersistentDataManagerProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  /**
   * Static factory that forwards to the constructor, used by Dagger's generated component code.
   */
  public static MembersInjector<WagPremium50PercentOffBottomSheetDialog> create(
      Provider<V6PremiumSubscriptionRepository> premiumSubscriptionRepositoryProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<PersistentDataManager> mPersistentDataManagerProvider,
      Provider<WagEventsManager> eventManagerProvider) {
    return new WagPremium50PercentOffBottomSheetDialog_MembersInjector(premiumSubscriptionRepositoryProvider, apiClientKotlinProvider, mPersistentDataManagerProvider, eventManagerProvider);
  }

  @Override
  public void injectMembers(WagPremium50PercentOffBottomSheetDialog instance) {
    // The fields are set in the order repository, api client, persistent data, events manager,
    // which is not the order the setters appear below. If one get() throws, every field after it
    // stays unset.
    injectPremiumSubscriptionRepository(instance, premiumSubscriptionRepositoryProvider.get());
    injectApiClientKotlin(instance, apiClientKotlinProvider.get());
    // The target field keeps its m prefix, and the setter name follows it.
    injectMPersistentDataManager(instance, mPersistentDataManagerProvider.get());
    injectEventManager(instance, eventManagerProvider.get());
  }

  /**
   * Each setter assigns its field directly, so none of the four fields can be private.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.fragment.dialogfragment.WagPremium50PercentOffBottomSheetDialog.apiClientKotlin")
  public static void injectApiClientKotlin(WagPremium50PercentOffBottomSheetDialog instance,
      ApiClientKotlin apiClientKotlin) {
    instance.apiClientKotlin = apiClientKotlin;
  }

  @InjectedFieldSignature("com.galtara.owner.ui.fragment.dialogfragment.WagPremium50PercentOffBottomSheetDialog.eventManager")
  public static void injectEventManager(WagPremium50PercentOffBottomSheetDialog instance,
      WagEventsManager eventManager) {
    instance.eventManager = eventManager;
  }

  /**
   * Takes the value as given, so a null from the Provider would be stored as null.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.fragment.dialogfragment.WagPremium50PercentOffBottomSheetDialog.mPersistentDataManager")
  public static void injectMPersistentDataManager(
      WagPremium50PercentOffBottomSheetDialog instance,
      PersistentDataManager mPersistentDataManager) {
    instance.mPersistentDataManager = mPersistentDataManager;
  }

  @InjectedFieldSignature("com.galtara.owner.ui.fragment.dialogfragment.WagPremium50PercentOffBottomSheetDialog.premiumSubscriptionRepository")
  public static void injectPremiumSubscriptionRepository(
      WagPremium50PercentOffBottomSheetDialog instance,
      V6PremiumSubscriptionRepository premiumSubscriptionRepository) {
    instance.premiumSubscriptionRepository = premiumSubscriptionRepository;
  }
}
