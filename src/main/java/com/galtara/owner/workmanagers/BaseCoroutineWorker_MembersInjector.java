/*
 * Copies six dependencies into a BaseCoroutineWorker instance from Dagger providers. create stores
 * one provider per dependency, and injectMembers calls get() on each provider in turn. It passes
 * each result to a matching static inject method, which assigns one field of the worker directly.
 * The assignment order is fixed: apiClientKotlin, wagUserManager, v6PremiumSubscriptionRepository,
 * apiClient, wagPremiumSubscribeRepository, petRepository. The static inject methods can also be
 * called on their own to set a single field without touching the others.
 */
package com.galtara.owner.workmanagers;

import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.persistence.repository.PetRepository;
import com.galtara.owner.persistence.repository.V6PremiumSubscriptionRepository;
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseCoroutineWorker_MembersInjector implements MembersInjector<BaseCoroutineWorker> {
  /**
   * Each provider field is final and set once in the constructor; get() is only called when
   * injectMembers runs, not at construction.
   */
  private final Provider<ApiClientKotlin> apiClientKotlinProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  private final Provider<V6PremiumSubscriptionRepository> v6PremiumSubscriptionRepositoryProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider;

  private final Provider<PetRepository> petRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the injector creates no dependency
   * instances.
   */
  public BaseCoroutineWorker_MembersInjector(
      Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<V6PremiumSubscriptionRepository> v6PremiumSubscriptionRepositoryProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider,
      Provider<PetRepository> petRepositoryProvider) {
    this.apiClientKotlinProvider = apiClientKotlinProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
    this.v6PremiumSubscriptionRepositoryProvider = v6PremiumSubscriptionRepositoryProvider;
    this.apiClientProvider = apiClientProvider;
    this.wagPremiumSubscribeRepositoryProvider = wagPremiumSubscribeRepositoryProvider;
    this.petRepositoryProvider = petRepositoryProvider;
  }

  /**
   * Static entry point returning the injector as the MembersInjector interface; the argument order
   * must match the constructor's parameter order, because all six parameters are Provider types
   * and a swap would still compile.
   */
  public static MembersInjector<BaseCoroutineWorker> create(
      Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<V6PremiumSubscriptionRepository> v6PremiumSubscriptionRepositoryProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider,
      Provider<PetRepository> petRepositoryProvider) {
    return new BaseCoroutineWorker_MembersInjector(apiClientKotlinProvider, wagUserManagerProvider, v6PremiumSubscriptionRepositoryProvider, apiClientProvider, wagPremiumSubscribeRepositoryProvider, petRepositoryProvider);
  }

  /**
   * Each call asks every provider for a value again, so injecting two workers yields fresh or
   * shared instances depending on how each provider is scoped.
   */
  @Override
  public void injectMembers(BaseCoroutineWorker instance) {
    // If a provider's get() throws, later fields stay unassigned, since the calls run one after
    // another with no recovery.
    injectApiClientKotlin(instance, apiClientKotlinProvider.get());
    injectWagUserManager(instance, wagUserManagerProvider.get());
    injectV6PremiumSubscriptionRepository(instance, v6PremiumSubscriptionRepositoryProvider.get());
    injectApiClient(instance, apiClientProvider.get());
    injectWagPremiumSubscribeRepository(instance, wagPremiumSubscribeRepositoryProvider.get());
    injectPetRepository(instance, petRepositoryProvider.get());
  }

  /**
   * The annotation names the exact target field; the assignment below writes straight to it, so
   * the worker field must be reachable from this package.
   */
  @InjectedFieldSignature("com.galtara.owner.workmanagers.BaseCoroutineWorker.apiClientKotlin")
  public static void injectApiClientKotlin(BaseCoroutineWorker instance,
      ApiClientKotlin apiClientKotlin) {
    instance.apiClientKotlin = apiClientKotlin;
  }

  /**
   * Same pattern: writes the given user manager into the worker's field and overwrites any earlier
   * value.
   */
  @InjectedFieldSignature("com.galtara.owner.workmanagers.BaseCoroutineWorker.wagUserManager")
  public static void injectWagUserManager(BaseCoroutineWorker instance,
      WagUserManager wagUserManager) {
    instance.wagUserManager = wagUserManager;
  }

  /**
   * Assigns the given repository as is, including null, with no check.
   */
  @InjectedFieldSignature("com.galtara.owner.workmanagers.BaseCoroutineWorker.v6PremiumSubscriptionRepository")
  public static void injectV6PremiumSubscriptionRepository(BaseCoroutineWorker instance,
      V6PremiumSubscriptionRepository v6PremiumSubscriptionRepository) {
    instance.v6PremiumSubscriptionRepository = v6PremiumSubscriptionRepository;
  }

  /**
   * Sets the worker's apiClient field; it is independent of apiClientKotlin, and each is injected
   * separately.
   */
  @InjectedFieldSignature("com.galtara.owner.workmanagers.BaseCoroutineWorker.apiClient")
  public static void injectApiClient(BaseCoroutineWorker instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  /**
   * Writes the premium subscribe repository into the worker's field.
   */
  @InjectedFieldSignature("com.galtara.owner.workmanagers.BaseCoroutineWorker.wagPremiumSubscribeRepository")
  public static void injectWagPremiumSubscribeRepository(BaseCoroutineWorker instance,
      WagPremiumSubscribeRepository wagPremiumSubscribeRepository) {
    instance.wagPremiumSubscribeRepository = wagPremiumSubscribeRepository;
  }

  /**
   * Last of the six assignments that injectMembers makes.
   */
  @InjectedFieldSignature("com.galtara.owner.workmanagers.BaseCoroutineWorker.petRepository")
  public static void injectPetRepository(BaseCoroutineWorker instance,
      PetRepository petRepository) {
    instance.petRepository = petRepository;
  }
}
