/*
 * Sets three dependencies on a PreferredWalkersViewModel after it has been built. injectMembers
 * pulls one object from each Provider and writes it straight into the view model's fields through
 * the static inject methods. Because the fields are set by direct assignment, they must stay
 * non-private and reachable from this package.
 */
package com.lanvaria.wagandroid554504.ui.rebook;

import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.persistence.PreferredWalkerDao;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PreferredWalkersViewModel_MembersInjector implements MembersInjector<PreferredWalkersViewModel> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<PreferredWalkerDao> preferredWalkerDaoProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  public PreferredWalkersViewModel_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<PreferredWalkerDao> preferredWalkerDaoProvider,
      Provider<WagUserManager> wagUserManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.preferredWalkerDaoProvider = preferredWalkerDaoProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
  }

  /**
   * Static factory that lets the dependency graph build the injector without calling the
   * constructor directly; it stores the providers and resolves nothing yet.
   */
  public static MembersInjector<PreferredWalkersViewModel> create(
      Provider<ApiClient> apiClientProvider, Provider<PreferredWalkerDao> preferredWalkerDaoProvider,
      Provider<WagUserManager> wagUserManagerProvider) {
    return new PreferredWalkersViewModel_MembersInjector(apiClientProvider, preferredWalkerDaoProvider, wagUserManagerProvider);
  }

  @Override
  public void injectMembers(PreferredWalkersViewModel instance) {
    // Each call to injectMembers calls get on every provider again, so whether the view model
    // receives a shared or a fresh object depends on how each binding is scoped.
    injectApiClient(instance, apiClientProvider.get());
    injectPreferredWalkerDao(instance, preferredWalkerDaoProvider.get());
    injectWagUserManager(instance, wagUserManagerProvider.get());
  }

  /**
   * The annotation records the target field by its full name. The method is public static, so
   * other code can inject that single field without an injector instance.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.rebook.PreferredWalkersViewModel.apiClient")
  public static void injectApiClient(PreferredWalkersViewModel instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.rebook.PreferredWalkersViewModel.preferredWalkerDao")
  public static void injectPreferredWalkerDao(PreferredWalkersViewModel instance,
      PreferredWalkerDao preferredWalkerDao) {
    instance.preferredWalkerDao = preferredWalkerDao;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.rebook.PreferredWalkersViewModel.wagUserManager")
  public static void injectWagUserManager(PreferredWalkersViewModel instance,
      WagUserManager wagUserManager) {
    instance.wagUserManager = wagUserManager;
  }
}
