/*
 * Injects the single WagUserManager field of a NewReportImageFragment. create wraps the provider,
 * and injectMembers pulls one instance from it and assigns the field through injectWagUserManager.
 */
package com.lanvaria.wagandroid554504.ui.reports;

import com.lanvaria.wagandroid554504.managers.WagUserManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NewReportImageFragment_MembersInjector implements MembersInjector<NewReportImageFragment> {
  private final Provider<WagUserManager> wagUserManagerProvider;

  public NewReportImageFragment_MembersInjector(Provider<WagUserManager> wagUserManagerProvider) {
    this.wagUserManagerProvider = wagUserManagerProvider;
  }

  public static MembersInjector<NewReportImageFragment> create(
      Provider<WagUserManager> wagUserManagerProvider) {
    return new NewReportImageFragment_MembersInjector(wagUserManagerProvider);
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.reports.NewReportImageFragment.wagUserManager")
  public static void injectWagUserManager(NewReportImageFragment instance,
      WagUserManager wagUserManager) {
    // Direct field write, so the field must be non-private and visible within this package.
    instance.wagUserManager = wagUserManager;
  }

  @Override
  public void injectMembers(NewReportImageFragment instance) {
    // The provider is consulted on every call, so injecting the same fragment twice may give a
    // different instance if the binding is unscoped.
    injectWagUserManager(instance, wagUserManagerProvider.get());
  }
}
