package com.lanvaria.wagandroid554504.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Generated factory; get builds a new WagChatSession each call, and the singleton scope is applied
 * by the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WagChatSession_Factory implements Factory<WagChatSession> {
  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  public WagChatSession_Factory(Provider<PersistentDataManager> persistentDataManagerProvider) {
    this.persistentDataManagerProvider = persistentDataManagerProvider;
  }

  @Override
  public WagChatSession get() {
    // Resolves the PersistentDataManager again on every get.
    return newInstance(persistentDataManagerProvider.get());
  }

  /**
   * Wraps the provider without resolving it.
   */
  public static WagChatSession_Factory create(
      Provider<PersistentDataManager> persistentDataManagerProvider) {
    return new WagChatSession_Factory(persistentDataManagerProvider);
  }

  public static WagChatSession newInstance(PersistentDataManager persistentDataManager) {
    return new WagChatSession(persistentDataManager);
  }
}
