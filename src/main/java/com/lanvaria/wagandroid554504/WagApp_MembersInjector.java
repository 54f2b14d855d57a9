package com.lanvaria.wagandroid554504;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagEventsManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.services.PollingSingleton;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the application object's injected fields once the component is built.
 */
@QualifierMetadata
@DaggerGenerated
public final class WagApp_MembersInjector implements MembersInjector<WagApp> {
  /**
   * Each field is filled from its Provider when injectMembers runs, not at construction; whether
   * repeated calls return the same object depends on the binding's scope.
   */
  private final Provider<PollingSingleton> pollingSingletonProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  private final Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider;

  private final Provider<WagEventsManager> wagEventsManagerProvider;

  public WagApp_MembersInjector(Provider<PollingSingleton> pollingSingletonProvider,
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider,
      Provider<WagEventsManager> wagEventsManagerProvider) {
    this.pollingSingletonProvider = pollingSingletonProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
    this.persistentDataManagerProvider = persistentDataManagerProvider;
    this.featureFlagsDBRepositoryProvider = featureFlagsDBRepositoryProvider;
    this.wagEventsManagerProvider = wagEventsManagerProvider;
  }

  /**
   * Same as the constructor.
   */
  public static MembersInjector<WagApp> create(Provider<PollingSingleton> pollingSingletonProvider,
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider,
      Provider<WagEventsManager> wagEventsManagerProvider) {
    return new WagApp_MembersInjector(pollingSingletonProvider, wagUserManagerProvider, persistentDataManagerProvider, featureFlagsDBRepositoryProvider, wagEventsManagerProvider);
  }

  /**
   * Fields are assigned one after another in this order. If a provider throws, the fields after it
   * stay unset.
   */
  @Override
  public void injectMembers(WagApp instance) {
    // Each get() is resolved just before its own assignment, so a provider may rely on fields
    // assigned above it only through its own bindings, not through the instance.
    injectPollingSingleton(instance, pollingSingletonProvider.get());
    injectWagUserManager(instance, wagUserManagerProvider.get());
    injectPersistentDataManager(instance, persistentDataManagerProvider.get());
    injectFeatureFlagsDBRepository(instance, featureFlagsDBRepositoryProvider.get());
    injectWagEventsManager(instance, wagEventsManagerProvider.get());
  }

  /**
   * Direct assignment requires WagApp.pollingSingleton to be non-private and visible from this
   * package. The annotation names the exact field this setter writes.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.WagApp.pollingSingleton")
  public static void injectPollingSingleton(WagApp instance, PollingSingleton pollingSingleton) {
    instance.pollingSingleton = pollingSingleton;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.WagApp.wagUserManager")
  public static void injectWagUserManager(WagApp instance, WagUserManager wagUserManager) {
    instance.wagUserManager = wagUserManager;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.WagApp.persistentDataManager")
  public static void injectPersistentDataManager(WagApp instance,
      PersistentDataManager persistentDataManager) {
    instance.persistentDataManager = persistentDataManager;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.WagApp.featureFlagsDBRepository")
  public static void injectFeatureFlagsDBRepository(WagApp instance,
      FeatureFlagsDBRepository featureFlagsDBRepository) {
    instance.featureFlagsDBRepository = featureFlagsDBRepository;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.WagApp.wagEventsManager")
  public static void injectWagEventsManager(WagApp instance, WagEventsManager wagEventsManager) {
    instance.wagEventsManager = wagEventsManager;
  }
}
