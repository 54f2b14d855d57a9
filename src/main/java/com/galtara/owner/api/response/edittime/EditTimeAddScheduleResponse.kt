/*
 * Models the reply to adding a schedule with an edited time. It holds a nested Schedule plus flags
 * and ids copied as-is from snake_case JSON keys. Every property is nullable and defaults to null,
 * so a key missing from the payload leaves its property null.
 */
package com.galtara.owner.api.response.edittime

import com.squareup.moshi.Json

data class EditTimeAddScheduleResponse(
    @field:Json(name = "schedule")
    val schedule: Schedule? = null,
    @field:Json(name = "cancel_fee_waived")
    val cancelFeeWaived: Boolean? = null,
    @field:Json(name = "status_code")
    val statusCode: Int? = null,
    @field:Json(name = "meet_id")
    val meetId: Int? = null,
    @field:Json(name = "success")
    val success: Boolean? = null,
    @field:Json(name = "eligible_for_fast_book_credit")
    val eligibleForFastBookCredit: Boolean? = null,
    @field:Json(name = "first_walk_id")
    val firstWalkId: Int? = null,
    @field:Json(name = "can_skip_cc")
    val canSkipCc: Boolean? = null,
    @field:Json(name = "schedule_id")
    val scheduleId: Int? = null,
    @field:Json(name = "is_recurring")
    val isRecurring: Boolean? = null
)
