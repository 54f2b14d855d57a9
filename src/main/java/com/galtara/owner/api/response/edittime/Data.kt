/*
 * Holds the booking request id read from JSON key booking_request_id, null when absent.
 */
package com.galtara.owner.api.response.edittime

import com.squareup.moshi.Json

data class Data(
    @Json(name = "booking_request_id")
    val bookingRequestId: Int? = null
)
