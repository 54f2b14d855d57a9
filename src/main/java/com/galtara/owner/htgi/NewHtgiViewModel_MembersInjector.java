/*
 * Sets NewHtgiViewModel's apiClient and repository fields from two Dagger providers. The
 * constructor or create captures the providers, and injectMembers then takes one value from each
 * and assigns it through the static inject methods. Those static methods can also be called on
 * their own with a value already in hand.
 */
package com.galtara.owner.htgi;

import com.lanvaria.wagandroid554504.repository.UserRepository;
import com.galtara.owner.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NewHtgiViewModel_MembersInjector implements MembersInjector<NewHtgiViewModel> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<UserRepository> repositoryProvider;

  public NewHtgiViewModel_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<UserRepository> repositoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<NewHtgiViewModel> create(Provider<ApiClient> apiClientProvider,
      Provider<UserRepository> repositoryProvider) {
    return new NewHtgiViewModel_MembersInjector(apiClientProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(NewHtgiViewModel instance) {
    // apiClient is set before repository. Each call to injectMembers calls get() again, so whether
    // the same instances come back depends on how the providers are scoped.
    injectApiClient(instance, apiClientProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  // The annotation names the target field in full; the direct assignment below compiles only
  // because that field is visible within this package.
  @InjectedFieldSignature("com.galtara.owner.htgi.NewHtgiViewModel.apiClient")
  public static void injectApiClient(NewHtgiViewModel instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  @InjectedFieldSignature("com.galtara.owner.htgi.NewHtgiViewModel.repository")
  public static void injectRepository(NewHtgiViewModel instance, UserRepository repository) {
    instance.repository = repository;
  }
}
