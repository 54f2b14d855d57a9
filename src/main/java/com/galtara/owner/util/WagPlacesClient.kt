/*
 * Sets up the Places SDK with an API key and holds one PlacesClient, with instances handed out
 * through the companion's SingletonHolder.
 */
package com.galtara.owner.util

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.galtara.commons.util.SingletonHolder
import tvo.webrtc.ContextUtils

class WagPlacesClient private constructor(placesApiKey: String) {

    companion object : SingletonHolder<WagPlacesClient, String>(::WagPlacesClient)

    var placesClient: PlacesClient? = null

    init {
        // With no application context, the SDK is not initialized and placesClient stays null.
        ContextUtils.getApplicationContext()?.let { context ->
            Places.initialize(context, placesApiKey)
            placesClient = Places.createClient(context)
        }
    }
}
