/*
 * Wraps a price with its expected min and max, flags for final and estimated, and its list of line
 * items.
 */
package com.galtara.owner.api.response.services

import java.io.Serializable

data class PetParentMatchPricingDetails(
    val isPriceFinal: Boolean,
    val isPriceEstimated: Boolean,
    val price: Int,
    val minExpectedPrice: Int,
    val maxExpectedPrice: Int,
    val breakdown: List<PetParentMatchPricingBreakdown>
): Serializable
