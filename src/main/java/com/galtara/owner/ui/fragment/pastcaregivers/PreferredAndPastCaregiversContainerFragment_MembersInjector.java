/*
 * Dagger members injector for PreferredAndPastCaregiversContainerFragment that fills its one
 * injected field, the persistent data manager. injectMembers fetches the value from the provider
 * and writes it into the fragment's field through the static inject method.
 */
package com.galtara.owner.ui.fragment.pastcaregivers;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PreferredAndPastCaregiversContainerFragment_MembersInjector implements MembersInjector<PreferredAndPastCaregiversContainerFragment> {
  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  public PreferredAndPastCaregiversContainerFragment_MembersInjector(
          Provider<PersistentDataManager> persistentDataManagerProvider) {
    // The provider is stored, not its value, so each injectMembers call fetches afresh.
    this.persistentDataManagerProvider = persistentDataManagerProvider;
  }

  public static MembersInjector<PreferredAndPastCaregiversContainerFragment> create(
          Provider<PersistentDataManager> persistentDataManagerProvider) {
    return new PreferredAndPastCaregiversContainerFragment_MembersInjector(persistentDataManagerProvider);
  }

  @Override
  public void injectMembers(PreferredAndPastCaregiversContainerFragment instance) {
    // A single provider call; the fragment receives nothing else from this injector.
    injectPersistentDataManager(instance, persistentDataManagerProvider.get());
  }

  @InjectedFieldSignature("com.galtara.owner.ui.fragment.pastcaregivers.PreferredAndPastCaregiversContainerFragment.persistentDataManager")
  public static void injectPersistentDataManager(
          PreferredAndPastCaregiversContainerFragment instance,
          PersistentDataManager persistentDataManager) {
    // Direct assignment into the field, so the field must be visible from this package and null is
    // stored as is.
    instance.persistentDataManager = persistentDataManager;
  }
}
