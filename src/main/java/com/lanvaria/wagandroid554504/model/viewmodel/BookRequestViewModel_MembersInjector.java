/*
 * Dagger-generated injector that fills BookRequestViewModel's apiClient and wagUserManager fields
 * from two providers. create only wraps the providers. injectMembers asks each provider for a
 * value at call time and passes it to the matching static setter, apiClient first. The setters
 * assign the fields directly, so those fields must stay non-private and visible from this package.
 * Each setter can also be called alone to replace one field.
 */
package com.lanvaria.wagandroid554504.model.viewmodel;

import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.galtara.owner.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BookRequestViewModel_MembersInjector implements MembersInjector<BookRequestViewModel> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  public BookRequestViewModel_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<WagUserManager> wagUserManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
  }

  public static MembersInjector<BookRequestViewModel> create(Provider<ApiClient> apiClientProvider,
      Provider<WagUserManager> wagUserManagerProvider) {
    return new BookRequestViewModel_MembersInjector(apiClientProvider, wagUserManagerProvider);
  }

  @Override
  public void injectMembers(BookRequestViewModel instance) {
    // Every injectMembers call invokes get() again, so whether two view models share an instance
    // depends on the provider's scope. If the first get() throws, neither field is set.
    injectApiClient(instance, apiClientProvider.get());
    injectWagUserManager(instance, wagUserManagerProvider.get());
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.model.viewmodel.BookRequestViewModel.apiClient")
  public static void injectApiClient(BookRequestViewModel instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.model.viewmodel.BookRequestViewModel.wagUserManager")
  public static void injectWagUserManager(BookRequestViewModel instance, WagUserManager wagUserManager) {
    instance.wagUserManager = wagUserManager;
  }
}
