/*
 * Carries scheduling inputs under snake_case property names with no @SerializedName. Unlike the
 * other models it is not a data class, and only fill_strategy has a default.
 */
package com.galtara.owner.api.response

class DropInScheduleRequest(
    val walk_type_id: Int,
    val start_time: String,
    val dates: List<String>,
    val lockbox_code: String,
    val notes: String,
    val lockbox_info: String,
    val apt: String,
    val key_mode: IntArray,
    val gate_code: String,
    val dogs: List<Int>,
    val days: IntArray?,
    val start_date: String?,
    val is_recurring: Int?,
    val on_demand: Int?,
    val fill_strategy: Int? = null
)
