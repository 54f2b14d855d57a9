package com.lanvaria.wagandroid554504.ui.fragments.calendar;

import com.lanvaria.wagandroid554504.ui.booking.BookingOptions;
import com.galtara.owner.api.ApiClient;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the booking options shared by the booking flow and the API client on the date picker.
 */
@QualifierMetadata
@DaggerGenerated
public final class DatePickerFragment_MembersInjector
    implements MembersInjector<DatePickerFragment> {
  private final Provider<BookingOptions> bookingOptionsProvider;

  private final Provider<ApiClient> apiClientProvider;

  public DatePickerFragment_MembersInjector(Provider<BookingOptions> bookingOptionsProvider,
      Provider<ApiClient> apiClientProvider) {
    this.bookingOptionsProvider = bookingOptionsProvider;
    this.apiClientProvider = apiClientProvider;
  }

  /**
   * Both providers are held, and get() is called on each injection, so scoping decides whether
   * instances are shared.
   */
  public static MembersInjector<DatePickerFragment> create(
      Provider<BookingOptions> bookingOptionsProvider, Provider<ApiClient> apiClientProvider) {
    return new DatePickerFragment_MembersInjector(bookingOptionsProvider, apiClientProvider);
  }

  @Override
  public void injectMembers(DatePickerFragment instance) {
    // Booking options are set before the API client; neither is set before the fragment has been
    // passed in.
    injectBookingOptions(instance, bookingOptionsProvider.get());
    injectApiClient(instance, apiClientProvider.get());
  }

  /**
   * Writes the field directly, so DatePickerFragment.bookingOptions must stay non-private and keep
   * this name.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.calendar.DatePickerFragment.bookingOptions")
  public static void injectBookingOptions(DatePickerFragment instance,
      BookingOptions bookingOptions) {
    instance.bookingOptions = bookingOptions;
  }

  /**
   * The same rule holds for apiClient.
   */
  @InjectedFieldSignature("com.lanvaria.wagandroid554504.ui.fragments.calendar.DatePickerFragment.apiClient")
  public static void injectApiClient(DatePickerFragment instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
