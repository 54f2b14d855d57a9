package com.lanvaria.wagandroid554504.managers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Generated factory; get builds a new NavigationManager each call, and the singleton scope is
 * applied by the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationManager_Factory implements Factory<NavigationManager> {
  @Override
  public NavigationManager get() {
    return newInstance();
  }

  // Returns one shared, stateless factory.
  public static NavigationManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Each call builds a fresh NavigationManager with no scoping applied.
  public static NavigationManager newInstance() {
    return new NavigationManager();
  }

  // The holder is initialised on first use of create.
  public static final class InstanceHolder {
    private static final NavigationManager_Factory INSTANCE = new NavigationManager_Factory();

    private InstanceHolder() {
    }
  }
}
