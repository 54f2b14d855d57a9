/*
 * Callbacks a presenter uses to drive the onboarding add-address screen: showing fatal or HTTP
 * errors and progress, handing over disposables for the screen to hold, filling or clearing
 * address fields, and answering whether an address is entered and which city, state and zip a
 * coordinate maps to.
 */
package com.lanvaria.wagandroid554504.ui.presenter;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

public interface OnboardingAddAddressUiInterface {
    void showFatalErrorDialog();

    void showFatalHttpError(HttpException e);

    void ownerDetailsPosted();

    void uiAddDisposable(Disposable disposable);

    void uiDismissProgressDialog();

    void uiShowProgressDialog();

    void saveCityStringForLockboxPage(String city);

    void setZipCodeText(String zip);

    void clearAutoCompleteTextViewString(int autoCompleteTextViewId);

    void setAutoCompleteTextViewString(int autoCompleteTextViewId, String streetNumber, String streetName, String country);

    String[] getCityStateAndZip(LatLng latLng);

    boolean isAddressFilledIn();

    boolean isAddressInEditTextFromAutoCompleteOrFromExistingProfile(String defaultAddressText, String streetNameAndNumber, String city);

}
