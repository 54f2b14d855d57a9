package com.galtara.owner.api.response

/**
 * Premium Savings Response - Total savings information
 */
data class PremiumSavingsResponse(
    val total: Int
)
