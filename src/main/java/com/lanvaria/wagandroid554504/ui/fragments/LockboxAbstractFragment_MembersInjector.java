/*
 * Dagger members injector that sets the mWagUserManager field of a LockboxAbstractFragment from a
 * provider. It writes the field directly, which is why that field is package-visible rather than
 * private.
 */
package com.lanvaria.wagandroid554504.ui.fragments;

import com.lanvaria.wagandroid554504.managers.WagUserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LockboxAbstractFragment_MembersInjector
    implements MembersInjector<LockboxAbstractFragment> {
  /**
   * Queried on every injectMembers call, so each injection receives whatever the provider returns
   * at that moment.
   */
  private final Provider<WagUserManager> mWagUserManagerProvider;

  public LockboxAbstractFragment_MembersInjector(Provider<WagUserManager> mWagUserManagerProvider) {
    this.mWagUserManagerProvider = mWagUserManagerProvider;
  }

  public static MembersInjector<LockboxAbstractFragment> create(
      Provider<WagUserManager> mWagUserManagerProvider) {
    return new LockboxAbstractFragment_MembersInjector(mWagUserManagerProvider);
  }

  @Override
  public void injectMembers(LockboxAbstractFragment instance) {
    // A provider that throws here leaves the field unset, because the assignment happens only
    // after get returns.
    injectMWagUserManager(instance, mWagUserManagerProvider.get());
  }

  /**
   * Static so a component can assign the field without building an injector. The annotation names
   * the exact field it writes.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.LockboxAbstractFragment.mWagUserManager")
  public static void injectMWagUserManager(LockboxAbstractFragment instance,
      WagUserManager mWagUserManager) {
    instance.mWagUserManager = mWagUserManager;
  }
}
