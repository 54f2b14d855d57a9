/*
 * Dagger members injector for BackEndFeatureFlagsFragment. It holds a Provider for each of the
 * fragment's six injected fields, and injectMembers takes one value from each provider and assigns
 * it to the matching field through the static inject methods, which each set a single field
 * directly. Providers are asked for values at injection time, not at construction, so each
 * fragment receives whatever the providers supply when injectMembers runs.
 */
package com.lanvaria.wagandroid554504.ui.fragments.featureflags;

import android.app.Application;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.persistence.featureFlag.BackEndFeatureFlagsDao;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BackEndFeatureFlagsFragment_MembersInjector implements MembersInjector<BackEndFeatureFlagsFragment> {
  /**
   * Providers are stored rather than their values; get is called once per field for each
   * injectMembers call, and whether it returns a shared or a fresh object depends on how the
   * binding is scoped.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  private final Provider<BackEndFeatureFlagsDao> backEndFeaturFlagsDaoProvider;

  /**
   * Keeps the six providers for the injector's lifetime, so one injector can inject any number of
   * fragment instances and fetch values from the providers each time.
   */
  public BackEndFeatureFlagsFragment_MembersInjector(Provider<Application> applicationProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider,
      Provider<WagUserManager> wagUserManagerProvider, Provider<ApiClient> apiClientProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<BackEndFeatureFlagsDao> backEndFeaturFlagsDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.featureFlagsDBRepositoryProvider = featureFlagsDBRepositoryProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
    this.apiClientProvider = apiClientProvider;
    this.persistentDataManagerProvider = persistentDataManagerProvider;
    this.backEndFeaturFlagsDaoProvider = backEndFeaturFlagsDaoProvider;
  }

  /**
   * Static factory equivalent to the constructor, with the same argument order; because the six
   * Provider types differ, swapped arguments fail to compile.
   */
  public static MembersInjector<BackEndFeatureFlagsFragment> create(
      Provider<Application> applicationProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider,
      Provider<WagUserManager> wagUserManagerProvider, Provider<ApiClient> apiClientProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<BackEndFeatureFlagsDao> backEndFeaturFlagsDaoProvider) {
    return new BackEndFeatureFlagsFragment_MembersInjector(applicationProvider, featureFlagsDBRepositoryProvider, wagUserManagerProvider, apiClientProvider, persistentDataManagerProvider, backEndFeaturFlagsDaoProvider);
  }

  @Override
  public void injectMembers(BackEndFeatureFlagsFragment instance) {
    // Each provider is asked for its value only at this point, so a provider that throws stops
    // injection midway and leaves the later fields unset.
    injectApplication(instance, applicationProvider.get());
    injectFeatureFlagsDBRepository(instance, featureFlagsDBRepositoryProvider.get());
    injectWagUserManager(instance, wagUserManagerProvider.get());
    injectApiClient(instance, apiClientProvider.get());
    injectPersistentDataManager(instance, persistentDataManagerProvider.get());
    injectBackEndFeaturFlagsDao(instance, backEndFeaturFlagsDaoProvider.get());
  }

  /**
   * Writes straight to the field, so the field cannot be private; the annotation records which
   * fragment field this method sets.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.featureflags.BackEndFeatureFlagsFragment.apiClient")
  public static void injectApiClient(BackEndFeatureFlagsFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.featureflags.BackEndFeatureFlagsFragment.application")
  public static void injectApplication(BackEndFeatureFlagsFragment instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.featureflags.BackEndFeatureFlagsFragment.backEndFeaturFlagsDao")
  public static void injectBackEndFeaturFlagsDao(BackEndFeatureFlagsFragment instance,
      BackEndFeatureFlagsDao backEndFeaturFlagsDao) {
    instance.backEndFeaturFlagsDao = backEndFeaturFlagsDao;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.featureflags.BackEndFeatureFlagsFragment.featureFlagsDBRepository")
  public static void injectFeatureFlagsDBRepository(BackEndFeatureFlagsFragment instance,
      FeatureFlagsDBRepository featureFlagsDBRepository) {
    instance.featureFlagsDBRepository = featureFlagsDBRepository;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.featureflags.BackEndFeatureFlagsFragment.persistentDataManager")
  public static void injectPersistentDataManager(BackEndFeatureFlagsFragment instance,
      PersistentDataManager persistentDataManager) {
    instance.persistentDataManager = persistentDataManager;
  }

  /**
   * Like the other inject methods, it can be called on its own to set or replace one dependency
   * without running the full injection.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.featureflags.BackEndFeatureFlagsFragment.wagUserManager")
  public static void injectWagUserManager(BackEndFeatureFlagsFragment instance,
      WagUserManager wagUserManager) {
    instance.wagUserManager = wagUserManager;
  }
}
