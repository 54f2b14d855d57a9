/*
 * Dagger-generated injector that populates four ProfileViewModel fields: two API clients, a user
 * manager and a pet repository. create and the constructor store one provider per field.
 * injectMembers resolves them in a fixed order, apiClient, apiClientKotlin, mWagUserManager and
 * then petRepository, calling a static setter for each. The setters write package-visible fields
 * directly, and each InjectedFieldSignature annotation names the exact field it targets, including
 * the m-prefixed mWagUserManager.
 */
package com.lanvaria.wagandroid554504.model.viewmodel;

import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.persistence.repository.PetRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The empty QualifierMetadata means no field uses a qualifier, so bindings are chosen by type
 * only.
 */
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ApiClientKotlin> apiClientKotlinProvider;

  /**
   * Named after the target field mWagUserManager, so the provider and its setter carry the same
   * prefix.
   */
  private final Provider<WagUserManager> mWagUserManagerProvider;

  private final Provider<PetRepository> petRepositoryProvider;

  /**
   * The parameter order matches create and the injection order. Swapping two same-typed providers
   * would not be caught here, but these four types all differ.
   */
  public ProfileViewModel_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<WagUserManager> mWagUserManagerProvider,
      Provider<PetRepository> petRepositoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.apiClientKotlinProvider = apiClientKotlinProvider;
    this.mWagUserManagerProvider = mWagUserManagerProvider;
    this.petRepositoryProvider = petRepositoryProvider;
  }

  public static MembersInjector<ProfileViewModel> create(Provider<ApiClient> apiClientProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<WagUserManager> mWagUserManagerProvider,
      Provider<PetRepository> petRepositoryProvider) {
    return new ProfileViewModel_MembersInjector(apiClientProvider, apiClientKotlinProvider, mWagUserManagerProvider, petRepositoryProvider);
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    // Every call re-queries all four providers. Singleton-scoped ones return the same object, and
    // unscoped ones build new instances.
    injectApiClient(instance, apiClientProvider.get());
    injectApiClientKotlin(instance, apiClientKotlinProvider.get());
    // If this provider throws, the two clients above are already set, while the user manager and
    // pet repository stay unset.
    injectMWagUserManager(instance, mWagUserManagerProvider.get());
    injectPetRepository(instance, petRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.model.viewmodel.ProfileViewModel.apiClient")
  public static void injectApiClient(ProfileViewModel instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.model.viewmodel.ProfileViewModel.apiClientKotlin")
  public static void injectApiClientKotlin(ProfileViewModel instance, ApiClientKotlin apiClientKotlin) {
    instance.apiClientKotlin = apiClientKotlin;
  }

  /**
   * The setter's name, injectMWagUserManager, mirrors the field mWagUserManager rather than the
   * type name.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.model.viewmodel.ProfileViewModel.mWagUserManager")
  public static void injectMWagUserManager(ProfileViewModel instance,
      WagUserManager mWagUserManager) {
    instance.mWagUserManager = mWagUserManager;
  }

  /**
   * The pet repository is set last, so code that runs between partial injections could still see
   * it as null.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.model.viewmodel.ProfileViewModel.petRepository")
  public static void injectPetRepository(ProfileViewModel instance, PetRepository petRepository) {
    instance.petRepository = petRepository;
  }
}
