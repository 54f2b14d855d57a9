/*
 * Dagger-generated injector that fills the view model's apiClient and wagUserManager fields from
 * two providers. injectMembers fetches one value from each provider at call time, so the instances
 * it sets depend on each provider's scope.
 */
package com.galtara.owner.ui.chat.viewmodel;

import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.galtara.owner.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TrustedContactViewModel_MembersInjector implements MembersInjector<TrustedContactViewModel> {
  /**
   * Queried on every injectMembers call, not at construction.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  public TrustedContactViewModel_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<WagUserManager> wagUserManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
  }

  public static MembersInjector<TrustedContactViewModel> create(
      Provider<ApiClient> apiClientProvider, Provider<WagUserManager> wagUserManagerProvider) {
    return new TrustedContactViewModel_MembersInjector(apiClientProvider, wagUserManagerProvider);
  }

  @Override
  public void injectMembers(TrustedContactViewModel instance) {
    // apiClient is set before wagUserManager, and each static helper can also be called alone to
    // set just one field.
    injectApiClient(instance, apiClientProvider.get());
    injectWagUserManager(instance, wagUserManagerProvider.get());
  }

  @InjectedFieldSignature("com.galtara.owner.ui.chat.viewmodel.TrustedContactViewModel.apiClient")
  public static void injectApiClient(TrustedContactViewModel instance, ApiClient apiClient) {
    // A direct field write from this same-package class, so the field cannot be private in the
    // view model; the annotation records which field this helper fills.
    instance.apiClient = apiClient;
  }

  @InjectedFieldSignature("com.galtara.owner.ui.chat.viewmodel.TrustedContactViewModel.wagUserManager")
  public static void injectWagUserManager(TrustedContactViewModel instance,
      WagUserManager wagUserManager) {
    instance.wagUserManager = wagUserManager;
  }
}
