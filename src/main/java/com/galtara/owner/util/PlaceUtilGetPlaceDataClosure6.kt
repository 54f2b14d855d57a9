/*
 * Takes no arguments and logs a fixed warning when invoked.
 */
package com.galtara.owner.util

import com.lanvaria.wagandroid554504.logW

internal class PlaceUtilGetPlaceDataClosure6 : () -> Unit {
    override fun invoke() {
        logW { "Failed to fetch place; no data" }
    }
}
