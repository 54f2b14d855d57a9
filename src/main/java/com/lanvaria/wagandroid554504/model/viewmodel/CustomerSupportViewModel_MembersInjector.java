/*
 * Dagger-generated injector that sets CustomerSupportViewModel's apiClient field from one
 * provider. injectMembers pulls a value from the provider on each call and passes it to the static
 * setter, which assigns the package-visible field directly.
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
public final class CustomerSupportViewModel_MembersInjector implements MembersInjector<CustomerSupportViewModel> {
  private final Provider<ApiClient> apiClientProvider;

  public CustomerSupportViewModel_MembersInjector(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Static factory used in place of the constructor. It only wraps the provider and calls get() on
   * nothing.
   */
  public static MembersInjector<CustomerSupportViewModel> create(Provider<ApiClient> apiClientProvider) {
    return new CustomerSupportViewModel_MembersInjector(apiClientProvider);
  }

  @Override
  public void injectMembers(CustomerSupportViewModel instance) {
    // The provider is asked again on every injection, so its scope decides whether view models
    // share one client.
    injectApiClient(instance, apiClientProvider.get());
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.model.viewmodel.CustomerSupportViewModel.apiClient")
  public static void injectApiClient(CustomerSupportViewModel instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
