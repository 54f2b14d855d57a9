/*
 * Sets the apiClient field of a PastDueBalanceBottomSheetDialog from a single provider. create or
 * the constructor stores the provider. injectMembers reads it once per call and passes the value
 * to injectApiClient, which assigns the field directly.
 */
package com.lanvaria.wagandroid554504.ui.payments;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PastDueBalanceBottomSheetDialog_MembersInjector implements MembersInjector<PastDueBalanceBottomSheetDialog> {
  private final Provider<ApiClient> apiClientProvider;

  public PastDueBalanceBottomSheetDialog_MembersInjector(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static MembersInjector<PastDueBalanceBottomSheetDialog> create(
      Provider<ApiClient> apiClientProvider) {
    return new PastDueBalanceBottomSheetDialog_MembersInjector(apiClientProvider);
  }

  @Override
  public void injectMembers(PastDueBalanceBottomSheetDialog instance) {
    // The provider is read on every call, so injecting again may put in a different ApiClient,
    // depending on how it is bound.
    injectApiClient(instance, apiClientProvider.get());
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.payments.PastDueBalanceBottomSheetDialog.apiClient")
  public static void injectApiClient(PastDueBalanceBottomSheetDialog instance,
      ApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
