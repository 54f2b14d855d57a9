/*
 * Fills six fields of a HomeCurrentWalkFragment with objects taken from javax.inject providers.
 * The constructor, or the static create factory, stores one Provider per dependency. injectMembers
 * then calls get on each provider in a fixed order and passes each result to a static setter that
 * assigns the matching fragment field. The injector holds no state besides these providers, so one
 * instance can fill any number of fragments.
 */
package com.lanvaria.wagandroid554504.ui.fragments.home;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.PremiumBenefitsRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HomeCurrentWalkFragment_MembersInjector implements MembersInjector<HomeCurrentWalkFragment> {
  /**
   * Source for the fragment's mApiClient field; get is called on it once per injectMembers call.
   */
  private final Provider<ApiClient> mApiClientProvider;

  private final Provider<ApiClientKotlin> apiClientKotlinProvider;

  private final Provider<PersistentDataManager> mPersistentDataManagerProvider;

  private final Provider<WagUserManager> mWagUserManagerProvider;

  private final Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider;

  private final Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider;

  /**
   * Stores the providers as given, with no null checks; a null provider fails only later, when
   * injectMembers calls get on it.
   */
  public HomeCurrentWalkFragment_MembersInjector(Provider<ApiClient> mApiClientProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<PersistentDataManager> mPersistentDataManagerProvider,
      Provider<WagUserManager> mWagUserManagerProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider,
      Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider) {
    this.mApiClientProvider = mApiClientProvider;
    this.apiClientKotlinProvider = apiClientKotlinProvider;
    this.mPersistentDataManagerProvider = mPersistentDataManagerProvider;
    this.mWagUserManagerProvider = mWagUserManagerProvider;
    this.featureFlagsDBRepositoryProvider = featureFlagsDBRepositoryProvider;
    this.premiumBenefitsRepositoryProvider = premiumBenefitsRepositoryProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * never need the concrete injector class.
   */
  public static MembersInjector<HomeCurrentWalkFragment> create(
      Provider<ApiClient> mApiClientProvider, Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<PersistentDataManager> mPersistentDataManagerProvider,
      Provider<WagUserManager> mWagUserManagerProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider,
      Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider) {
    return new HomeCurrentWalkFragment_MembersInjector(mApiClientProvider, apiClientKotlinProvider, mPersistentDataManagerProvider, mWagUserManagerProvider, featureFlagsDBRepositoryProvider, premiumBenefitsRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeCurrentWalkFragment instance) {
    // The order of these six steps only matters when a provider throws, since each step writes a
    // separate field.
    injectMApiClient(instance, mApiClientProvider.get());
    injectApiClientKotlin(instance, apiClientKotlinProvider.get());
    injectMPersistentDataManager(instance, mPersistentDataManagerProvider.get());
    injectMWagUserManager(instance, mWagUserManagerProvider.get());
    injectFeatureFlagsDBRepository(instance, featureFlagsDBRepositoryProvider.get());
    injectPremiumBenefitsRepository(instance, premiumBenefitsRepositoryProvider.get());
  }

  /**
   * Static, so a single field can be set without building the whole injector. The direct
   * assignment below requires the fragment field to be visible from this package, which means it
   * cannot be private.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.home.HomeCurrentWalkFragment.apiClientKotlin")
  public static void injectApiClientKotlin(HomeCurrentWalkFragment instance,
      ApiClientKotlin apiClientKotlin) {
    instance.apiClientKotlin = apiClientKotlin;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.home.HomeCurrentWalkFragment.featureFlagsDBRepository")
  public static void injectFeatureFlagsDBRepository(HomeCurrentWalkFragment instance,
      FeatureFlagsDBRepository featureFlagsDBRepository) {
    instance.featureFlagsDBRepository = featureFlagsDBRepository;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.home.HomeCurrentWalkFragment.mApiClient")
  public static void injectMApiClient(HomeCurrentWalkFragment instance, ApiClient mApiClient) {
    instance.mApiClient = mApiClient;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.home.HomeCurrentWalkFragment.mPersistentDataManager")
  public static void injectMPersistentDataManager(HomeCurrentWalkFragment instance,
      PersistentDataManager mPersistentDataManager) {
    instance.mPersistentDataManager = mPersistentDataManager;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.home.HomeCurrentWalkFragment.mWagUserManager")
  public static void injectMWagUserManager(HomeCurrentWalkFragment instance,
      WagUserManager mWagUserManager) {
    instance.mWagUserManager = mWagUserManager;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.home.HomeCurrentWalkFragment.premiumBenefitsRepository")
  public static void injectPremiumBenefitsRepository(HomeCurrentWalkFragment instance,
      PremiumBenefitsRepository premiumBenefitsRepository) {
    // Stores the argument as given, with no null check; the other setters work the same way.
    instance.premiumBenefitsRepository = premiumBenefitsRepository;
  }
}
