package com.galtara.owner.api.response

import com.google.gson.annotations.SerializedName

/**
 * externalUrl is null when the response omits it.
 */
data class WellnessQuotesResponse(
    @SerializedName("externalUrl") val externalUrl: String? = null
)
