/*
 * Gson maps the returned "booking_request_id" to bookingRequestId, leaving null when absent.
 */
package com.galtara.owner.api.request

import com.google.gson.annotations.SerializedName

data class EditTimeBookingResponse(
    @SerializedName("booking_request_id")
    val bookingRequestId: Int? = null,
)
