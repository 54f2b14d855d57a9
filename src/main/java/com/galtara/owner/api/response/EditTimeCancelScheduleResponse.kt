/*
 * Gson maps this through SerializedName, unlike its Moshi siblings, and every field stays null
 * when missing.
 */
package com.galtara.owner.api.response

import com.google.gson.annotations.SerializedName

/**
 * The has_cancel_fee key is read as an Int, not a Boolean, so callers compare its number.
 */
data class EditTimeCancelScheduleResponse(
    @SerializedName("seconds_left_to_reschedule")
    val secondsLeftToReschedule: Int? = null,
    @SerializedName("has_cancel_fee")
    val hasCancelFee: Int? = null,
    @SerializedName("is_eligible_for_waived_cancel_fee")
    val isEligibleForWaivedCancelFee: Boolean? = null,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("cancel_fee")
    val cancelFee: Int? = null
)
