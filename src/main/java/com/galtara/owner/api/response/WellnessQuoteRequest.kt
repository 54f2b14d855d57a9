package com.galtara.owner.api.response

import com.google.gson.annotations.SerializedName

/**
 * provider is non-null with no default, so it must always be supplied.
 */
data class WellnessQuoteRequest(
    @SerializedName("provider") val provider: String
)
