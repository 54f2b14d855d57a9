/*
 * Dagger members injector that fills six fields of BrazeAndUpcomingServicesFragment from
 * providers. create() or the constructor stores the providers. injectMembers then calls get() on
 * each provider and assigns the result through a static setter for that field. The static setters
 * can also be called on their own to set one field. They write straight to the fragment's fields,
 * so those fields must be visible from this package.
 */
package com.lanvaria.wagandroid554504.ui.home;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.persistence.repository.NextServiceRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrazeAndUpcomingServicesFragment_MembersInjector implements MembersInjector<BrazeAndUpcomingServicesFragment> {
  // Providers are kept unresolved, so nothing is obtained until injectMembers runs. Each call asks
  // every provider again, and whether that gives a fresh or a shared object depends on how the
  // provider is bound.
  private final Provider<WagUserManager> wagUserManagerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ApiClientKotlin> apiClientKotlinProvider;

  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  private final Provider<NextServiceRepository> nextServiceRepositoryProvider;

  private final Provider<WagEventsManager> wagEventsManagerProvider;

  // Stores the six providers as given; nothing here checks them for null.
  public BrazeAndUpcomingServicesFragment_MembersInjector(
      Provider<WagUserManager> wagUserManagerProvider, Provider<ApiClient> apiClientProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<NextServiceRepository> nextServiceRepositoryProvider,
      Provider<WagEventsManager> wagEventsManagerProvider) {
    this.wagUserManagerProvider = wagUserManagerProvider;
    this.apiClientProvider = apiClientProvider;
    this.apiClientKotlinProvider = apiClientKotlinProvider;
    this.persistentDataManagerProvider = persistentDataManagerProvider;
    this.nextServiceRepositoryProvider = nextServiceRepositoryProvider;
    this.wagEventsManagerProvider = wagEventsManagerProvider;
  }

  // Static factory that forwards to the constructor with the same six providers in the same order.
  public static MembersInjector<BrazeAndUpcomingServicesFragment> create(
      Provider<WagUserManager> wagUserManagerProvider, Provider<ApiClient> apiClientProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<NextServiceRepository> nextServiceRepositoryProvider,
      Provider<WagEventsManager> wagEventsManagerProvider) {
    return new BrazeAndUpcomingServicesFragment_MembersInjector(wagUserManagerProvider, apiClientProvider, apiClientKotlinProvider, persistentDataManagerProvider, nextServiceRepositoryProvider, wagEventsManagerProvider);
  }

  // Fields are assigned one by one in a fixed order. If any provider's get() throws, the fields
  // after it stay unassigned.
  @Override
  public void injectMembers(BrazeAndUpcomingServicesFragment instance) {
    injectWagUserManager(instance, wagUserManagerProvider.get());
    injectApiClient(instance, apiClientProvider.get());
    injectApiClientKotlin(instance, apiClientKotlinProvider.get());
    injectPersistentDataManager(instance, persistentDataManagerProvider.get());
    injectNextServiceRepository(instance, nextServiceRepositoryProvider.get());
    injectWagEventsManager(instance, wagEventsManagerProvider.get());
  }

  // The annotation names, as a string, the fragment field this setter writes. Like the other
  // inject methods below, it overwrites the field unconditionally, even with null.
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.home.BrazeAndUpcomingServicesFragment.apiClient")
  public static void injectApiClient(BrazeAndUpcomingServicesFragment instance,
      ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.home.BrazeAndUpcomingServicesFragment.apiClientKotlin")
  public static void injectApiClientKotlin(BrazeAndUpcomingServicesFragment instance,
      ApiClientKotlin apiClientKotlin) {
    instance.apiClientKotlin = apiClientKotlin;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.home.BrazeAndUpcomingServicesFragment.nextServiceRepository")
  public static void injectNextServiceRepository(BrazeAndUpcomingServicesFragment instance,
      NextServiceRepository nextServiceRepository) {
    instance.nextServiceRepository = nextServiceRepository;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.home.BrazeAndUpcomingServicesFragment.persistentDataManager")
  public static void injectPersistentDataManager(BrazeAndUpcomingServicesFragment instance,
      PersistentDataManager persistentDataManager) {
    instance.persistentDataManager = persistentDataManager;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.home.BrazeAndUpcomingServicesFragment.wagEventsManager")
  public static void injectWagEventsManager(BrazeAndUpcomingServicesFragment instance,
      WagEventsManager wagEventsManager) {
    instance.wagEventsManager = wagEventsManager;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.home.BrazeAndUpcomingServicesFragment.wagUserManager")
  public static void injectWagUserManager(BrazeAndUpcomingServicesFragment instance,
      WagUserManager wagUserManager) {
    instance.wagUserManager = wagUserManager;
  }
}
