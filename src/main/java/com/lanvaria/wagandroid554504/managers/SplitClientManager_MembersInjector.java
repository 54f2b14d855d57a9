package com.lanvaria.wagandroid554504.managers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the user and data manager fields of the split client manager.
 */
@QualifierMetadata
@DaggerGenerated
public final class SplitClientManager_MembersInjector
    implements MembersInjector<SplitClientManager> {
  private final Provider<WagUserManager> wagUserManagerProvider;

  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  public SplitClientManager_MembersInjector(Provider<WagUserManager> wagUserManagerProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider) {
    this.wagUserManagerProvider = wagUserManagerProvider;
    this.persistentDataManagerProvider = persistentDataManagerProvider;
  }

  public static MembersInjector<SplitClientManager> create(
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider) {
    return new SplitClientManager_MembersInjector(wagUserManagerProvider, persistentDataManagerProvider);
  }

  /**
   * The providers are asked again on every injection, so each instance gets what they supply at
   * that moment.
   */
  @Override
  public void injectMembers(SplitClientManager instance) {
    injectWagUserManager(instance, wagUserManagerProvider.get());
    injectPersistentDataManager(instance, persistentDataManagerProvider.get());
  }

  /**
   * The annotation names the field this method writes. Renaming the property in SplitClientManager
   * needs this class regenerated.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.managers.SplitClientManager.wagUserManager")
  public static void injectWagUserManager(SplitClientManager instance,
      WagUserManager wagUserManager) {
    // Direct assignment works because a lateinit property's backing field has the same visibility
    // as its setter.
    instance.wagUserManager = wagUserManager;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.managers.SplitClientManager.persistentDataManager")
  public static void injectPersistentDataManager(SplitClientManager instance,
      PersistentDataManager persistentDataManager) {
    instance.persistentDataManager = persistentDataManager;
  }
}
