/*
 * Logs a state abbreviation together with the full state name at info level.
 */
package com.galtara.owner.util

import com.lanvaria.wagandroid554504.logI

internal class PlaceUtilGetPlaceDataClosure2 : (String, String) -> Unit {
    override fun invoke(stateAbbreviation: String, state: String) {
        logI { "State: $stateAbbreviation $state" }
    }
}
