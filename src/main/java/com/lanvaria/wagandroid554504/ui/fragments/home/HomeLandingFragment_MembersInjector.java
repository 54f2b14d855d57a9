/*
 * Dagger MembersInjector that fills six fields of a HomeLandingFragment from the providers it is
 * built with. The constructor or create stores the providers; injectMembers then calls get on each
 * once and writes the results through the static inject methods, which assign the fields directly.
 * Because these methods write the fields from another class, the fragment's fields cannot be
 * private, and they stay unset until injectMembers runs.
 */
package com.lanvaria.wagandroid554504.ui.fragments.home;

import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.ui.booking.BookingOptions;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.WagPremiumSubscribeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HomeLandingFragment_MembersInjector implements MembersInjector<HomeLandingFragment> {
  /**
   * One provider per injected field; each is asked for a value once per injectMembers call, and
   * whether that yields a fresh or shared object depends on the provider itself.
   */
  private final Provider<WagUserManager> wagUserManagerProvider;

  private final Provider<ApiClient> mApiClientProvider;

  private final Provider<PersistentDataManager> mPersistentDataManagerProvider;

  private final Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider;

  private final Provider<BookingOptions> bookingOptionsProvider;

  private final Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public HomeLandingFragment_MembersInjector(Provider<WagUserManager> wagUserManagerProvider,
      Provider<ApiClient> mApiClientProvider,
      Provider<PersistentDataManager> mPersistentDataManagerProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider,
      Provider<BookingOptions> bookingOptionsProvider,
      Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider) {
    this.wagUserManagerProvider = wagUserManagerProvider;
    this.mApiClientProvider = mApiClientProvider;
    this.mPersistentDataManagerProvider = mPersistentDataManagerProvider;
    this.featureFlagsDBRepositoryProvider = featureFlagsDBRepositoryProvider;
    this.bookingOptionsProvider = bookingOptionsProvider;
    this.wagPremiumSubscribeRepositoryProvider = wagPremiumSubscribeRepositoryProvider;
  }

  /**
   * Static factory that only forwards its six providers to the constructor, in the same order.
   */
  public static MembersInjector<HomeLandingFragment> create(
      Provider<WagUserManager> wagUserManagerProvider, Provider<ApiClient> mApiClientProvider,
      Provider<PersistentDataManager> mPersistentDataManagerProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider,
      Provider<BookingOptions> bookingOptionsProvider,
      Provider<WagPremiumSubscribeRepository> wagPremiumSubscribeRepositoryProvider) {
    return new HomeLandingFragment_MembersInjector(wagUserManagerProvider, mApiClientProvider, mPersistentDataManagerProvider, featureFlagsDBRepositoryProvider, bookingOptionsProvider, wagPremiumSubscribeRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeLandingFragment instance) {
    // Fields are written in a fixed order, one provider get per field; a null from any provider is
    // stored as is, since no step checks it.
    injectWagUserManager(instance, wagUserManagerProvider.get());
    injectMApiClient(instance, mApiClientProvider.get());
    injectMPersistentDataManager(instance, mPersistentDataManagerProvider.get());
    injectFeatureFlagsDBRepository(instance, featureFlagsDBRepositoryProvider.get());
    injectBookingOptions(instance, bookingOptionsProvider.get());
    // The premium subscribe repository is written last; nothing here reads the fragment, so the
    // order has no effect on the values stored.
    injectWagPremiumSubscribeRepository(instance, wagPremiumSubscribeRepositoryProvider.get());
  }

  /**
   * Each static inject method sets the one field named in its InjectedFieldSignature and, being
   * public and static, can be called alone to set just that field.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.home.HomeLandingFragment.bookingOptions")
  public static void injectBookingOptions(HomeLandingFragment instance,
      BookingOptions bookingOptions) {
    instance.bookingOptions = bookingOptions;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.home.HomeLandingFragment.featureFlagsDBRepository")
  public static void injectFeatureFlagsDBRepository(HomeLandingFragment instance,
      FeatureFlagsDBRepository featureFlagsDBRepository) {
    instance.featureFlagsDBRepository = featureFlagsDBRepository;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.home.HomeLandingFragment.mApiClient")
  public static void injectMApiClient(HomeLandingFragment instance, ApiClient mApiClient) {
    instance.mApiClient = mApiClient;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.home.HomeLandingFragment.mPersistentDataManager")
  public static void injectMPersistentDataManager(HomeLandingFragment instance,
      PersistentDataManager mPersistentDataManager) {
    instance.mPersistentDataManager = mPersistentDataManager;
  }

  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.home.HomeLandingFragment.wagPremiumSubscribeRepository")
  public static void injectWagPremiumSubscribeRepository(HomeLandingFragment instance,
      WagPremiumSubscribeRepository wagPremiumSubscribeRepository) {
    instance.wagPremiumSubscribeRepository = wagPremiumSubscribeRepository;
  }

  /**
   * Like the other setters, this plain assignment replaces any earlier value, so running
   * injectMembers twice leaves each field holding the second round's objects.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.home.HomeLandingFragment.wagUserManager")
  public static void injectWagUserManager(HomeLandingFragment instance, WagUserManager wagUserManager) {
    instance.wagUserManager = wagUserManager;
  }
}
