/*
 * Dagger members injector for ScheduleFragment. It keeps one provider per injected dependency, and
 * on injectMembers it pulls a value from each provider and writes it straight into the fragment's
 * package-visible fields. Providers are stored without being resolved, so no dependency is
 * obtained until injection actually runs. Each of the five static inject methods sets one field
 * and can be called on its own by a component that already holds the value.
 */
package com.lanvaria.wagandroid554504.ui.fragments;

import com.lanvaria.wagandroid554504.managers.NavigationManager;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  /**
   * Each provider is read once per injectMembers call, never at construction.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  private final Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider;

  /**
   * Arguments are stored as given with no null check. A null provider therefore fails only when
   * injectMembers calls get on it.
   */
  public ScheduleFragment_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.persistentDataManagerProvider = persistentDataManagerProvider;
    this.featureFlagsDBRepositoryProvider = featureFlagsDBRepositoryProvider;
  }

  /**
   * Static factory equivalent to the constructor. It returns the MembersInjector interface type so
   * callers do not depend on this class.
   */
  public static MembersInjector<ScheduleFragment> create(Provider<ApiClient> apiClientProvider,
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider) {
    return new ScheduleFragment_MembersInjector(apiClientProvider, wagUserManagerProvider, mNavigationManagerProvider, persistentDataManagerProvider, featureFlagsDBRepositoryProvider);
  }

  /**
   * Fields are set in a fixed order: api client, user manager, navigation manager, persistent data
   * manager, feature flags. Each provider's get runs just before its own assignment. If the third
   * provider throws, for example, the first two fields are already set and the last three are
   * untouched.
   */
  @Override
  public void injectMembers(ScheduleFragment instance) {
    injectApiClient(instance, apiClientProvider.get());
    injectWagUserManager(instance, wagUserManagerProvider.get());
    injectMNavigationManager(instance, mNavigationManagerProvider.get());
    injectPersistentDataManager(instance, persistentDataManagerProvider.get());
    injectFeatureFlagsDBRepository(instance, featureFlagsDBRepositoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check. The annotation records the fully qualified name
   * of the field written.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.ScheduleFragment.apiClient")
  public static void injectApiClient(ScheduleFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.ScheduleFragment.wagUserManager")
  public static void injectWagUserManager(ScheduleFragment instance,
      WagUserManager wagUserManager) {
    instance.wagUserManager = wagUserManager;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.ScheduleFragment.mNavigationManager")
  public static void injectMNavigationManager(ScheduleFragment instance,
      NavigationManager mNavigationManager) {
    instance.mNavigationManager = mNavigationManager;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.ScheduleFragment.persistentDataManager")
  public static void injectPersistentDataManager(ScheduleFragment instance,
      PersistentDataManager persistentDataManager) {
    instance.persistentDataManager = persistentDataManager;
  }

  /**
   * The last field set by injectMembers, so it is assigned only after all four earlier providers
   * have succeeded.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.ScheduleFragment.featureFlagsDBRepository")
  public static void injectFeatureFlagsDBRepository(ScheduleFragment instance,
      FeatureFlagsDBRepository featureFlagsDBRepository) {
    instance.featureFlagsDBRepository = featureFlagsDBRepository;
  }
}
