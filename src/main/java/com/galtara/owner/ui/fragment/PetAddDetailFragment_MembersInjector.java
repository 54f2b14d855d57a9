/*
 * Fills two dependency fields, mWagUserManager and apiClientKotlin, of a PetAddDetailFragment
 * through a Dagger MembersInjector. Each injectMembers call takes one value from each provider
 * held since construction and writes it through a static method that assigns the field directly.
 * Those fields must therefore stay visible to this package.
 */
package com.galtara.owner.ui.fragment;

import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.galtara.owner.api.ApiClientKotlin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PetAddDetailFragment_MembersInjector implements MembersInjector<PetAddDetailFragment> {
  private final Provider<WagUserManager> mWagUserManagerProvider;

  private final Provider<ApiClientKotlin> apiClientKotlinProvider;

  public PetAddDetailFragment_MembersInjector(Provider<WagUserManager> mWagUserManagerProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider) {
    this.mWagUserManagerProvider = mWagUserManagerProvider;
    this.apiClientKotlinProvider = apiClientKotlinProvider;
  }

  public static MembersInjector<PetAddDetailFragment> create(
      Provider<WagUserManager> mWagUserManagerProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider) {
    return new PetAddDetailFragment_MembersInjector(mWagUserManagerProvider, apiClientKotlinProvider);
  }

  /**
   * mWagUserManager is written before apiClientKotlin. There are no null checks, so a null
   * instance throws and a null provided value is stored as it is.
   */
  @Override
  public void injectMembers(PetAddDetailFragment instance) {
    injectMWagUserManager(instance, mWagUserManagerProvider.get());
    injectApiClientKotlin(instance, apiClientKotlinProvider.get());
  }

  /**
   * The annotation names the field the assignment writes; the method can be called alone to set
   * only this field.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.fragment.PetAddDetailFragment.mWagUserManager")
  public static void injectMWagUserManager(PetAddDetailFragment instance,
      WagUserManager mWagUserManager) {
    instance.mWagUserManager = mWagUserManager;
  }

  @InjectedFieldSignature("com.galtara.owner.ui.fragment.PetAddDetailFragment.apiClientKotlin")
  public static void injectApiClientKotlin(PetAddDetailFragment instance,
      ApiClientKotlin apiClientKotlin) {
    instance.apiClientKotlin = apiClientKotlin;
  }
}
