/*
 * Carries request data as a Gson-mapped data class whose mutable, nullable properties are written
 * under the snake_case JSON keys named in each @SerializedName annotation.
 */
package com.galtara.owner.api.request

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a caller can set only the fields it needs by name or assign
 * them later. Gson drops null fields from its output unless the Gson instance is built with
 * serializeNulls. The List properties become JSON arrays, for example dogs = listOf(3, 7) gives
 * "dogs":[3,7].
 */
data class AddScheduleRequest(

    @SerializedName("schedule_source")
    var schedule_source: String? = null,

    @SerializedName("walk_type_id")
    var walk_type_id: Int? = null,

    @SerializedName("notes")
    var notes: String? = null,

    @SerializedName("scheduled_days")
    var scheduled_days: List<String>? = null,

    @SerializedName("dog_count")
    var dog_count: Int? = null,

    @SerializedName("gate_code")
    var gate_code: String? = null,

    @SerializedName("start_time")
    var start_time: String? = null,

    @SerializedName("fill_strategy")
    var fill_strategy: Int? = null,

    @SerializedName("check_for_duplicates")
    var check_for_duplicates: Boolean? = null,

    @SerializedName("dogs")
    var dogs: List<Int>? = null,

    @SerializedName("key_mode")
    var key_mode: List<Int>? = null,

    @SerializedName("tip_type")
    var tip_type: Int? = null,

    @SerializedName("lockbox_info")
    var lockbox_info: String? = null,

    @SerializedName("tip_amount")
    var tip_amount: Float? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("gate_notes")
    var gate_notes: String? = null,

    @SerializedName("lockbox_code")
    var lockbox_code: String? = null,

    @SerializedName("is_recurring")
    var is_recurring: Boolean? = null,

    @SerializedName("reschedule_schedule_id")
    var reschedule_schedule_id: Int? = null,

    @SerializedName("reschedule_booking_request_id")
    var reschedule_booking_request_id: Int? = null,

    @SerializedName("estimated_price_range_id")
    var estimated_price_range_id: Int? = null
)
