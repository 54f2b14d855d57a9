/*
 * Fills three dependency fields of a MeetLocalTrainersFragment through a Dagger MembersInjector.
 * The providers are fixed at construction or through create. injectMembers draws one value from
 * each and assigns it through static inject methods that write the field directly, so those fields
 * must stay visible to this package.
 */
package com.galtara.owner.ui.fragment;

import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MeetLocalTrainersFragment_MembersInjector implements MembersInjector<MeetLocalTrainersFragment> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<WagUserManager> wagUserManagerProvider;

  private final Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider;

  public MeetLocalTrainersFragment_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<WagUserManager> wagUserManagerProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.wagUserManagerProvider = wagUserManagerProvider;
    this.featureFlagsDBRepositoryProvider = featureFlagsDBRepositoryProvider;
  }

  /**
   * Equivalent to the constructor; the arguments go in the same order as the fields.
   */
  public static MembersInjector<MeetLocalTrainersFragment> create(
      Provider<ApiClient> apiClientProvider, Provider<WagUserManager> wagUserManagerProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider) {
    return new MeetLocalTrainersFragment_MembersInjector(apiClientProvider, wagUserManagerProvider, featureFlagsDBRepositoryProvider);
  }

  /**
   * Each call asks all three providers for get() in the order apiClient, wagUserManager,
   * featureFlagsDBRepository. There are no null checks, so a null instance fails on the first
   * assignment and a null value is stored as it is.
   */
  @Override
  public void injectMembers(MeetLocalTrainersFragment instance) {
    injectApiClient(instance, apiClientProvider.get());
    injectWagUserManager(instance, wagUserManagerProvider.get());
    injectFeatureFlagsDBRepository(instance, featureFlagsDBRepositoryProvider.get());
  }

  /**
   * Can be called alone to set just this field without touching the other two.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.fragment.MeetLocalTrainersFragment.apiClient")
  public static void injectApiClient(MeetLocalTrainersFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }

  @InjectedFieldSignature("com.galtara.owner.ui.fragment.MeetLocalTrainersFragment.wagUserManager")
  public static void injectWagUserManager(MeetLocalTrainersFragment instance,
      WagUserManager wagUserManager) {
    instance.wagUserManager = wagUserManager;
  }

  @InjectedFieldSignature("com.galtara.owner.ui.fragment.MeetLocalTrainersFragment.featureFlagsDBRepository")
  public static void injectFeatureFlagsDBRepository(MeetLocalTrainersFragment instance,
      FeatureFlagsDBRepository featureFlagsDBRepository) {
    instance.featureFlagsDBRepository = featureFlagsDBRepository;
  }
}
