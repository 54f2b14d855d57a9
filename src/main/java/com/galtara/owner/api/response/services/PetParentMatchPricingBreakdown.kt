/*
 * Describes one line item of a price: its type, tag and description, a unit price in cents, a
 * quantity and whether it can be discounted.
 */
package com.galtara.owner.api.response.services

import java.io.Serializable

/**
 * The expected min and max unit prices, the original unit price and the change reason are all
 * nullable.
 */
data class PetParentMatchPricingBreakdown(
    val type: String,
    val tag: String,
    val description: String,
    val unitPriceInCents: Int,
    val canBeDiscounted: Boolean,
    val quantity: Int,
    val minExpectedUnitPriceInCents: Int?,
    val maxExpectedUnitPriceInCents: Int?,
    val originalUnitPriceInCents: Float?,
    val changeReason: String?
): Serializable
