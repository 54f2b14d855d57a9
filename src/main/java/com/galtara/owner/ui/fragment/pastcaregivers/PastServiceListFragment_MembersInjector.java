/*
 * Dagger members injector that fills four fields of PastServiceListFragment from providers. create
 * or the constructor stores the providers, injectMembers asks each one for a value and hands it to
 * the matching static inject method, and those methods write straight into the fragment's fields.
 * The fragment's fields must therefore be visible from this package. The static methods are
 * public, so a single field can also be set directly without going through the providers.
 */
package com.galtara.owner.ui.fragment.pastcaregivers;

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
public final class PastServiceListFragment_MembersInjector implements MembersInjector<PastServiceListFragment> {
  /**
   * Providers are kept rather than values, so get() runs again on every injectMembers call;
   * whether that yields a new object depends on how each binding is provided.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  private final Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider;

  public PastServiceListFragment_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.persistentDataManagerProvider = persistentDataManagerProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
    this.featureFlagsDBRepositoryProvider = featureFlagsDBRepositoryProvider;
  }

  /**
   * Static factory that forwards the four providers to the constructor in the same order.
   */
  public static MembersInjector<PastServiceListFragment> create(
      Provider<ApiClient> apiClientProvider, Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider) {
    return new PastServiceListFragment_MembersInjector(apiClientProvider, persistentDataManagerProvider, wagUserManagerProvider, featureFlagsDBRepositoryProvider);
  }

  @Override
  public void injectMembers(PastServiceListFragment instance) {
    injectApiClient(instance, apiClientProvider.get());
    injectPersistentDataManager(instance, persistentDataManagerProvider.get());
    injectWagUserManager(instance, wagUserManagerProvider.get());
    injectFeatureFlagsDBRepository(instance, featureFlagsDBRepositoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes, tying the generated
   * method to that field.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.fragment.pastcaregivers.PastServiceListFragment.apiClient")
  public static void injectApiClient(PastServiceListFragment instance, ApiClient apiClient) {
    // Plain assignment with no null check, so a null from the provider is stored as is.
    instance.apiClient = apiClient;
  }

  @InjectedFieldSignature("com.galtara.owner.ui.fragment.pastcaregivers.PastServiceListFragment.persistentDataManager")
  public static void injectPersistentDataManager(PastServiceListFragment instance,
      PersistentDataManager persistentDataManager) {
    instance.persistentDataManager = persistentDataManager;
  }

  @InjectedFieldSignature("com.galtara.owner.ui.fragment.pastcaregivers.PastServiceListFragment.wagUserManager")
  public static void injectWagUserManager(PastServiceListFragment instance,
      WagUserManager wagUserManager) {
    // Calling injectMembers a second time overwrites this and every other field with whatever the
    // providers return then.
    instance.wagUserManager = wagUserManager;
  }

  @InjectedFieldSignature("com.galtara.owner.ui.fragment.pastcaregivers.PastServiceListFragment.featureFlagsDBRepository")
  public static void injectFeatureFlagsDBRepository(PastServiceListFragment instance,
      FeatureFlagsDBRepository featureFlagsDBRepository) {
    instance.featureFlagsDBRepository = featureFlagsDBRepository;
  }
}
