/*
 * Fills WalkerBadgesModel's apiClient field from a Provider, fetching a value each time
 * injectMembers is called.
 */
package com.lanvaria.wagandroid554504.model.viewmodel;

import com.galtara.owner.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WalkerBadgesModel_MembersInjector implements MembersInjector<WalkerBadgesModel> {
  private final Provider<ApiClient> apiClientProvider;

  public WalkerBadgesModel_MembersInjector(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static MembersInjector<WalkerBadgesModel> create(Provider<ApiClient> apiClientProvider) {
    return new WalkerBadgesModel_MembersInjector(apiClientProvider);
  }

  @Override
  public void injectMembers(WalkerBadgesModel instance) {
    // get runs on every injection, so whether instances share one client depends on how the
    // provider is bound.
    injectApiClient(instance, apiClientProvider.get());
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.model.viewmodel.WalkerBadgesModel.apiClient")
  public static void injectApiClient(WalkerBadgesModel instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
