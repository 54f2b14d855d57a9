/*
 * Dagger-generated injector that fills WalkerProfileViewModel's apiClient field from a Provider.
 * create wraps the provider, and injectMembers pulls an ApiClient from it on each call and assigns
 * it through the static injectApiClient.
 */
package com.lanvaria.wagandroid554504.ui.walkerprofile;

import com.galtara.owner.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalkerProfileViewModel_MembersInjector implements MembersInjector<WalkerProfileViewModel> {
  private final Provider<ApiClient> apiClientProvider;

  public WalkerProfileViewModel_MembersInjector(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static MembersInjector<WalkerProfileViewModel> create(Provider<ApiClient> apiClientProvider) {
    return new WalkerProfileViewModel_MembersInjector(apiClientProvider);
  }

  @Override
  public void injectMembers(WalkerProfileViewModel instance) {
    // Provider.get runs on every injection, so whether instances share a client depends on the
    // provider's scope.
    injectApiClient(instance, apiClientProvider.get());
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.walkerprofile.WalkerProfileViewModel.apiClient")
  public static void injectApiClient(WalkerProfileViewModel instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
