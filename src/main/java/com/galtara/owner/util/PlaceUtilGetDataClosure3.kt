/*
 * Logs the zip code string it receives at info level.
 */
package com.galtara.owner.util

import com.lanvaria.wagandroid554504.logI

internal class PlaceUtilGetDataClosure3 : (String) -> Unit {
    override fun invoke(it: String) {
        logI { "zip code: $it" }
    }
}
