/*
 * Gson-mapped premium subscription status, with plan, dates, renewal flags, benefits and any
 * cancellation promo; nullable defaults leave absent keys null.
 */
package com.galtara.owner.api.response

import com.google.gson.annotations.SerializedName

data class WagPremiumSubscriptionResponse(

    val planId: Int?,

    @SerializedName("isRenewing")
    val isRenewing: Boolean? = null,

    @SerializedName("premiumCancellationPromo")
    val premiumCancellationPromo: PremiumCancellationPromo? = null,

    @SerializedName("endDate")
    val endDate: String? = null,

    @SerializedName("hasBenefits")
    val hasBenefits: Boolean? = null,

    @SerializedName("canEnableRenewal")
    val canEnableRenewal: Boolean? = null,

    @SerializedName("plan")
    val plan: Plan? = null,

    @SerializedName("startDate")
    val startDate: String? = null
)
