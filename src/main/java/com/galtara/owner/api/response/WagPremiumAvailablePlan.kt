package com.galtara.owner.api.response

import com.google.gson.annotations.SerializedName

/**
 * This class represents all of the available plans that a user can purchase when signing up for wag premium
 */
data class WagPremiumAvailablePlan(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("originalPrice")
        val originalPrice: Int? = null,
        @SerializedName("price")
        val priceInCents: Int? = null,
        @SerializedName("subtitle")
        val subtitle: String? = null,
        @SerializedName("oneTimeOffer")
        val oneTimeOffer: Boolean? = null,
        @SerializedName("term")
        val term: String? = null,
        @SerializedName("billingTitle")
        val billingTitle: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("uuid")
        val uuid: String? = null,
        @SerializedName("disclaimer")
        val disclaimer: String? = null,
        @SerializedName("percentDiscount")
        val percentDiscount: Int? = null
)
