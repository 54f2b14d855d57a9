/*
 * Fills PhotoPreviewFragment's persistentDataManager, wagUserManager and apiClientKotlin fields
 * from three Dagger providers. The providers are captured at construction or through create, and
 * are read only when injectMembers runs. injectMembers takes one value from each provider and
 * hands it to the matching static inject method, which assigns the field directly. Those static
 * methods can also be called alone to set one dependency without touching the other two.
 */
package com.galtara.owner.htgi;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.galtara.owner.api.ApiClientKotlin;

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
public final class PhotoPreviewFragment_MembersInjector implements MembersInjector<PhotoPreviewFragment> {
  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  private final Provider<ApiClientKotlin> apiClientKotlinProvider;

  public PhotoPreviewFragment_MembersInjector(
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider) {
    this.persistentDataManagerProvider = persistentDataManagerProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
    this.apiClientKotlinProvider = apiClientKotlinProvider;
  }

  public static MembersInjector<PhotoPreviewFragment> create(
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider) {
    return new PhotoPreviewFragment_MembersInjector(persistentDataManagerProvider, wagUserManagerProvider, apiClientKotlinProvider);
  }

  @Override
  public void injectMembers(PhotoPreviewFragment instance) {
    // Fields are set in the order persistent data manager, user manager, API client. With a null
    // instance, the first provider's get() still runs before the assignment throws a
    // NullPointerException, and the other two providers are not reached.
    injectPersistentDataManager(instance, persistentDataManagerProvider.get());
    injectWagUserManager(instance, wagUserManagerProvider.get());
    injectApiClientKotlin(instance, apiClientKotlinProvider.get());
  }

  // The annotation names the target field in full; the assignment below needs that field to be
  // visible in this package.
  @InjectedFieldSignature("com.galtara.owner.htgi.PhotoPreviewFragment.persistentDataManager")
  public static void injectPersistentDataManager(PhotoPreviewFragment instance,
      PersistentDataManager persistentDataManager) {
    instance.persistentDataManager = persistentDataManager;
  }

  @InjectedFieldSignature("com.galtara.owner.htgi.PhotoPreviewFragment.wagUserManager")
  public static void injectWagUserManager(PhotoPreviewFragment instance,
      WagUserManager wagUserManager) {
    instance.wagUserManager = wagUserManager;
  }

  // Like the other two setters, this overwrites any value the field already holds, so calling
  // injectMembers again replaces all three dependencies.
  @InjectedFieldSignature("com.galtara.owner.htgi.PhotoPreviewFragment.apiClientKotlin")
  public static void injectApiClientKotlin(PhotoPreviewFragment instance,
      ApiClientKotlin apiClientKotlin) {
    instance.apiClientKotlin = apiClientKotlin;
  }
}
