/*
 * Sets up and supports address autocomplete. It builds Mapbox search engines and a results-view
 * adapter, initializes the Google Places client from an app metadata key, normalizes state names,
 * and logs selection outcomes to New Relic. The top-level searchOptions and searchEngine are
 * created when this file's code is first loaded, so the app context and its Mapbox token must be
 * available by then. initSearchEngineUiAdapter configures the given view before wiring it to a new
 * geocoding engine, an offline engine, a location engine and search history; the other helpers
 * keep no state.
 */
package com.lanvaria.wagandroid554504.ui

import android.content.Context
import android.util.TypedValue
import android.widget.EditText
import androidx.annotation.AttrRes
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.WagApp
import com.lanvaria.wagandroid554504.util.StringUtil
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.search.ApiType
import com.mapbox.search.QueryType
import com.mapbox.search.SearchEngine
import com.mapbox.search.SearchEngineSettings
import com.mapbox.search.SearchOptions
import com.mapbox.search.ServiceProvider
import com.mapbox.search.common.IsoCountryCode
import com.mapbox.search.offline.OfflineSearchEngine
import com.mapbox.search.offline.OfflineSearchEngineSettings
import com.mapbox.search.ui.adapter.engines.SearchEngineUiAdapter
import com.mapbox.search.ui.view.CommonSearchViewConfiguration
import com.mapbox.search.ui.view.DistanceUnitType
import com.mapbox.search.ui.view.SearchMode
import com.mapbox.search.ui.view.SearchResultsView
import com.galtara.owner.api.NewRelicErrorLogger

const val PLACES_API = "PLACES_API"
const val UNITED_STATES = "United States";

/**
 * Limits queries to the United States and to address-type results.
 */
val searchOptions = SearchOptions(
    listOf(IsoCountryCode.UNITED_STATES),
    listOf(QueryType.ADDRESS)
)

/**
 * Built once at load with the default API type, apart from the geocoding engine that
 * initSearchEngineUiAdapter creates on every call.
 */
val searchEngine = SearchEngine.createSearchEngineWithBuiltInDataProviders(
    SearchEngineSettings(
        WagApp.getAppContext().getString(R.string.mapbox_access_token)
    )
)

private fun getMapBoxState(state: String?): String {
    return state.orEmpty()
}

private fun getPlacesApiKey(): String {
    return (WagApp.getAppContext() as WagApp).getMetaData(PLACES_API)
}

/**
 * When the country matches UNITED_STATES ignoring case (for example "united states"), the state
 * goes through StringUtil.getStateAbbreviation, and a null state gives an empty string. For any
 * other or null country the state is kept as given, with null becoming empty. So the result is
 * never null despite the nullable return type.
 */
fun getState(state: String?, country: String?): String? {
    return if (country != null) {
        if (UNITED_STATES.equals(country, true)) {
            if (state != null) StringUtil.getStateAbbreviation(state) else ""
        } else {
            getMapBoxState(state)
        }
    } else getMapBoxState(state)
}

/**
 * Places.initialize uses the application context and the metadata key, while the returned client
 * is built from the caller's context. Initialization has to run before createClient.
 */
fun initGooglePlacesClient(context: Context) : PlacesClient {
    Places.initialize(WagApp.getAppContext(), getPlacesApiKey())
    return Places.createClient(context)
}

fun initSearchEngineUiAdapter(context: Context, searchResultsView: SearchResultsView): SearchEngineUiAdapter {
    val accessToken = context.getString(R.string.mapbox_access_token)
    val withDistance = CommonSearchViewConfiguration(DistanceUnitType.IMPERIAL)
    // The view is initialized with imperial distances before the adapter is attached to it.
    searchResultsView.initialize(
        SearchResultsView.Configuration(withDistance)
    )
    val searchEngine = SearchEngine.createSearchEngineWithBuiltInDataProviders(
        ApiType.GEOCODING,
        SearchEngineSettings(accessToken)
    )
    val offlineSearchEngine = OfflineSearchEngine.create(OfflineSearchEngineSettings(accessToken))
    val uiAdapter = SearchEngineUiAdapter(
        searchResultsView,
        searchEngine,
        offlineSearchEngine,
        LocationEngineProvider.getBestLocationEngine(WagApp.getAppContext()),
        ServiceProvider.getInstance().historyDataProvider()
    ).apply {
        // Starts in online mode, so the offline engine is held by the adapter but is not the
        // active source.
        setSearchMode(SearchMode.ONLINE)
    }

    return uiAdapter
}

/**
 * Both logging helpers use the autocomplete tracking source with fixed titles; only the class,
 * method and message vary.
 */
fun logNewRelicError(className: String, methodName: String, message: String) {
    NewRelicErrorLogger.logError(
        NewRelicErrorLogger.FeatureLoggingSource.AUTO_COMPLETE_TRACKING,
        className,
        methodName,
        "Search Result Error",
        message
    )
}

fun logNewRelicSuccess(className: String, methodName: String, message: String = "Successfully selected Mapbox address") {
    NewRelicErrorLogger.logSuccess(
        NewRelicErrorLogger.FeatureLoggingSource.AUTO_COMPLETE_TRACKING,
        className,
        methodName,
        "Search Result Selected",
        message
    )
}

/**
 * Returns the resolved attribute's raw data, following references, or defaultValue when the theme
 * cannot resolve the attribute.
 */
fun Context.resolveAttr(@AttrRes resId: Int, defaultValue: Int): Int {
    return TypedValue().run {
        if (theme.resolveAttribute(resId, this, true)) data else defaultValue
    }
}

/**
 * A null EditText and null text both yield an empty string.
 */
fun setAddress(editText: EditText?): String {
    val address = editText?.text?.toString().orEmpty()
    return if(address.isNotEmpty()) address else ""
}

fun SearchResultsView.setStyle(context: Context) {
    SearchResultsView(context, null, R.style.MapboxSearchSdk_Theme_Light)
    this.context.resolveAttr(R.attr.mapboxSearchSdkTheme, R.style.MapboxSearchSdk_Theme_Light)
}
