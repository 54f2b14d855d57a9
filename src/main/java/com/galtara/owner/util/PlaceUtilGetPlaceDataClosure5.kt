/*
 * Logs a fixed error message under a fixed tag whenever it is handed an IOException.
 */
package com.galtara.owner.util

import com.lanvaria.wagandroid554504.logE
import java.io.IOException

internal class PlaceUtilGetPlaceDataClosure5 : (IOException) -> Unit {
    override fun invoke(it: IOException) {
        logE("EEEAAAA") { "Error fetching place from Geocoder" }
    }
}
