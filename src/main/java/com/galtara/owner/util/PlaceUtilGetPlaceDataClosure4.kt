/*
 * Logs the LatLng coordinate it receives at info level, using its string form.
 */
package com.galtara.owner.util

import com.google.android.gms.maps.model.LatLng
import com.lanvaria.wagandroid554504.logI

internal class PlaceUtilGetPlaceDataClosure4 : (LatLng) -> Unit {
    override fun invoke(it: LatLng) {
        logI { "latLng: $it" }
    }
}
