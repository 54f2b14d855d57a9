/*
 * Carries access details, sitting notes and training goals, together with an owner id and a walk
 * id.
 */
package com.galtara.owner.api.request

import com.squareup.moshi.Json

/**
 * The Moshi names target the backing fields; the ids are read-only while the other fields stay
 * mutable.
 */
data class ScheduleUpdateNotesRequest(
    @field: Json(name = "access_details") var accessDetails: AccessDetails? = null,
    @field: Json(name = "owner_id") val ownerId: Int? = null,
    @field: Json(name = "sitting_notes") var sittingNotes: String? = null,
    @field: Json(name = "walk_id") val walkId: Int? = null,
    @field: Json(name = "training_goals") var trainingGoals: String? = null
)
