/*
 * Fills six dependency fields of a DropInProgressFragment through a Dagger MembersInjector. The
 * injector holds one javax.inject Provider per dependency, given once through the constructor or
 * the static create method. Each injectMembers call pulls a value from every provider and writes
 * it through a matching static inject method. The static methods assign the field directly, so the
 * target fields must stay visible to this package, and each method can also be called on its own
 * to set a single field.
 */
package com.galtara.owner.ui.fragment;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DropInProgressFragment_MembersInjector implements MembersInjector<DropInProgressFragment> {
  /**
   * Providers are kept instead of values, so each injection asks get() again; whether that returns
   * a shared or a new object depends on the scope of the binding.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ApiClientKotlin> apiClientKotlinProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  private final Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider;

  public DropInProgressFragment_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.apiClientKotlinProvider = apiClientKotlinProvider;
    this.schedulerProvider = schedulerProvider;
    this.persistentDataManagerProvider = persistentDataManagerProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
    this.featureFlagsDBRepositoryProvider = featureFlagsDBRepositoryProvider;
  }

  /**
   * Same as calling the constructor. The providers must be passed in the same order, and the
   * compiler catches a swap only because all six generic types differ.
   */
  public static MembersInjector<DropInProgressFragment> create(
      Provider<ApiClient> apiClientProvider, Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider) {
    return new DropInProgressFragment_MembersInjector(apiClientProvider, apiClientKotlinProvider, schedulerProvider, persistentDataManagerProvider, wagUserManagerProvider, featureFlagsDBRepositoryProvider);
  }

  /**
   * There are no null checks: a null instance throws NullPointerException on the first assignment,
   * and a provider returning null leaves that field null.
   */
  @Override
  public void injectMembers(DropInProgressFragment instance) {
    // Fields are written one after another in this order; if a provider's get() throws, the fields
    // already set stay set and the later ones are left untouched.
    injectApiClient(instance, apiClientProvider.get());
    injectApiClientKotlin(instance, apiClientKotlinProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectPersistentDataManager(instance, persistentDataManagerProvider.get());
    injectWagUserManager(instance, wagUserManagerProvider.get());
    injectFeatureFlagsDBRepository(instance, featureFlagsDBRepositoryProvider.get());
  }

  /**
   * The annotation names the fully qualified field that the assignment below writes.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.fragment.DropInProgressFragment.apiClient")
  public static void injectApiClient(DropInProgressFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  @InjectedFieldSignature("com.galtara.owner.ui.fragment.DropInProgressFragment.apiClientKotlin")
  public static void injectApiClientKotlin(DropInProgressFragment instance,
      ApiClientKotlin apiClientKotlin) {
    instance.apiClientKotlin = apiClientKotlin;
  }

  @InjectedFieldSignature("com.galtara.owner.ui.fragment.DropInProgressFragment.schedulerProvider")
  public static void injectSchedulerProvider(DropInProgressFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  @InjectedFieldSignature("com.galtara.owner.ui.fragment.DropInProgressFragment.persistentDataManager")
  public static void injectPersistentDataManager(DropInProgressFragment instance,
      PersistentDataManager persistentDataManager) {
    instance.persistentDataManager = persistentDataManager;
  }

  @InjectedFieldSignature("com.galtara.owner.ui.fragment.DropInProgressFragment.wagUserManager")
  public static void injectWagUserManager(DropInProgressFragment instance,
      WagUserManager wagUserManager) {
    instance.wagUserManager = wagUserManager;
  }

  @InjectedFieldSignature("com.galtara.owner.ui.fragment.DropInProgressFragment.featureFlagsDBRepository")
  public static void injectFeatureFlagsDBRepository(DropInProgressFragment instance,
      FeatureFlagsDBRepository featureFlagsDBRepository) {
    instance.featureFlagsDBRepository = featureFlagsDBRepository;
  }
}
