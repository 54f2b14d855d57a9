/*
 * Dagger-generated injector that fills WalkDetailViewModel's apiClient, repository and
 * apiClientKotlin fields. create and the constructor store the three providers. injectMembers
 * resolves them in declaration order, with the UserRepository between the two API clients, and
 * passes each value to a static setter. The setters assign package-visible fields directly, and
 * each InjectedFieldSignature annotation names the exact field it writes.
 */
package com.lanvaria.wagandroid554504.model.viewmodel;

import com.lanvaria.wagandroid554504.repository.UserRepository;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The empty QualifierMetadata means none of the three fields uses a qualifier, so each is matched
 * by type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class WalkDetailViewModel_MembersInjector implements MembersInjector<WalkDetailViewModel> {
  private final Provider<ApiClient> apiClientProvider;

  /**
   * The field is named repository, but its type is UserRepository. The provider and setter follow
   * the field name.
   */
  private final Provider<UserRepository> repositoryProvider;

  private final Provider<ApiClientKotlin> apiClientKotlinProvider;

  /**
   * Argument order is apiClient, repository, apiClientKotlin, the same order create takes and
   * injectMembers fills.
   */
  public WalkDetailViewModel_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider) {
    this.apiClientProvider = apiClientProvider;
    this.repositoryProvider = repositoryProvider;
    this.apiClientKotlinProvider = apiClientKotlinProvider;
  }

  public static MembersInjector<WalkDetailViewModel> create(Provider<ApiClient> apiClientProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider) {
    return new WalkDetailViewModel_MembersInjector(apiClientProvider, repositoryProvider, apiClientKotlinProvider);
  }

  @Override
  public void injectMembers(WalkDetailViewModel instance) {
    // This is the order of the steps. A failure in the repository provider leaves apiClient set
    // and apiClientKotlin untouched.
    injectApiClient(instance, apiClientProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectApiClientKotlin(instance, apiClientKotlinProvider.get());
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.model.viewmodel.WalkDetailViewModel.apiClient")
  public static void injectApiClient(WalkDetailViewModel instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  /**
   * This setter writes only the repository field and can be used on its own to substitute a
   * different UserRepository.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.model.viewmodel.WalkDetailViewModel.repository")
  public static void injectRepository(WalkDetailViewModel instance, UserRepository repository) {
    instance.repository = repository;
  }

  /**
   * The Kotlin client is set last, after the repository is already in place.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.model.viewmodel.WalkDetailViewModel.apiClientKotlin")
  public static void injectApiClientKotlin(WalkDetailViewModel instance,
      ApiClientKotlin apiClientKotlin) {
    instance.apiClientKotlin = apiClientKotlin;
  }
}
