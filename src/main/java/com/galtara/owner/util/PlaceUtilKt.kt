/*
 * Drives an address form from the Places client and the platform geocoder.
 * fetchAutoCompleteAddresses turns typed text into at most five US address suggestions and writes
 * each one to a numbered slot through a callback, then blanks the unused slots. fetchPlaceData
 * resolves a chosen place id to its coordinates and passes them through Place.getData to
 * LatLng.getPlaceData. That last step reverse-geocodes the point and reports the city, the state
 * abbreviation with the full state name, and the zip through optional callbacks, each of which may
 * be null.
 */
package com.galtara.owner.util

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.text.TextUtils
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.lanvaria.wagandroid554504.logE
import com.lanvaria.wagandroid554504.logI
import com.lanvaria.wagandroid554504.logW
import com.lanvaria.wagandroid554504.util.StringUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.Locale

/**
 * Highest slot index that gets filled, so slots run from 0 to 4.
 */
const val ADDRESS_OPTION_INDEX_MAX = 4

fun PlacesClient.fetchAutoCompleteAddresses(
    street: String,
    viewAddressOptionAt: Function4<Int, String, String, String, Unit>
) {
    // An empty query sends no request and leaves the slots as they were.
    if (TextUtils.isEmpty(street)) {
        return
    }

    // Each call creates a fresh session token, so no two queries share a session.
    val predictionsRequest = FindAutocompletePredictionsRequest.builder()
        .setCountry("US")
        .setTypeFilter(TypeFilter.ADDRESS)
        .setSessionToken(AutocompleteSessionToken.newInstance())
        .setQuery(street)
        .build()

    findAutocompletePredictions(predictionsRequest)
        .addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // auto-complete addresses found
                val response: FindAutocompletePredictionsResponse? = task.result

                // A null result changes no slot; a failed task at the else branch only logs.
                if (response != null) {
                    var i = 0
                    while (i < response.autocompletePredictions.size) {
                        // Caps the output even when more predictions arrive: with 7 predictions,
                        // slots 0 to 4 are filled and the loop exits with i = 5.
                        if (i > ADDRESS_OPTION_INDEX_MAX) break
                        val prediction: AutocompletePrediction = response.autocompletePredictions[i]
                        viewAddressOptionAt(
                            i,
                            prediction.placeId,
                            prediction.getFullText(null).toString(),
                            prediction.getPrimaryText(null).toString()
                        )
                        i++
                    }

                    // Hide any extras addresses
                    val lastIndex = ADDRESS_OPTION_INDEX_MAX
                    // Blanks slots i through 4 with empty strings. With 2 predictions, i = 2, so
                    // slots 2, 3 and 4 are cleared; with five or more, i = 5 and the range is
                    // empty.
                    for (lastI in i..lastIndex) {
                        viewAddressOptionAt(
                            lastI,
                            "",
                            "",
                            ""
                        )
                    }
                }
            } else {
                logE { "No auto-complete addresses found. ${task.exception}" }
            }
        }
}

/**
 * Fetches the place and passes its city, state and zip to the given callbacks.
 */
fun PlacesClient.fetchPlaceData(
    context: Context,
    placeId: String,
    viewCity: Function1<String, Unit>? = { city -> logI { "city: $city" } },
    viewState: Function2<String, String, Unit>? =
        { stateAbbreviation, state -> logI { "State: $stateAbbreviation $state" } },
    viewZipCode: Function1<String, Unit>? = { zip -> logI { "zip code: $zip" } },
    viewFetchPlaceRequestFail: Function1<ApiException, Unit>? = { _ -> logE { "Place not found" } }
) {
    // An empty placeId does nothing at all, and no callback is invoked, not even the failure one.
    if (placeId.isNotEmpty()) {
        // Address components are requested but never read here; city, state and zip come only from
        // geocoding the coordinates.
        val request = FetchPlaceRequest.builder(
            placeId,
            listOf(Place.Field.LAT_LNG, Place.Field.ADDRESS_COMPONENTS)
        ).build()

        fetchPlace(request)
            .addOnSuccessListener { response ->
                // Get the Place object from the response
                val place: Place = response.place
                // The geocoder blocks on the network, so the lookup runs on the io scheduler and each
                // view callback is handed back to the main thread. This yields nothing when the place
                // has no LatLng. The view callbacks are then never invoked.
                val main = AndroidSchedulers.mainThread()
                Schedulers.io().scheduleDirect {
                    place.getData(context,
                        viewCity?.let { f -> fun(city: String) { main.scheduleDirect { f(city) } } },
                        viewState?.let { f -> fun(abbreviation: String, state: String) {
                            main.scheduleDirect { f(abbreviation, state) } } },
                        viewZipCode?.let { f -> fun(zip: String) { main.scheduleDirect { f(zip) } } })
                }
            }
            .addOnFailureListener { exception: Exception ->
                if (exception is ApiException && viewFetchPlaceRequestFail != null) {
                    // Failures that are not an ApiException, or that arrive with a null failure
                    // callback, are dropped silently.
                    viewFetchPlaceRequestFail.invoke(exception)
                }
            }
    }
}

/**
 * Yields null without calling any callback when the place has no coordinates; otherwise it returns
 * getPlaceData's array.
 */
fun Place.getData(
    context : Context,
    viewCity: Function1<String, Unit>? = { city -> logI { "city: $city" } },
    viewState: Function2<String, String, Unit>? = PlaceUtilGetDataClosure2(),
    viewZipCode: Function1<String, Unit>? = PlaceUtilGetDataClosure3(),
    viewLatLng: Function1<LatLng, Unit>? = PlaceUtilGetDataClosure4()
) = latLng
        ?.getPlaceData(context, viewCity, viewState, viewZipCode, viewLatLng)

/**
 * Returns [city, state, zip]
 */
fun LatLng.getPlaceData(
    context : Context,
    viewCity: Function1<String, Unit>? = PlaceUtilGetPlaceDataClosure(),
    viewState: Function2<String, String, Unit>? = PlaceUtilGetPlaceDataClosure2(),
    viewZipCode: Function1<String, Unit>? = PlaceUtilGetPlaceDataClosure3(),
    viewLatLng: Function1<LatLng, Unit>? = PlaceUtilGetPlaceDataClosure4(),
    viewFromLocationError: Function1<IOException, Unit>? = PlaceUtilGetPlaceDataClosure5(),
    viewNoData: Function0<Unit>? = PlaceUtilGetPlaceDataClosure6()
): Array<String>? {
    // Fires before geocoding, so it runs even when the lookup throws or finds nothing.
    viewLatLng?.invoke(this)
    try {
        // Asks for at most one match; an IOException from this call is caught below.
        val fromLocation = Geocoder(context, Locale.getDefault())
            .getFromLocation(latitude, longitude, 1)

        if (!fromLocation.isNullOrEmpty()) {
            fromLocation.get(0)?.let { address: Address ->
                val city = address.locality ?: ""
                val state = address.adminArea ?: ""
                val zipCode = address.postalCode ?: ""
                // Missing fields become empty strings, so every callback receives a non-null value
                // even for a partial address.
                val stateAbbreviation = StringUtil.getStateAbbreviation(state) ?: ""

                logW("EEEAAAA") {
                    "\n\taddress $address \n\t latitude $latitude longitude " +
                            "$longitude \n\t " +
                            "city '$city' state '$state' zip '$zipCode' " +
                            "stateAbbreviation '$stateAbbreviation'"
                }
                viewCity?.invoke(city)
                // The abbreviation is passed first, followed by the full state name.
                viewState?.invoke(stateAbbreviation, state)
                viewZipCode?.invoke(zipCode)
                // The middle element is the abbreviation, not the full state name.
                return arrayOf(city, stateAbbreviation, zipCode)
            }
        }
    } catch (exception: IOException) {
        // An I/O failure reports only through this callback and skips viewNoData.
        viewFromLocationError?.invoke(exception)
        return null
    }
    // Reached when the geocoder returns null, an empty list or a null first entry.
    viewNoData?.invoke()
    return null
}
