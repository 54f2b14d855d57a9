/*
 * Declares the presenter operations for the onboarding address screen. These cover attaching and
 * removing the view, supplying Google API and Places clients, requesting autocomplete suggestions,
 * resolving a chosen place, validating the phone number and submitting owner details.
 */
package com.lanvaria.wagandroid554504.ui.presenter;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.net.PlacesClient;

public interface OnboardingAddAddressPresenter {

  void setView(OnboardingAddAddressUiInterface view);

  void setGoogleApiClient(GoogleApiClient client);

  /**
   * The Places client may be null.
   */
  void setPlacesClient(@Nullable PlacesClient client);

  void getAutocompleteSuggestions(String query);

  /**
   * This takes a place id, and the resolved position is then read through getChosenAddressLatLng.
   */
  void fillInLatLngStateZipInfo(String placeId);

  LatLng getChosenAddressLatLng();

  /**
   * Validates phone number format
   *
   * @param phoneNumber input
   * @return validated phone number
   */
  @Nullable
  String getValidatedPhoneIfValid(String phoneNumber);

  /**
   * The middle and last names may be null. The phone argument is expected to have passed
   * getValidatedPhoneIfValid.
   */
  void postOwnerDetails(String firstName,
                        @Nullable String middleName,
                        @Nullable String lastName,
                        String streetNumberAndName, String suite, String city,
                        String state, String zipCode, String validPhoneNumber, String email);

  void removeView();
}
