/*
 * Fills the injectable fields of WagBottomSheetDialogFragment for Dagger. One Provider is held for
 * each of the seven fields. create or the constructor stores them, and injectMembers calls get on
 * each provider in a fixed order, assigning the results through a static setter per field. The
 * setters can also be called alone to set a single field. They write the fields directly, which
 * works only while those fields stay non-private and reachable from this package.
 */
package com.lanvaria.wagandroid554504.ui.fragments.dialogfragment;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.PremiumBenefitsRepository;
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class WagBottomSheetDialogFragment_MembersInjector implements MembersInjector<WagBottomSheetDialogFragment> {
  /**
   * Each provider yields the instance for its field when injectMembers runs. Whether get returns a
   * shared or a new object depends on the binding's scope in the component.
   */
  private final Provider<PersistentDataManager> persistentDataManagerProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  private final Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider;

  private final Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ApiClientKotlin> apiClientKotlinProvider;

  private final Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider;

  /**
   * The parameter order has to match the order create passes them in; swapping two providers of
   * the same type would put the wrong dependency in a field.
   */
  public WagBottomSheetDialogFragment_MembersInjector(
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider,
      Provider<ApiClient> apiClientProvider, Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider) {
    this.persistentDataManagerProvider = persistentDataManagerProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
    this.wagPremiumSubscribeRepositoryProvider = wagPremiumSubscribeRepositoryProvider;
    this.featureFlagsDBRepositoryProvider = featureFlagsDBRepositoryProvider;
    this.apiClientProvider = apiClientProvider;
    this.apiClientKotlinProvider = apiClientKotlinProvider;
    this.premiumBenefitsRepositoryProvider = premiumBenefitsRepositoryProvider;
  }

  /**
   * Static factory that takes the same seven providers and only forwards them to the constructor,
   * so callers can build the injector without the constructor.
   */
  public static MembersInjector<WagBottomSheetDialogFragment> create(
      Provider<PersistentDataManager> persistentDataManagerProvider,
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider,
      Provider<ApiClient> apiClientProvider, Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider) {
    return new WagBottomSheetDialogFragment_MembersInjector(persistentDataManagerProvider, wagUserManagerProvider, wagPremiumSubscribeRepositoryProvider, featureFlagsDBRepositoryProvider, apiClientProvider, apiClientKotlinProvider, premiumBenefitsRepositoryProvider);
  }

  @Override
  public void injectMembers(WagBottomSheetDialogFragment instance) {
    // Each provider is resolved here, at injection time, not when the injector is built, so every
    // call pulls new values from the providers. The assignment order has no effect because no
    // setter reads another field.
    injectPersistentDataManager(instance, persistentDataManagerProvider.get());
    injectWagUserManager(instance, wagUserManagerProvider.get());
    injectWagPremiumSubscribeRepository(instance, wagPremiumSubscribeRepositoryProvider.get());
    injectFeatureFlagsDBRepository(instance, featureFlagsDBRepositoryProvider.get());
    injectApiClient(instance, apiClientProvider.get());
    injectApiClientKotlin(instance, apiClientKotlinProvider.get());
    injectPremiumBenefitsRepository(instance, premiumBenefitsRepositoryProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.WagBottomSheetDialogFragment.apiClient")
  public static void injectApiClient(WagBottomSheetDialogFragment instance, ApiClient apiClient) {
    // A plain field write: the value is stored as given, null included, with no check.
    instance.apiClient = apiClient;
  }

  /**
   * Sets the apiClientKotlin field, which sits beside apiClient and is set independently of it.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.WagBottomSheetDialogFragment.apiClientKotlin")
  public static void injectApiClientKotlin(WagBottomSheetDialogFragment instance,
      ApiClientKotlin apiClientKotlin) {
    instance.apiClientKotlin = apiClientKotlin;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.WagBottomSheetDialogFragment.featureFlagsDBRepository")
  public static void injectFeatureFlagsDBRepository(WagBottomSheetDialogFragment instance,
      FeatureFlagsDBRepository featureFlagsDBRepository) {
    // Like the other setters, this one overwrites any value already in the field, so injecting
    // twice leaves the latest provider result.
    instance.featureFlagsDBRepository = featureFlagsDBRepository;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.WagBottomSheetDialogFragment.persistentDataManager")
  public static void injectPersistentDataManager(WagBottomSheetDialogFragment instance,
      PersistentDataManager persistentDataManager) {
    // The stored manager is what subclasses of the base fragment read through the protected
    // persistentDataManager field.
    instance.persistentDataManager = persistentDataManager;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.WagBottomSheetDialogFragment.premiumBenefitsRepository")
  public static void injectPremiumBenefitsRepository(WagBottomSheetDialogFragment instance,
      PremiumBenefitsRepository premiumBenefitsRepository) {
    // Assigned last in injectMembers, although its position there makes no difference.
    instance.premiumBenefitsRepository = premiumBenefitsRepository;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.WagBottomSheetDialogFragment.wagPremiumSubscribeRepository")
  public static void injectWagPremiumSubscribeRepository(WagBottomSheetDialogFragment instance,
      WagPremiumSubscribeRepository wagPremiumSubscribeRepository) {
    // The field has protected access, which also allows access within the package, so this
    // same-package setter can write it directly.
    instance.wagPremiumSubscribeRepository = wagPremiumSubscribeRepository;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.dialogfragment.WagBottomSheetDialogFragment.wagUserManager")
  public static void injectWagUserManager(WagBottomSheetDialogFragment instance,
      WagUserManager wagUserManager) {
    // Once this runs, the wagUserManager field holds the instance from wagUserManagerProvider; the
    // field is empty before onCreate triggers injection.
    instance.wagUserManager = wagUserManager;
  }
}
