/*
 * Request body that Moshi writes using the snake_case keys; every field is nullable and defaults
 * to null, so any part can be omitted.
 */
package com.galtara.owner.api.request.rebook

import com.squareup.moshi.Json
import com.galtara.owner.api.request.AccessDetails

data class RebookScheduleUpdateNotesRequest(
    @Json(name = "access_details")
    var accessDetails: AccessDetails? = null,
    @Json(name = "booking_request_id")
    var bookingRequestId: Int? = null,
    @Json(name = "sitting_notes")
    var sittingNotes: String? = null,
    @Json(name = "training_goals")
    var trainingGoals: String? = null
)
