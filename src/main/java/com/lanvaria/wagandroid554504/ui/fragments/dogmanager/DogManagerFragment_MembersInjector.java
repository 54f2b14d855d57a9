/*
 * Writes the four @Inject fields of DogManagerFragment from Dagger providers. The constructor, or
 * the static create factory, stores the providers. injectMembers calls get() on each in field
 * order and assigns each result through the matching public static setter. Any code can also call
 * a setter alone to fill a single field. The setters write the fields directly, so those fields
 * must stay non-private.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dogmanager;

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
public final class DogManagerFragment_MembersInjector implements MembersInjector<DogManagerFragment> {
  /**
   * The injector holds providers rather than values, so each injectMembers call fetches its
   * dependencies at injection time, not when the injector is built.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  private final Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider;

  /**
   * Only stores references; no provider is called here.
   */
  public DogManagerFragment_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
    this.persistentDataManagerProvider = persistentDataManagerProvider;
    this.featureFlagsDBRepositoryProvider = featureFlagsDBRepositoryProvider;
  }

  public static MembersInjector<DogManagerFragment> create(
      Provider<ApiClient> apiClientProvider, Provider<WagUserManager> wagUserManagerProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider) {
    return new DogManagerFragment_MembersInjector( apiClientProvider, wagUserManagerProvider, persistentDataManagerProvider, featureFlagsDBRepositoryProvider);
  }

  /**
   * Runs when the fragment's onAttach asks the application component to inject it. If a provider
   * throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(DogManagerFragment instance) {
    injectApiClient(instance, apiClientProvider.get());
    injectWagUserManager(instance, wagUserManagerProvider.get());
    injectPersistentDataManager(instance, persistentDataManagerProvider.get());
    injectFeatureFlagsDBRepository(instance, featureFlagsDBRepositoryProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogManagerFragment.apiClient")
  public static void injectApiClient(DogManagerFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogManagerFragment.wagUserManager")
  public static void injectWagUserManager(DogManagerFragment instance,
      WagUserManager wagUserManager) {
    instance.wagUserManager = wagUserManager;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogManagerFragment.persistentDataManager")
  public static void injectPersistentDataManager(DogManagerFragment instance,
      PersistentDataManager persistentDataManager) {
    instance.persistentDataManager = persistentDataManager;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogManagerFragment.featureFlagsDBRepository")
  public static void injectFeatureFlagsDBRepository(DogManagerFragment instance,
      FeatureFlagsDBRepository featureFlagsDBRepository) {
    instance.featureFlagsDBRepository = featureFlagsDBRepository;
  }
}
