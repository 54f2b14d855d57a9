package com.galtara.owner.api.response

import com.google.gson.annotations.SerializedName

// =============================================================================
// PRICING MODELS
// =============================================================================

data class PricingDetails(
    @SerializedName("maxExpectedPrice") val maxExpectedPrice: Int? = null,
    @SerializedName("minExpectedPrice") val minExpectedPrice: Int? = null,

    @SerializedName("price") val price: Int? = null,
    @SerializedName("isPriceEstimated") val isPriceEstimated: Boolean? = null,

    @SerializedName("breakdown") val breakdown: List<BreakdownItem>? = null,
    @SerializedName("isPriceFinal") val isPriceFinal: Boolean? = null
)
