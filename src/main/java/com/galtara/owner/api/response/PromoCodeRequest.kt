package com.galtara.owner.api.response

// =============================================================================
// Coupon/Promo Code
// =============================================================================

data class PromoCodeRequest(
    val coupon: String? = null
)
