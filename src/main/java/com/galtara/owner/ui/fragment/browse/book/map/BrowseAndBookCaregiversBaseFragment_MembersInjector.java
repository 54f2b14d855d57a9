/*
 * Dagger field injector for BrowseAndBookCaregiversBaseFragment. It fills the api-client field and
 * the persistent-data field of a fragment that already exists, taking one value from each stored
 * Provider every time injectMembers runs. The fragment must not use either field until this has
 * run, because nothing in this class sets them earlier.
 */
package com.galtara.owner.ui.fragment.browse.book.map;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.galtara.owner.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BrowseAndBookCaregiversBaseFragment_MembersInjector implements MembersInjector<BrowseAndBookCaregiversBaseFragment> {
  /**
   * Provider.get() is called once for each injectMembers call. Whether that returns a shared
   * object or a new one depends on how the binding is scoped, not on this class.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  public BrowseAndBookCaregiversBaseFragment_MembersInjector(
      Provider<ApiClient> apiClientProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.persistentDataManagerProvider = persistentDataManagerProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, used by Dagger's generated
   * component code.
   */
  public static MembersInjector<BrowseAndBookCaregiversBaseFragment> create(
      Provider<ApiClient> apiClientProvider,
      Provider<PersistentDataManager> persistentDataManagerProvider) {
    return new BrowseAndBookCaregiversBaseFragment_MembersInjector(apiClientProvider, persistentDataManagerProvider);
  }

  @Override
  public void injectMembers(BrowseAndBookCaregiversBaseFragment instance) {
    // The fields are set in this order. If the first get() throws, persistentDataManager stays
    // unset.
    injectApiClient(instance, apiClientProvider.get());
    injectPersistentDataManager(instance, persistentDataManagerProvider.get());
  }

  /**
   * Public and static so that generated code can set one field without the whole injector. It
   * assigns the field directly, so the field cannot be private.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.fragment.browse.book.map.BrowseAndBookCaregiversBaseFragment.apiClient")
  public static void injectApiClient(BrowseAndBookCaregiversBaseFragment instance,
      ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  @InjectedFieldSignature("com.galtara.owner.ui.fragment.browse.book.map.BrowseAndBookCaregiversBaseFragment.persistentDataManager")
  public static void injectPersistentDataManager(BrowseAndBookCaregiversBaseFragment instance,
      PersistentDataManager persistentDataManager) {
    instance.persistentDataManager = persistentDataManager;
  }
}
