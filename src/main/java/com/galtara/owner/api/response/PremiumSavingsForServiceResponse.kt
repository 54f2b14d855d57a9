package com.galtara.owner.api.response

/**
 * Premium Savings For Service Response - Savings for a specific service
 */
data class PremiumSavingsForServiceResponse(
    val value: Int
)
