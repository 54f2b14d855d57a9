/*
 * Maps a JSON object with two integer amounts using Gson; absent keys stay null.
 */
package com.galtara.owner.api.response

import com.google.gson.annotations.SerializedName

data class CancelFeeDetails(
    @SerializedName("chargeAmount")
    val chargeAmount: Int? = null,

    @SerializedName("creditAmount")
    val creditAmount: Int? = null
)
