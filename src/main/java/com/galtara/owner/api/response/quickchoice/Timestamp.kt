/*
 * Splits a moment into its date string, timezone name and integer timezone type; the date text
 * stays unparsed.
 */
package com.galtara.owner.api.response.quickchoice

import com.squareup.moshi.Json
import java.io.Serializable

class Timestamp : Serializable {

    @Json(name = "timezone")
    var timezone: String? = null
        private set

    @Json(name = "date")
    var date: String? = null
        private set

    @Json(name = "timezone_type")
    var timezoneType: Int? = null
        private set

}
