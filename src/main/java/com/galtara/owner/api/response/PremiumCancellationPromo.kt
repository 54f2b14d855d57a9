/*
 * Gson maps a promo JSON object onto amount, planUuid and percentage, and any key missing from the
 * JSON leaves its field null.
 */
package com.galtara.owner.api.response

import com.google.gson.annotations.SerializedName

data class PremiumCancellationPromo(
    @SerializedName("amount") val amount: Int? = null,
    @SerializedName("planUuid") val planUuid: String? = null,
    @SerializedName("percentage") val percentage: Int? = null
)
