/*
 * Dagger members injector that fills six fields of PreferredAndPastCaregiverBaseFragment, covering
 * the user manager, API client, preferred-walker DAO, feature flags, premium subscription
 * repository and persistent data. The constructor or create only stores providers; values are
 * fetched when injectMembers runs, which passes each one to a public static method that assigns
 * the fragment's field directly. Those static methods can set one field on its own without
 * touching the others.
 */
package com.galtara.owner.ui.fragment.pastcaregivers;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.persistence.PreferredWalkerDao;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PreferredAndPastCaregiverBaseFragment_MembersInjector implements MembersInjector<PreferredAndPastCaregiverBaseFragment> {
  private final Provider<WagUserManager> wagUserManagerProvider;

  private final Provider<ApiClient> apiClientProvider;

  /**
   * Named preferredWalkersDao, with an s, while the type is PreferredWalkerDao; the inject method
   * and the target field both follow this spelling.
   */
  private final Provider<PreferredWalkerDao> preferredWalkersDaoProvider;

  private final Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider;

  private final Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider;

  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  /**
   * Only stores the six providers; nothing is fetched here, so no dependency is created until an
   * instance is injected.
   */
  public PreferredAndPastCaregiverBaseFragment_MembersInjector(
      Provider<WagUserManager> wagUserManagerProvider, Provider<ApiClient> apiClientProvider,
      Provider<PreferredWalkerDao> preferredWalkersDaoProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider,
      Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider) {
    this.wagUserManagerProvider = wagUserManagerProvider;
    this.apiClientProvider = apiClientProvider;
    this.preferredWalkersDaoProvider = preferredWalkersDaoProvider;
    this.featureFlagsDBRepositoryProvider = featureFlagsDBRepositoryProvider;
    this.wagPremiumSubscribeRepositoryProvider = wagPremiumSubscribeRepositoryProvider;
    this.persistentDataManagerProvider = persistentDataManagerProvider;
  }

  /**
   * Forwards the six providers to the constructor unchanged and in the same order.
   */
  public static MembersInjector<PreferredAndPastCaregiverBaseFragment> create(
      Provider<WagUserManager> wagUserManagerProvider, Provider<ApiClient> apiClientProvider,
      Provider<PreferredWalkerDao> preferredWalkersDaoProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider,
      Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider) {
    return new PreferredAndPastCaregiverBaseFragment_MembersInjector(wagUserManagerProvider, apiClientProvider, preferredWalkersDaoProvider, featureFlagsDBRepositoryProvider, wagPremiumSubscribeRepositoryProvider, persistentDataManagerProvider);
  }

  @Override
  public void injectMembers(PreferredAndPastCaregiverBaseFragment instance) {
    injectWagUserManager(instance, wagUserManagerProvider.get());
    injectApiClient(instance, apiClientProvider.get());
    injectPreferredWalkersDao(instance, preferredWalkersDaoProvider.get());
    injectFeatureFlagsDBRepository(instance, featureFlagsDBRepositoryProvider.get());
    injectWagPremiumSubscribeRepository(instance, wagPremiumSubscribeRepositoryProvider.get());
    injectPersistentDataManager(instance, persistentDataManagerProvider.get());
  }

  @InjectedFieldSignature("com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiverBaseFragment.wagUserManager")
  public static void injectWagUserManager(PreferredAndPastCaregiverBaseFragment instance,
                                          WagUserManager wagUserManager) {
    // Direct field write, so the fragment's field must not be private; a private field would make
    // this line fail to compile.
    instance.wagUserManager = wagUserManager;
  }

  @InjectedFieldSignature("com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiverBaseFragment.apiClient")
  public static void injectApiClient(PreferredAndPastCaregiverBaseFragment instance,
                                     ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  @InjectedFieldSignature("com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiverBaseFragment.preferredWalkersDao")
  public static void injectPreferredWalkersDao(PreferredAndPastCaregiverBaseFragment instance,
                                               PreferredWalkerDao preferredWalkersDao) {
    // The DAO is stored as whatever the provider returned; this injector neither opens nor closes
    // anything.
    instance.preferredWalkersDao = preferredWalkersDao;
  }

  @InjectedFieldSignature("com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiverBaseFragment.featureFlagsDBRepository")
  public static void injectFeatureFlagsDBRepository(PreferredAndPastCaregiverBaseFragment instance,
      FeatureFlagsDBRepository featureFlagsDBRepository) {
    instance.featureFlagsDBRepository = featureFlagsDBRepository;
  }

  @InjectedFieldSignature("com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiverBaseFragment.wagPremiumSubscribeRepository")
  public static void injectWagPremiumSubscribeRepository(
      PreferredAndPastCaregiverBaseFragment instance,
      WagPremiumSubscribeRepository wagPremiumSubscribeRepository) {
    // Takes three lines of parameters only because of the long type names; like the others, it
    // assigns with no checks.
    instance.wagPremiumSubscribeRepository = wagPremiumSubscribeRepository;
  }

  @InjectedFieldSignature("com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiverBaseFragment.persistentDataManager")
  public static void injectPersistentDataManager(PreferredAndPastCaregiverBaseFragment instance,
      PersistentDataManager persistentDataManager) {
    // Runs last in injectMembers, so code in the fragment that reads this field during injection
    // would see it unset until this line.
    instance.persistentDataManager = persistentDataManager;
  }
}
