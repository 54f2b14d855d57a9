/*
 * Dagger field injector for ServiceSelectionDialogFragment. On each injectMembers call it sets the
 * dialog's user-manager field from a stored Provider. The dialog cannot rely on that field before
 * this runs.
 */
package com.galtara.owner.ui.fragment.dialogfragment;

import com.lanvaria.wagandroid554504.managers.WagUserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ServiceSelectionDialogFragment_MembersInjector implements MembersInjector<ServiceSelectionDialogFragment> {
  /**
   * get() is called on every injection, and the binding's scope decides whether the same object
   * comes back each time.
   */
  private final Provider<WagUserManager> wagUserManagerProvider;

  public ServiceSelectionDialogFragment_MembersInjector(
      Provider<WagUserManager> wagUserManagerProvider) {
    this.wagUserManagerProvider = wagUserManagerProvider;
  }

  public static MembersInjector<ServiceSelectionDialogFragment> create(
      Provider<WagUserManager> wagUserManagerProvider) {
    return new ServiceSelectionDialogFragment_MembersInjector(wagUserManagerProvider);
  }

  @Override
  public void injectMembers(ServiceSelectionDialogFragment instance) {
    // Injecting twice replaces the earlier value.
    injectWagUserManager(instance, wagUserManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible to this class.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.fragment.dialogfragment.ServiceSelectionDialogFragment.wagUserManager")
  public static void injectWagUserManager(ServiceSelectionDialogFragment instance,
      WagUserManager wagUserManager) {
    instance.wagUserManager = wagUserManager;
  }
}
