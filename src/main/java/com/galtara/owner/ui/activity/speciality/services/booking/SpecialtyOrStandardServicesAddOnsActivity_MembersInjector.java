/*
 * Fills fourteen injected fields of a SpecialtyOrStandardServicesAddOnsActivity for Dagger. The
 * providers are captured at construction through create and are not read until injectMembers,
 * which calls get once on each and writes the results in declaration order. Twelve of the values
 * land in fields the activity inherits and are handed to BaseActivity_MembersInjector's static
 * setters. The remaining two, booking options and overnight info, are assigned by this class's own
 * static setters, which may also be used alone to replace a single field.
 */
package com.galtara.owner.ui.activity.speciality.services.booking;

import android.content.SharedPreferences;

import com.lanvaria.wagandroid554504.managers.NavigationManager;
import com.lanvaria.wagandroid554504.managers.PersistentDataManager;
import com.lanvaria.wagandroid554504.managers.WagChatSession;
import com.lanvaria.wagandroid554504.managers.WagUserManager;
import com.lanvaria.wagandroid554504.services.PollingSingleton;
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity_MembersInjector;
import com.lanvaria.wagandroid554504.ui.booking.BookingOptions;
import com.lanvaria.wagandroid554504.ui.overnight.OvernightInfo;
import com.galtara.owner.api.ApiClient;
import com.galtara.owner.api.ApiClientKotlin;
import com.galtara.owner.persistence.repository.FeatureFlagsDBRepository;
import com.galtara.owner.persistence.repository.PetRepository;
import com.galtara.owner.persistence.repository.PremiumBenefitsRepository;
import com.galtara.owner.persistence.repository.V6PremiumSubscriptionRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * No qualifiers are recorded, so each of the fourteen dependencies is resolved purely by its type.
 */
@QualifierMetadata
@DaggerGenerated
public final class SpecialtyOrStandardServicesAddOnsActivity_MembersInjector implements MembersInjector<SpecialtyOrStandardServicesAddOnsActivity> {
  /**
   * Each field keeps a Provider, so values are fetched at injection time rather than when this
   * injector is built. Whether activities share an instance follows the component's scoping of
   * each binding.
   */
  private final Provider<ApiClient> mApiClientProvider;

  private final Provider<NavigationManager> mNavigationManagerProvider;

  private final Provider<PersistentDataManager> mPersistentDataManagerProvider;

  private final Provider<PollingSingleton> mPollingSingletonProvider;

  private final Provider<WagUserManager> mWagUserManagerProvider;

  private final Provider<PetRepository> petRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider;

  private final Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider;

  private final Provider<V6PremiumSubscriptionRepository> v6PremiumSubscriptionRepositoryProvider;

  private final Provider<WagChatSession> wagChatSessionProvider;

  private final Provider<ApiClientKotlin> apiClientKotlinProvider;

  /**
   * Booking options and the next field, overnight info, are the only dependencies declared on this
   * activity rather than inherited.
   */
  private final Provider<BookingOptions> bookingOptionsProvider;

  private final Provider<OvernightInfo> overnightInfoProvider;

  /**
   * No argument is checked. A null provider surfaces as a NullPointerException from get during
   * injectMembers, leaving the fields before it set.
   */
  public SpecialtyOrStandardServicesAddOnsActivity_MembersInjector(
      Provider<ApiClient> mApiClientProvider, Provider<NavigationManager> mNavigationManagerProvider,
      Provider<PersistentDataManager> mPersistentDataManagerProvider,
      Provider<PollingSingleton> mPollingSingletonProvider,
      Provider<WagUserManager> mWagUserManagerProvider,
      Provider<PetRepository> petRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider,
      Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider,
      Provider<V6PremiumSubscriptionRepository> v6PremiumSubscriptionRepositoryProvider,
      Provider<WagChatSession> wagChatSessionProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<BookingOptions> bookingOptionsProvider,
      Provider<OvernightInfo> overnightInfoProvider) {
    this.mApiClientProvider = mApiClientProvider;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
    this.mPersistentDataManagerProvider = mPersistentDataManagerProvider;
    this.mPollingSingletonProvider = mPollingSingletonProvider;
    this.mWagUserManagerProvider = mWagUserManagerProvider;
    this.petRepositoryProvider = petRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.featureFlagsDBRepositoryProvider = featureFlagsDBRepositoryProvider;
    this.premiumBenefitsRepositoryProvider = premiumBenefitsRepositoryProvider;
    this.v6PremiumSubscriptionRepositoryProvider = v6PremiumSubscriptionRepositoryProvider;
    this.wagChatSessionProvider = wagChatSessionProvider;
    this.apiClientKotlinProvider = apiClientKotlinProvider;
    this.bookingOptionsProvider = bookingOptionsProvider;
    this.overnightInfoProvider = overnightInfoProvider;
  }

  /**
   * Factory taking the same fourteen providers in the same order. Since no two share a type, a
   * swapped pair is a compile error rather than a silent mis-injection.
   */
  public static MembersInjector<SpecialtyOrStandardServicesAddOnsActivity> create(
      Provider<ApiClient> mApiClientProvider, Provider<NavigationManager> mNavigationManagerProvider,
      Provider<PersistentDataManager> mPersistentDataManagerProvider,
      Provider<PollingSingleton> mPollingSingletonProvider,
      Provider<WagUserManager> mWagUserManagerProvider,
      Provider<PetRepository> petRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FeatureFlagsDBRepository> featureFlagsDBRepositoryProvider,
      Provider<PremiumBenefitsRepository> premiumBenefitsRepositoryProvider,
      Provider<V6PremiumSubscriptionRepository> v6PremiumSubscriptionRepositoryProvider,
      Provider<WagChatSession> wagChatSessionProvider,
      Provider<ApiClientKotlin> apiClientKotlinProvider,
      Provider<BookingOptions> bookingOptionsProvider,
      Provider<OvernightInfo> overnightInfoProvider) {
    return new SpecialtyOrStandardServicesAddOnsActivity_MembersInjector(mApiClientProvider, mNavigationManagerProvider, mPersistentDataManagerProvider, mPollingSingletonProvider, mWagUserManagerProvider, petRepositoryProvider, sharedPreferencesProvider, featureFlagsDBRepositoryProvider, premiumBenefitsRepositoryProvider, v6PremiumSubscriptionRepositoryProvider, wagChatSessionProvider, apiClientKotlinProvider, bookingOptionsProvider, overnightInfoProvider);
  }

  /**
   * Inherited fields are filled before the activity's own two, and every provider is asked exactly
   * once per call. A throwing get stops the sequence midway, so earlier fields are set and later
   * ones keep their previous values. Calling this again re-fetches and overwrites all fourteen.
   */
  @Override
  public void injectMembers(SpecialtyOrStandardServicesAddOnsActivity instance) {
    // Inherited fields are reached only via BaseActivity_MembersInjector; this class never refers
    // to them by name.
    BaseActivity_MembersInjector.injectMApiClient(instance, mApiClientProvider.get());
    BaseActivity_MembersInjector.injectMNavigationManager(instance, mNavigationManagerProvider.get());
    BaseActivity_MembersInjector.injectMPersistentDataManager(instance, mPersistentDataManagerProvider.get());
    BaseActivity_MembersInjector.injectMPollingSingleton(instance, mPollingSingletonProvider.get());
    BaseActivity_MembersInjector.injectMWagUserManager(instance, mWagUserManagerProvider.get());
    BaseActivity_MembersInjector.injectPetRepository(instance, petRepositoryProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseActivity_MembersInjector.injectFeatureFlagsDBRepository(instance, featureFlagsDBRepositoryProvider.get());
    BaseActivity_MembersInjector.injectPremiumBenefitsRepository(instance, premiumBenefitsRepositoryProvider.get());
    BaseActivity_MembersInjector.injectV6PremiumSubscriptionRepository(instance, v6PremiumSubscriptionRepositoryProvider.get());
    BaseActivity_MembersInjector.injectWagChatSession(instance, wagChatSessionProvider.get());
    BaseActivity_MembersInjector.injectApiClientKotlin(instance, apiClientKotlinProvider.get());
    // bookingOptions is written before overnightInfo; neither setter reads the other field, so
    // this order carries no dependency.
    injectBookingOptions(instance, bookingOptionsProvider.get());
    injectOvernightInfo(instance, overnightInfoProvider.get());
  }

  /**
   * The string records the exact field being written, and the direct assignment requires that
   * field to stay accessible from this package.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.activity.speciality.services.booking.SpecialtyOrStandardServicesAddOnsActivity.bookingOptions")
  public static void injectBookingOptions(SpecialtyOrStandardServicesAddOnsActivity instance,
      BookingOptions bookingOptions) {
    // Plain assignment with no check: null is stored as given, and a second call replaces the
    // first value.
    instance.bookingOptions = bookingOptions;
  }

  /**
   * Final step of injectMembers; when it runs, every other field already holds its provider value.
   */
  @InjectedFieldSignature("com.galtara.owner.ui.activity.speciality.services.booking.SpecialtyOrStandardServicesAddOnsActivity.overnightInfo")
  public static void injectOvernightInfo(SpecialtyOrStandardServicesAddOnsActivity instance,
      OvernightInfo overnightInfo) {
    // Overwrites overnightInfo outright, so calling this after injection swaps the object the
    // activity sees from then on.
    instance.overnightInfo = overnightInfo;
  }
}
