package com.galtara.owner.api.response

/**
 * Premium Benefit Response - Individual benefit item
 */
data class PremiumBenefitResponse(
    val uuid: String,
    val priority: Int,
    val title: String,
    val subtitle: String,
    val description: String,
    val imageUrl: String,
    val benefitTitle: String,
    val benefitValue: String?,
    val benefitType: String
)
