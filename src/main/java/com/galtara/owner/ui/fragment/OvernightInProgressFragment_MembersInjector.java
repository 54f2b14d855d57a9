/*
 * Fills five dependency fields of an OvernightInProgressFragment through a Dagger MembersInjector;
 * it follows the DropInProgressFragment injector but has no ApiClientKotlin. Providers are fixed
 * at construction or through create. Each injectMembers call takes one value from every provider
 * and writes it through a static inject method that assigns the field directly, so those fields
 * must stay visible to this package.
 */
package com.galtara.owner.ui.fragment;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.ui.provider.SchedulerProvider;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OvernightInProgressFragment_MembersInjector implements MembersInjector<OvernightInProgressFragment> {
  /**
   * Providers are held instead of values, so each injection calls get() again; whether that yields
   * a shared object depends on the scope of the binding.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  private final Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider;

  public OvernightInProgressFragment_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.persistentDataManagerProvider = persistentDataManagerProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
    this.featureFlagsDBRepositoryProvider = featureFlagsDBRepositoryProvider;
  }

  /**
   * Equivalent to the constructor; the five providers must come in the order apiClient, scheduler,
   * persistent data, user manager, feature flags.
   */
  public static MembersInjector<OvernightInProgressFragment> create(
      Provider<ApiClient> apiClientProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider) {
    return new OvernightInProgressFragment_MembersInjector(apiClientProvider, schedulerProvider, persistentDataManagerProvider, wagUserManagerProvider, featureFlagsDBRepositoryProvider);
  }

  /**
   * There are no null checks: a null instance throws NullPointerException at the first assignment,
   * and a provider returning null leaves that field null.
   */
  @Override
  public void injectMembers(OvernightInProgressFragment instance) {
    // Fields are set in this order; if a get() throws partway, the fields before it stay assigned
    // and the rest keep their earlier values.
    injectApiClient(instance, apiClientProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectPersistentDataManager(instance, persistentDataManagerProvider.get());
    injectWagUserManager(instance, wagUserManagerProvider.get());
    injectFeatureFlagsDBRepository(instance, featureFlagsDBRepositoryProvider.get());
  }

  /**
   * The annotation names the fully qualified field written here; each static method can also be
   * called alone to set one field.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.fragment.OvernightInProgressFragment.apiClient")
  public static void injectApiClient(OvernightInProgressFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  @InjectedFieldSignature("com.galtara.owner.ui.fragment.OvernightInProgressFragment.schedulerProvider")
  public static void injectSchedulerProvider(OvernightInProgressFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  @InjectedFieldSignature("com.galtara.owner.ui.fragment.OvernightInProgressFragment.persistentDataManager")
  public static void injectPersistentDataManager(OvernightInProgressFragment instance,
      PersistentDataManager persistentDataManager) {
    instance.persistentDataManager = persistentDataManager;
  }

  @InjectedFieldSignature("com.galtara.owner.ui.fragment.OvernightInProgressFragment.wagUserManager")
  public static void injectWagUserManager(OvernightInProgressFragment instance,
      WagUserManager wagUserManager) {
    instance.wagUserManager = wagUserManager;
  }

  @InjectedFieldSignature("com.galtara.owner.ui.fragment.OvernightInProgressFragment.featureFlagsDBRepository")
  public static void injectFeatureFlagsDBRepository(OvernightInProgressFragment instance,
      FeatureFlagsDBRepository featureFlagsDBRepository) {
    instance.featureFlagsDBRepository = featureFlagsDBRepository;
  }
}
