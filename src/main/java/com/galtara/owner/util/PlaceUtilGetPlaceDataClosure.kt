/*
 * Logs the city name it receives at info level.
 */
package com.galtara.owner.util

import com.lanvaria.wagandroid554504.logI

internal class PlaceUtilGetPlaceDataClosure : (String) -> Unit {
    override fun invoke(it: String) {
        logI { "city: $it" }
    }
}
