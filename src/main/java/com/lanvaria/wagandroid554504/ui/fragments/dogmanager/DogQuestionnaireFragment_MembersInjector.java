/*
 * Sets the apiClient field of DogQuestionnaireFragment from a Provider. injectMembers asks the
 * provider for a value on each call and passes it to the static injectApiClient, which can also be
 * called directly with an existing instance. The assignment works because apiClient is
 * package-private and this class sits in the same package.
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
public final class DogQuestionnaireFragment_MembersInjector implements MembersInjector<DogQuestionnaireFragment> {
  private final Provider<ApiClient> apiClientProvider;

  public DogQuestionnaireFragment_MembersInjector(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static MembersInjector<DogQuestionnaireFragment> create(
      Provider<ApiClient> apiClientProvider) {
    return new DogQuestionnaireFragment_MembersInjector(apiClientProvider);
  }

  @Override
  public void injectMembers(DogQuestionnaireFragment instance) {
    injectApiClient(instance, apiClientProvider.get());
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.dogmanager.DogQuestionnaireFragment.apiClient")
  public static void injectApiClient(DogQuestionnaireFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
