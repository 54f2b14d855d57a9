/*
 * Fills the petRepository and persistentDataManager fields of a PetSelectionFragment through a
 * Dagger MembersInjector. Providers are fixed at construction or through create. Each
 * injectMembers call takes one value from each and assigns it through static methods that write
 * the field directly, so those fields must stay visible to this package.
 */
package com.galtara.owner.ui.fragment;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.galtara.owner.persistence.repository.PetRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PetSelectionFragment_MembersInjector implements MembersInjector<PetSelectionFragment> {
  private final Provider<PetRepository> petRepositoryProvider;

  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  public PetSelectionFragment_MembersInjector(Provider<PetRepository> petRepositoryProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider) {
    this.petRepositoryProvider = petRepositoryProvider;
    this.persistentDataManagerProvider = persistentDataManagerProvider;
  }

  public static MembersInjector<PetSelectionFragment> create(
      Provider<PetRepository> petRepositoryProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider) {
    return new PetSelectionFragment_MembersInjector(petRepositoryProvider, persistentDataManagerProvider);
  }

  /**
   * petRepository is written first even though its static setter is declared second; the order the
   * setters are declared in does not change the order of the writes. A null instance throws at the
   * first assignment.
   */
  @Override
  public void injectMembers(PetSelectionFragment instance) {
    injectPetRepository(instance, petRepositoryProvider.get());
    injectPersistentDataManager(instance, persistentDataManagerProvider.get());
  }

  @InjectedFieldSignature("com.galtara.owner.ui.fragment.PetSelectionFragment.persistentDataManager")
  public static void injectPersistentDataManager(PetSelectionFragment instance,
      PersistentDataManager persistentDataManager) {
    instance.persistentDataManager = persistentDataManager;
  }

  /**
   * Can be called alone to replace only this field, leaving persistentDataManager as it was.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.fragment.PetSelectionFragment.petRepository")
  public static void injectPetRepository(PetSelectionFragment instance,
      PetRepository petRepository) {
    instance.petRepository = petRepository;
  }
}
