/*
 * Logs a state abbreviation and its full state name at info level whenever invoked.
 */
package com.galtara.owner.util

import com.lanvaria.wagandroid554504.logI

internal class PlaceUtilGetDataClosure2 : (String, String) -> Unit {
    override fun invoke(stateAbbreviation: String, state: String) {
        logI { "State: $stateAbbreviation $state" }
    }
}
