/*
 * Logs the map coordinate it receives at info level, using LatLng's string form.
 */
package com.galtara.owner.util

import com.google.android.gms.maps.model.LatLng
import com.lanvaria.wagandroid554504.logI

internal class PlaceUtilGetDataClosure4 : (LatLng) -> Unit {
    override fun invoke(it: LatLng) {
        logI { "latLng: $it" }
    }
}
