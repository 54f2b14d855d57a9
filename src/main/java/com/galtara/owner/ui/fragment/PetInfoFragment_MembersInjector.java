/*
 * Fills two dependency fields, apiClientKotlin and persistentDataManager, of a PetInfoFragment
 * through a Dagger MembersInjector. Providers are given once to the constructor or create. Every
 * injectMembers call draws a value from each and assigns it through static methods that write the
 * field directly, so those fields must stay visible to this package.
 */
package com.galtara.owner.ui.fragment;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.galtara.owner.api.ApiClientKotlin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PetInfoFragment_MembersInjector implements MembersInjector<PetInfoFragment> {
  private final Provider<ApiClientKotlin> apiClientKotlinProvider;

  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  public PetInfoFragment_MembersInjector(Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider) {
    this.apiClientKotlinProvider = apiClientKotlinProvider;
    this.persistentDataManagerProvider = persistentDataManagerProvider;
  }

  public static MembersInjector<PetInfoFragment> create(
      Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider) {
    return new PetInfoFragment_MembersInjector(apiClientKotlinProvider, persistentDataManagerProvider);
  }

  /**
   * apiClientKotlin is set before persistentDataManager, so if the first get() throws, neither
   * field changes. No null checks are made on the instance or on the values.
   */
  @Override
  public void injectMembers(PetInfoFragment instance) {
    injectApiClientKotlin(instance, apiClientKotlinProvider.get());
    injectPersistentDataManager(instance, persistentDataManagerProvider.get());
  }

  @InjectedFieldSignature("com.galtara.owner.ui.fragment.PetInfoFragment.apiClientKotlin")
  public static void injectApiClientKotlin(PetInfoFragment instance,
      ApiClientKotlin apiClientKotlin) {
    instance.apiClientKotlin = apiClientKotlin;
  }

  /**
   * Can be called alone to set only this field, leaving apiClientKotlin as it was.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.fragment.PetInfoFragment.persistentDataManager")
  public static void injectPersistentDataManager(PetInfoFragment instance,
      PersistentDataManager persistentDataManager) {
    instance.persistentDataManager = persistentDataManager;
  }
}
