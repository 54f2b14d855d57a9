/*
 * Holds one line of a price breakdown as an immutable value: a required label and price, plus a
 * nullable original price and text and flag fields that default to empty strings or false.
 */
package com.galtara.owner.models

data class PriceBreakDownSummaryModel(
    val lineItemLabel: String,
    val price: Float,
    val originalPrice: Float? = null,
    val priceRange: String = "",
    val priceBelowSubText: String = "",
    val shouldSupportDynamicPricing: Boolean = false,
    val isDiscountPrice: Boolean = false,
    val isCredit: Boolean = false,
    val isPremiumDiscount: Boolean = false,
    val normalPrice: String = "",
    val chargeVoided: Boolean = false,
    val isPremium: Boolean = false
)
