/*
 * Dagger member injector for DogInfoFragment: it keeps an ApiClient provider, and injectMembers
 * takes one ApiClient from it per call and assigns it to the fragment's package-private apiClient
 * field. The static injectApiClient performs that assignment and can also be called with an
 * ApiClient directly.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dogmanager;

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
public final class DogInfoFragment_MembersInjector implements MembersInjector<DogInfoFragment> {
  private final Provider<ApiClient> apiClientProvider;

  public DogInfoFragment_MembersInjector(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static MembersInjector<DogInfoFragment> create(Provider<ApiClient> apiClientProvider) {
    return new DogInfoFragment_MembersInjector(apiClientProvider);
  }

  @Override
  public void injectMembers(DogInfoFragment instance) {
    injectApiClient(instance, apiClientProvider.get());
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogInfoFragment.apiClient")
  public static void injectApiClient(DogInfoFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
