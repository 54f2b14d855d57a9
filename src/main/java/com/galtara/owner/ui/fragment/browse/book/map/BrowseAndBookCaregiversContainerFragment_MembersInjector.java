/*
 * Dagger field injector for BrowseAndBookCaregiversContainerFragment. It sets the fragment's
 * single persistent-data field from a stored Provider whenever injectMembers runs on an instance
 * that already exists. The field remains unset until that call.
 */
package com.galtara.owner.ui.fragment.browse.book.map;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BrowseAndBookCaregiversContainerFragment_MembersInjector implements MembersInjector<BrowseAndBookCaregiversContainerFragment> {
  /**
   * A value is fetched on each injection. Whether repeated injections share one object depends on
   * the binding's scope.
   */
  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  public BrowseAndBookCaregiversContainerFragment_MembersInjector(
      Provider<PersistentDataManager> persistentDataManagerProvider) {
    this.persistentDataManagerProvider = persistentDataManagerProvider;
  }

  public static MembersInjector<BrowseAndBookCaregiversContainerFragment> create(
      Provider<PersistentDataManager> persistentDataManagerProvider) {
    return new BrowseAndBookCaregiversContainerFragment_MembersInjector(persistentDataManagerProvider);
  }

  @Override
  public void injectMembers(BrowseAndBookCaregiversContainerFragment instance) {
    // Calling this again on the same fragment overwrites the field with whatever the Provider
    // returns next.
    injectPersistentDataManager(instance, persistentDataManagerProvider.get());
  }

  /**
   * A direct field assignment that needs access to the field, so the field cannot be private.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.fragment.browse.book.map.BrowseAndBookCaregiversContainerFragment.persistentDataManager")
  public static void injectPersistentDataManager(
      BrowseAndBookCaregiversContainerFragment instance,
      PersistentDataManager persistentDataManager) {
    instance.persistentDataManager = persistentDataManager;
  }
}
