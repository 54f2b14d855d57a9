/*
 * Dagger-generated injector that sets ServicesViewModel's two API client fields, apiClient and
 * apiClientKotlin. create and the constructor only store the providers. injectMembers pulls a
 * value from each provider, apiClient first, and passes it to a static setter that assigns the
 * package-visible field directly. The InjectedFieldSignature annotations record which field each
 * setter writes.
 */
package com.lanvaria.wagandroid554504.model.viewmodel;

import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The empty QualifierMetadata means neither client field uses a qualifier, so each binding is
 * matched by type.
 */
@QualifierMetadata
@DaggerGenerated
public final class ServicesViewModel_MembersInjector implements MembersInjector<ServicesViewModel> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ApiClientKotlin> apiClientKotlinProvider;

  public ServicesViewModel_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider) {
    this.apiClientProvider = apiClientProvider;
    this.apiClientKotlinProvider = apiClientKotlinProvider;
  }

  public static MembersInjector<ServicesViewModel> create(Provider<ApiClient> apiClientProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider) {
    // This factory does no resolution; get() is first called only in injectMembers.
    return new ServicesViewModel_MembersInjector(apiClientProvider, apiClientKotlinProvider);
  }

  @Override
  public void injectMembers(ServicesViewModel instance) {
    // If this get() throws, apiClientKotlin is never requested and both fields stay as they were.
    injectApiClient(instance, apiClientProvider.get());
    injectApiClientKotlin(instance, apiClientKotlinProvider.get());
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.model.viewmodel.ServicesViewModel.apiClient")
  public static void injectApiClient(ServicesViewModel instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  /**
   * This setter can be called on its own to replace only the second client, leaving apiClient
   * unchanged.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.model.viewmodel.ServicesViewModel.apiClientKotlin")
  public static void injectApiClientKotlin(ServicesViewModel instance,
      ApiClientKotlin apiClientKotlin) {
    instance.apiClientKotlin = apiClientKotlin;
  }
}
