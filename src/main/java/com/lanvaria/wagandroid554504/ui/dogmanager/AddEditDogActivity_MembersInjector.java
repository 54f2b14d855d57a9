/*
 * Fills the four injectable fields of an AddEditDogActivity from Dagger providers. The
 * constructor, or create, stores one provider per dependency. injectMembers later pulls a value
 * from each provider and passes it to a matching static inject method, which assigns the activity
 * field directly. The fields must therefore be visible from this package. Each static inject
 * method can also be called on its own to set a single field, for example in a test.
 */
package com.lanvaria.wagandroid554504.ui.dogmanager;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddEditDogActivity_MembersInjector implements MembersInjector<AddEditDogActivity> {
  /**
   * One provider per injected field. No provider is called until injectMembers runs, so building
   * this object resolves no dependencies.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ApiClientKotlin> apiClientKotlinProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  public AddEditDogActivity_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.apiClientKotlinProvider = apiClientKotlinProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
    this.persistentDataManagerProvider = persistentDataManagerProvider;
  }

  /**
   * Static factory that only forwards to the constructor. Callers get the MembersInjector
   * interface rather than this concrete class.
   */
  public static MembersInjector<AddEditDogActivity> create(Provider<ApiClient> apiClientProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider) {
    return new AddEditDogActivity_MembersInjector(apiClientProvider, apiClientKotlinProvider, wagUserManagerProvider, persistentDataManagerProvider);
  }

  /**
   * Must run before the activity first uses any of the four fields, since they stay unset until
   * this call.
   */
  @Override
  public void injectMembers(AddEditDogActivity instance) {
    // Each get() is called at injection time, once per field. The four fields are assigned in the
    // order listed.
    injectApiClient(instance, apiClientProvider.get());
    injectApiClientKotlin(instance, apiClientKotlinProvider.get());
    injectWagUserManager(instance, wagUserManagerProvider.get());
    injectPersistentDataManager(instance, persistentDataManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.dogmanager.AddEditDogActivity.apiClient")
  public static void injectApiClient(AddEditDogActivity instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.dogmanager.AddEditDogActivity.apiClientKotlin")
  public static void injectApiClientKotlin(AddEditDogActivity instance,
      ApiClientKotlin apiClientKotlin) {
    instance.apiClientKotlin = apiClientKotlin;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.dogmanager.AddEditDogActivity.wagUserManager")
  public static void injectWagUserManager(AddEditDogActivity instance,
      WagUserManager wagUserManager) {
    instance.wagUserManager = wagUserManager;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.dogmanager.AddEditDogActivity.persistentDataManager")
  public static void injectPersistentDataManager(AddEditDogActivity instance,
      PersistentDataManager persistentDataManager) {
    instance.persistentDataManager = persistentDataManager;
  }
}
