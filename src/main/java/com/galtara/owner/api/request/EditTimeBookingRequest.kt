/*
 * Request data for changing a booking's timing, walker, dogs, tip or recurrence, including the ids
 * of the booking request or schedule being rescheduled.
 */
package com.galtara.owner.api.request

/**
 * Every field is nullable and defaults to null, so callers set only what they change; there are no
 * annotations, so property names serve as keys.
 */
data class EditTimeBookingRequest(
    var use_preferred: Boolean? = null,
    var date: String? = null,
    var use_fastest_available: Boolean? = null,
    var access_details: AccessDetailsRequest? = null,
    var time_windows: List<TimeWindowsItem>? = null,
    var walk_type_id: Int? = null,
    var dog_ids: List<Int>? = null,
    var scheduled_days: List<String>? = null,
    var start_time: String? = null,
    var tip_type: Int? = null,
    var walker_id: Int? = null,
    var tip_Amount: Int? = null,
    var id: String? = null,
    var reschedule_booking_request_id: Int? = null,
    var is_recurring: Boolean? = null,
    var reschedule_schedule_id: Int? = null,
)
