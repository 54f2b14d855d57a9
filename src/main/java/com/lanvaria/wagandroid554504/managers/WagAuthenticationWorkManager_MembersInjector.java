package com.lanvaria.wagandroid554504.managers;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the injected fields of the authentication work manager.
 */
@QualifierMetadata
@DaggerGenerated
public final class WagAuthenticationWorkManager_MembersInjector
    implements MembersInjector<WagAuthenticationWorkManager> {
  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only the providers are kept here. Nothing is resolved until injectMembers runs.
   */
  public WagAuthenticationWorkManager_MembersInjector(
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<WagUserManager> wagUserManagerProvider, Provider<Application> applicationProvider) {
    this.persistentDataManagerProvider = persistentDataManagerProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<WagAuthenticationWorkManager> create(
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<WagUserManager> wagUserManagerProvider, Provider<Application> applicationProvider) {
    return new WagAuthenticationWorkManager_MembersInjector(persistentDataManagerProvider, wagUserManagerProvider, applicationProvider);
  }

  /**
   * Each call asks every provider again. The fields are written in their declaration order in the
   * worker.
   */
  @Override
  public void injectMembers(WagAuthenticationWorkManager instance) {
    injectPersistentDataManager(instance, persistentDataManagerProvider.get());
    injectWagUserManager(instance, wagUserManagerProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * The signature names the target field by its full path. It must follow any rename of the field
   * in the worker.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.managers.WagAuthenticationWorkManager.persistentDataManager")
  public static void injectPersistentDataManager(WagAuthenticationWorkManager instance,
      PersistentDataManager persistentDataManager) {
    // The worker's fields are package-private, which lets this class in the same package assign
    // them directly.
    instance.persistentDataManager = persistentDataManager;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.managers.WagAuthenticationWorkManager.wagUserManager")
  public static void injectWagUserManager(WagAuthenticationWorkManager instance,
      WagUserManager wagUserManager) {
    instance.wagUserManager = wagUserManager;
  }

  /**
   * Application is injected like the other two fields, even though doWork reads only the first
   * two.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.managers.WagAuthenticationWorkManager.application")
  public static void injectApplication(WagAuthenticationWorkManager instance,
      Application application) {
    instance.application = application;
  }
}
