/*
 * Runs the onboarding address step. It fetches address autocomplete rows from either Mapbox search
 * or Google Places, with the MAPBOX_PP split flag choosing the path on each call. It fills the
 * attached view's suggestion rows, turns a picked row into zip, state, city and coordinates, and
 * then posts the owner's details through ApiClient. Shared fields carry state from one step to the
 * next: the top-of-list entry, the last Mapbox suggestions, and the chosen zip, state, city and
 * coordinates. The expected order is setView, getAutocompleteSuggestions, fillInLatLngStateZipInfo
 * for the picked row, then postOwnerDetails.
 */
package com.lanvaria.wagandroid554504.ui.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.lanvaria.wagandroid554504.WagApp;
import com.lanvaria.wagandroid554504.managers.SplitClientManager;
import com.lanvaria.wagandroid554504.ui.AutoCompleteUtilKt;
import com.lanvaria.wagandroid554504.util.ValidationUtil;
import com.mapbox.search.ResponseInfo;
import com.mapbox.search.SearchEngine;
import com.mapbox.search.SearchSelectionCallback;
import com.mapbox.search.common.AsyncOperationTask;
import com.mapbox.search.result.SearchAddress;
import com.mapbox.search.result.SearchResult;
import com.mapbox.search.result.SearchSuggestion;
import com.galtara.owner.api.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.HttpException;

import timber.log.Timber;

public class OnboardingAddAddressPresenterImpl implements OnboardingAddAddressPresenter {
    /**
     * The attached view. It is null after removeView, and every use of it in this class is guarded
     * by a null check or an early return.
     */
    private OnboardingAddAddressUiInterface mOnboardingAddAddressUiInterface;
    private ApiClient mApiClient;
    /**
     * The zip sent with the post. A Mapbox result sets it, the view's geocode sets it on the
     * legacy path, and a non-empty zipCode argument overrides it on the Mapbox path. The legacy
     * path also strips this zip out of the address text.
     */
    private String mChosenAddressZip;
    /**
     * Set only by a Google Places fetch on the legacy path and exposed through
     * getChosenAddressLatLng. It keeps its last value when a fetch returns no coordinates.
     */
    private LatLng mChosenAddressLatLng;
    private GoogleApiClient mGoogleApiClient;

    /**
     * The top-of-list autocomplete entry most recently shown: its full text, its primary text and its place ID.
     * <p>
     * On submit these are used to check that the address in the address field came from autocomplete
     * or from the existing profile. They are updated every time new autocomplete results arrive.
     */
    private String mLastSeenTopOfListAutoCompleteAddress;
    private String mLastSeenTopOfListPrimaryAutoCompleteAddress;
    private String
            mLastSeenTopOfListAutoCompletePlaceId;
    private final WagApp wagApp = (WagApp) WagApp.getAppContext();

    private PlacesClient placesClient;
    /**
     * Filled only from the view's geocode on the legacy path. It is stripped from the address and
     * handed to the view before posting.
     */
    private String mChosenAddressCity;
    /**
     * On the Mapbox path this holds AutoCompleteUtilKt.getState of the result's region and
     * country, or a non-empty state argument. On the legacy path it holds the view's geocoded
     * state.
     */
    private String mChosenAddressState;
    private String mChosenCountry;
    /**
     * Mapbox coordinates kept as strings. They start empty and are replaced only when a result
     * supplies both latitude and longitude.
     */
    private String mChosenLatitude = "";
    private String mChosenLongitude = "";

    public OnboardingAddAddressPresenterImpl(ApiClient mApiClient) {
        this.mApiClient = mApiClient;
    }

    /**
     * Reads the split flag afresh on every call and also writes it to WagApp.mapboxSplitTreatment.
     * Each entry point therefore follows the flag's value at the moment it is called.
     */
    private boolean isMapBoxSplitOn() {
        wagApp.mapboxSplitTreatment =
                SplitClientManager
                        .Companion
                        .isSplitOn("MAPBOX_PP");
        return wagApp.mapboxSplitTreatment;
    }


    /**
     * The last non-empty Mapbox suggestion list. fillInLatLngStateZipInfo looks up a picked ID
     * here, so an empty-result search does not erase the earlier suggestions.
     */
    private List<SearchSuggestion> mapBoxSearchList = new ArrayList<>();
    private SearchEngine searchEngine = AutoCompleteUtilKt.getSearchEngine();
    private AsyncOperationTask searchRequestTask;
    /**
     * A single callback is shared by search and select. search answers through onSuggestions and
     * select answers through onResult, and both write presenter fields.
     */
    private final SearchSelectionCallback searchCallback = new SearchSelectionCallback() {
        @Override
        public void onSuggestions(@NonNull List<SearchSuggestion> suggestions,
                                  @NonNull ResponseInfo responseInfo) {
            String className = this.getClass().getSimpleName();
            String functionName = this.getClass().getEnclosingMethod() != null ? this.getClass().getEnclosingMethod().getName() : "";
            // An empty suggestion list keeps the previous top-of-list values. As on the legacy
            // path, rows from the new result count up to 4 are cleared.
            if (!suggestions.isEmpty()) {
                Timber.i("Mapbox searchSearch suggestions: " + Arrays.toString(suggestions.toArray()));
                mapBoxSearchList = suggestions;
                int index = 0;
                for (SearchSuggestion suggestion : suggestions) {
                    // Joins the short formatted address, the place and the converted state with ",
                    // ", then trims the result. A suggestion without an address contributes empty
                    // pieces. The same string is passed as both full and primary text, so the
                    // provenance fields hold equal values on this path.
                    String fullAddress = ((suggestion.getAddress() != null ? suggestion.getAddress().formattedAddress(SearchAddress.FormatStyle.Short.INSTANCE) : "")
                            + ", " + (suggestion.getAddress() != null ? suggestion.getAddress().getPlace() : "")
                            + ", " + AutoCompleteUtilKt.getState(suggestion.getAddress() != null ? suggestion.getAddress().getRegion() : "", suggestion.getAddress() != null ? suggestion.getAddress().getCountry() : "")).trim();
                    if (index == 0) {
                        mLastSeenTopOfListAutoCompleteAddress = fullAddress;
                        mLastSeenTopOfListPrimaryAutoCompleteAddress = fullAddress;
                        mLastSeenTopOfListAutoCompletePlaceId = suggestion.getId();
                    }
                    if (mOnboardingAddAddressUiInterface != null) {
                        mOnboardingAddAddressUiInterface.setAutoCompleteTextViewString(index, fullAddress, fullAddress, suggestion.getId());
                    }
                    index++;
                }
                AutoCompleteUtilKt.logNewRelicSuccess(className, functionName, "Successfully selected Mapbox address");
            }
            for (int slot = suggestions.size(); slot < 5; slot++) {
                if (mOnboardingAddAddressUiInterface != null) {
                    mOnboardingAddAddressUiInterface.clearAutoCompleteTextViewString(slot);
                }
            }
        }

        @Override
        public void onResults(@NonNull SearchSuggestion suggestion, @NonNull List<SearchResult> results,
                              @NonNull ResponseInfo responseInfo) {
        }

        // Handles the outcome of searchEngine.select started by fillInLatLngStateZipInfo. It fills
        // the chosen state, zip and coordinates that postOwnerDetailsToApi later sends.
        @Override
        public void onResult(@NonNull SearchSuggestion suggestion, @NonNull SearchResult result,
                             @NonNull ResponseInfo responseInfo) {
            Timber.i("Mapbox searchSearch result: " + result.getAddress());
            String postcode = result.getAddress() != null ? result.getAddress().getPostcode() : "";
            String state = result.getAddress() != null ? result.getAddress().getRegion() : "";
            String latitude = result.getAddress() != null ? String.valueOf(result.getCoordinate().latitude()) : "";
            String longitude = result.getAddress() != null ? String.valueOf(result.getCoordinate().longitude()) : "";
            // Nothing is stored while no view is attached. A result that lacks a state, zip or
            // coordinate pair leaves the earlier value in place.
            if (mOnboardingAddAddressUiInterface != null) {
                if (!TextUtils.isEmpty(state)) {
                    String country = result.getAddress() != null ? result.getAddress().getCountry() : "";
                    mChosenAddressState = AutoCompleteUtilKt.getState(state, country);

                }
                if (!TextUtils.isEmpty(postcode)) {
                    mChosenAddressZip = postcode;
                    mOnboardingAddAddressUiInterface.setZipCodeText(postcode);
                }
                if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                    mChosenLatitude = latitude;
                    mChosenLongitude = longitude;
                    Timber.i("mChosenLatitude: " + mChosenLatitude + "mChosenLongitude: " + mChosenLongitude);
                }
            }
        }

        // Failures are only logged, to Timber and through AutoCompleteUtilKt.logNewRelicError. The
        // rows and chosen fields stay as they were.
        @Override
        public void onError(@NonNull Exception e) {
            Timber.e(e);
            String className = this.getClass().getSimpleName();
            String functionName = this.getClass().getEnclosingMethod() != null ? this.getClass().getEnclosingMethod().getName() : "";
            String errorMessage = e != null && e.getMessage() != null ? e.getMessage() : "";
            AutoCompleteUtilKt.logNewRelicError(className, functionName, errorMessage);
        }
    };


    @Override
    public void setView(OnboardingAddAddressUiInterface mOnboardingAddAddressUiInterface) {
        this.mOnboardingAddAddressUiInterface = mOnboardingAddAddressUiInterface;
    }

    @Override
    public void removeView() {
        mOnboardingAddAddressUiInterface = null;
    }

    /**
     * Resolves a picked row into location details. On the Mapbox path it finds the suggestion
     * whose ID equals addressPlaceId and selects it, and the answer arrives in
     * searchCallback.onResult. If no search has produced suggestions yet, nothing happens.
     */
    @Override
    public void fillInLatLngStateZipInfo(String addressPlaceId) {
        if (isMapBoxSplitOn()) {
            if (!mapBoxSearchList.isEmpty()) {
                int index = 0;
                for (SearchSuggestion suggestion : mapBoxSearchList) {
                    suggestion.getId();
                    if (suggestion.getId().equals(addressPlaceId)) {
                        Timber.i("mapbox place id: " + addressPlaceId);
                        searchRequestTask = searchEngine.select(mapBoxSearchList.get(index), searchCallback);
                    }
                    index++;
                }
            }
        } else {
            // The Google Places path fetches the place and then fills the chosen fields in
            // onPlaceFetched.
            legacyZipInfo(addressPlaceId);
        }
    }

    @Override
    public void getAutocompleteSuggestions(
            @NonNull String addressInput) {
        if (isMapBoxSplitOn()) {
            // The search engine is fetched again before every query, and the results come back
            // through searchCallback.onSuggestions.
            searchEngine = AutoCompleteUtilKt.getSearchEngine();
            searchRequestTask = searchEngine.search(addressInput, AutoCompleteUtilKt.getSearchOptions(), searchCallback);
        } else {
            legacyAutoComplete(addressInput);
        }
    }

    /**
     * Fills the view's five rows from a Google Places prediction response. Only the first
     * prediction updates the top-of-list fields that the legacy submit check uses.
     */
    private void onAutocompleteResult(Task task) {
        if (task.isSuccessful()) {
            FindAutocompletePredictionsResponse response = (FindAutocompletePredictionsResponse) task.getResult();
            if (response != null) {
                int i = 0;
                for (AutocompletePrediction prediction : response.getAutocompletePredictions()) {
                    // Caps the output at five predictions, so a seventh or later prediction never
                    // reaches the view.
                    if (i > 4) {
                        break;
                    }
                    // Passing null as the style span returns plain, unstyled text.
                    String fullTextString = prediction.getFullText(null).toString();
                    String primaryTextString = prediction.getPrimaryText(null).toString();
                    String addressPlaceId = prediction.getPlaceId();

                    if (i == 0) {
                        mLastSeenTopOfListAutoCompleteAddress = fullTextString;
                        mLastSeenTopOfListPrimaryAutoCompleteAddress = primaryTextString;
                        mLastSeenTopOfListAutoCompletePlaceId = addressPlaceId;
                    }

                    if (mOnboardingAddAddressUiInterface != null) {
                        mOnboardingAddAddressUiInterface.setAutoCompleteTextViewString(i, fullTextString, primaryTextString, addressPlaceId);
                    }
                    i++;
                }
                // For example, with three predictions rows 0 to 2 are set and rows 3 and 4 are
                // cleared. An empty response clears all five rows but keeps the old top-of-list
                // values.
                if (i < 5) {
                    for (int slot = i; slot < 5; slot++) {
                        if (mOnboardingAddAddressUiInterface != null) {
                            mOnboardingAddAddressUiInterface.clearAutoCompleteTextViewString(slot);
                        }
                    }
                }
            }
        } else {
            // A failed task only logs. The rows shown earlier stay in the view.
            Timber.e("No automcomplete addresses found. " + task.getException());
        }
    }

    /**
     * Stores the fetched coordinates, then asks the view to geocode them into city, state and zip.
     * Without a view, or when the fetch has no coordinates, those three fields keep their earlier
     * values.
     */
    private void onPlaceFetched(FetchPlaceResponse response) {
        LatLng latLng = response.getPlace().getLatLng();
        if (latLng != null) {
            mChosenAddressLatLng = latLng;
            String postalCodeString = "";
            String cityString = "";
            String stateString = "";
            if (mOnboardingAddAddressUiInterface != null) {
                String[] cityStateAndZip = mOnboardingAddAddressUiInterface.getCityStateAndZip(latLng);
                // Only an array of exactly three entries is used, read in the order city, state,
                // zip.
                if (cityStateAndZip != null && cityStateAndZip.length == 3) {
                    cityString = cityStateAndZip[0];
                    stateString = cityStateAndZip[1];
                    postalCodeString = cityStateAndZip[2];
                    mChosenAddressCity = cityString;
                    mChosenAddressState = stateString;
                    mChosenAddressZip = postalCodeString;
                }
            }
        }
    }

    /**
     * Only ApiException failures are logged. Any other exception type passes without a log entry.
     */
    private static void logPlaceLookupError(Exception e) {
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            int statusCode = apiException.getStatusCode();
            Timber.e("Place not found: " + e.getMessage());

        }
    }

    @Override
    public LatLng getChosenAddressLatLng() {
        return mChosenAddressLatLng;
    }

    @Override
    public void setPlacesClient(@Nullable PlacesClient placesClient) {
        // The client is built by AutoCompleteUtilKt.initGooglePlacesClient from the app context.
        // Both legacy paths do nothing while it is null.
        this.placesClient = AutoCompleteUtilKt.initGooglePlacesClient(WagApp.getAppContext());
    }

    @Override
    public void setGoogleApiClient(GoogleApiClient googleApiClient) {
        this.mGoogleApiClient = googleApiClient;
    }

    /**
     * Returns the digits-only form of the number when it passes both
     * ValidationUtil.validatePhoneNumberString and libphonenumber's US-region check. It returns
     * null for empty input, parse failures or failed checks.
     */
    @Override
    public String getValidatedPhoneIfValid(String phoneNumber) {

        if (TextUtils.isEmpty(phoneNumber)) {
            return null;
        }

        // we will get the instance of the phone validation API
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();

        // first we will check to make sure that we don't fail if the instance of the API is null
        if (phoneNumberUtil != null) {
            Phonenumber.PhoneNumber parsedPhoneNumber = null;
            try {
                // Parses with "US" as the default region, so a number without a country code is
                // read as a US number.
                parsedPhoneNumber = phoneNumberUtil.parse(phoneNumber, "US");
            } catch (NumberParseException e) {
                Timber.e(e);
                return null;
            }
            if (parsedPhoneNumber != null) {
                // The value returned is this cleaned string, not the caller's original text.
                phoneNumber = ValidationUtil.stripStringOfAllExceptDigits(phoneNumber);
                phoneNumber = ValidationUtil.stripLeading1IfPhoneNumberIs11Digits(phoneNumber);
                if (ValidationUtil.validatePhoneNumberString(phoneNumber)) {
                    // The parsed number from the raw input must be valid for the US, and the
                    // cleaned digit string must also pass ValidationUtil. Both are required.
                    return phoneNumberUtil.isValidNumberForRegion(parsedPhoneNumber, "US") ? phoneNumber : null;
                } else {
                    return null;
                }
            }
        }

        return null;
    }

    /**
     * The Mapbox path skips the autocomplete provenance check and the address stripping. It only
     * needs a client, a view and a non-empty address. The legacy path applies every check in
     * postLegacyOwnerDetails.
     */
    @Override
    public void postOwnerDetails(String firstName, @Nullable String mi, @Nullable String lastName,
                                 String phone, String email, String address, String latitude,
                                 String longitude, String zipCode, String state) {
        if (isMapBoxSplitOn()) {
            if (mApiClient == null) return;
            if (mOnboardingAddAddressUiInterface == null) return;
            // On the Mapbox path an empty address means no request is sent and the view gets no
            // callback.
            if (!TextUtils.isEmpty(address)) {
                postOwnerDetailsToApi(firstName, mi, lastName, phone, email, address, latitude,
                        longitude, zipCode, state);
            }
        } else {
            postLegacyOwnerDetails(firstName, mi, lastName, phone, email, address, latitude,
                    longitude, zipCode, state);
        }
    }

    /**
     * Queries Google Places for US addresses only. An empty query or a missing client sends
     * nothing and leaves the rows as they are.
     */
    private void legacyAutoComplete(@NonNull String query) {
        if (placesClient != null) {
            if (!TextUtils.isEmpty(query)) {
                // A new session token is created for each query, so consecutive keystrokes are not
                // grouped into one session.
                AutocompleteSessionToken token = AutocompleteSessionToken.newInstance();

                // create a request specifying what we want from the Google Autocomplete API
                // the filter type should be an address
                // the country should only return places in the US
                FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                        .setCountry("US")
                        .setTypeFilter(TypeFilter.ADDRESS)
                        .setSessionToken(token)
                        .setQuery(query)
                        .build();

                // Asynchronously processing request
                placesClient.findAutocompletePredictions(request).addOnCompleteListener(task -> {
                    // Play services Task listeners added without an executor run on the main
                    // thread, so the view is updated there.
                    onAutocompleteResult(task);
                });
            }
        }
    }

    /**
     * Requests coordinates and address components for the place ID. A null or empty ID, or a
     * missing client, does nothing.
     */
    private void legacyZipInfo(String addressPlaceId) {
        if (placesClient != null) {
            if (addressPlaceId != null && !addressPlaceId.isEmpty()) {
                // Create a FetchPlaceRequest with the PlaceID
                final List<Place.Field> FIELDS =
                        Arrays.asList(Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS);

                // identify the address we want additional information about
                FetchPlaceRequest request = FetchPlaceRequest.builder(addressPlaceId, FIELDS).build();
                // make an asynchronous call to the Google Places API to get additional info about the address
                placesClient.fetchPlace(request).addOnSuccessListener(response -> {
                    // Only the coordinates from this response are used. City, state and zip come
                    // from the view's geocode of those coordinates.
                    onPlaceFetched(response);
                }).addOnFailureListener(e -> {
                    logPlaceLookupError(e);
                });
            }
        }
    }

    /**
     * posts the user information to the api
     *
     * @param firstName primary user's first name
     * @param mi        primary user's middle initial
     * @param lastName  primary user's last name
     * @param phone     primary user's phone number
     * @param email     primary user's email address
     */
    private void postLegacyOwnerDetails(String firstName, @Nullable String mi, @Nullable String lastName,
                                        String phone, String email, String address, String latitude,
                                        String longitude, String zipCode, String state) {
        // if the API instance is null do nothing
        if (mApiClient == null) return;
        // if the instance of the UI is null, do nothing
        if (mOnboardingAddAddressUiInterface == null) return;
        // if the address field is not filled in, do nothing
        if (!mOnboardingAddAddressUiInterface.isAddressFilledIn()) return;
        // Submission stops silently unless the view confirms that the typed address matches the
        // last top-of-list autocomplete entry or the existing profile.
        if (!mOnboardingAddAddressUiInterface.isAddressInEditTextFromAutoCompleteOrFromExistingProfile(mLastSeenTopOfListAutoCompleteAddress,
                mLastSeenTopOfListPrimaryAutoCompleteAddress, mLastSeenTopOfListAutoCompletePlaceId)) {
            return;
        }
        // Strips zip, state, city and "USA" in turn, each time preferring the form with a trailing
        // comma. For example, "123 Main St, Springfield, IL 62701, USA" with zip 62701, state IL
        // and city Springfield becomes "123 Main St,".
        String finalAddress = address;
        if (!TextUtils.isEmpty(address)) {

            // A null chosen zip skips this step. String.replace removes every occurrence, not just
            // the first.
            if (mChosenAddressZip != null && address.contains(mChosenAddressZip + ",")) {
                finalAddress = address.replace(mChosenAddressZip + ",", "").trim();
            } else {

                if (mChosenAddressZip != null && address.contains(mChosenAddressZip)) {
                    finalAddress = address.replace(mChosenAddressZip, "").trim();
                }

            }

            if (mChosenAddressState != null && finalAddress.contains(mChosenAddressState + ",")) {
                finalAddress = finalAddress.replace(mChosenAddressState + ",", "").trim();
            } else {

                if (mChosenAddressState != null && finalAddress.contains(mChosenAddressState)) {
                    finalAddress = finalAddress.replace(mChosenAddressState, "").trim();
                }

            }

            if (mChosenAddressCity != null && finalAddress.contains(mChosenAddressCity + ",")) {
                finalAddress = finalAddress.replace(mChosenAddressCity + ",", "").trim();
            } else {

                if (mChosenAddressCity != null && finalAddress.contains(mChosenAddressCity)) {
                    finalAddress = finalAddress.replace(mChosenAddressCity, "").trim();
                }

            }

            // "USA" is matched case-sensitively, so "usa" stays in the text.
            if (finalAddress.contains("USA" + ",")) {
                finalAddress = finalAddress.replace("USA" + ",", "").trim();

            } else if (finalAddress.contains("USA")) {

                finalAddress = finalAddress.replace("USA", "").trim();

            }

        }

        // Save the chosen address city for later use on the lockbox config page
        mOnboardingAddAddressUiInterface.saveCityStringForLockboxPage(mChosenAddressCity);
        // Sends the stripped address. The zipCode and state arguments have no effect here, because
        // with the flag off postOwnerDetailsToApi sends the chosen fields instead.
        postOwnerDetailsToApi(firstName, mi, lastName, phone, email, finalAddress, latitude,
                longitude, zipCode, state);
    }

    /**
     * Hands the subscription to the view so it can be disposed with the screen, then shows the
     * progress dialog. The throws clause matches RxJava's callback signature.
     */
    void trackPostDisposable(Disposable disposable) throws Exception {
        if (mOnboardingAddAddressUiInterface != null) {
            mOnboardingAddAddressUiInterface.uiAddDisposable(disposable);
            mOnboardingAddAddressUiInterface.uiShowProgressDialog();
        }
    }

    /**
     * Runs on completion of the post, on the main thread, and only reaches the view if one is
     * still attached.
     */
    private void notifyOwnerDetailsPosted() throws Exception {
        if (mOnboardingAddAddressUiInterface != null) {
            mOnboardingAddAddressUiInterface.ownerDetailsPosted();
        }
    }

    /**
     * An HttpException with code 777 is passed to showFatalHttpError. Every other HTTP code and
     * every non-HTTP error shows the generic fatal dialog.
     */
    void showPostError(Throwable throwable) throws Exception {
        if (mOnboardingAddAddressUiInterface != null) {
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                if (httpException.code() == 777) {
                    mOnboardingAddAddressUiInterface.showFatalHttpError(httpException);
                } else {
                    mOnboardingAddAddressUiInterface.showFatalErrorDialog();
                }
            } else {
                mOnboardingAddAddressUiInterface.showFatalErrorDialog();
            }
        }
    }

    /**
     * Merges the caller's values with the chosen fields and posts them. The network call runs on
     * the io scheduler and results are observed on the Android main thread, where the view
     * callbacks fire.
     */
    private void postOwnerDetailsToApi(String firstName, @Nullable String mi, @Nullable String lastName,
                                       String phone, String email, String address, String latitude,
                                       String longitude, String zipCode, String state) {
        // With the flag on, non-empty zip and state arguments replace the chosen values. With the
        // flag off, the chosen fields are sent unchanged.
        if (isMapBoxSplitOn() && !TextUtils.isEmpty(zipCode)) {
            mChosenAddressZip = zipCode;
        }
        if (isMapBoxSplitOn() && !TextUtils.isEmpty(state)) {
            mChosenAddressState = state;
        }
        // Stored coordinates are used only when both arguments are empty. If just one is empty,
        // both arguments are sent as given.
        if (isMapBoxSplitOn() && TextUtils.isEmpty(latitude) && TextUtils.isEmpty(longitude)) {
            latitude = mChosenLatitude;
            longitude = mChosenLongitude;
        }
        // The zip and state sent come from the fields, never directly from the arguments. The
        // returned Disposable is not kept here and reaches the view through doOnSubscribe.
        mApiClient.postOwnerDetails(firstName, mi, lastName, phone, email, address, latitude,
                        longitude, mChosenAddressZip, mChosenAddressState)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> trackPostDisposable(disposable))
                .subscribe(() -> notifyOwnerDetailsPosted(),
                        throwable -> showPostError(throwable));
    }
}
