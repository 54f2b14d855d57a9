package com.galtara.owner.api.response

import com.google.gson.annotations.SerializedName

/**
 * The prices and percentDiscount are Int?, so null means absent rather than zero. oneTimeOffer
 * null is likewise distinct from false.
 */
data class Plan(
    @SerializedName("originalPrice") val originalPrice: Int? = null,
    @SerializedName("price") val price: Int? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("oneTimeOffer") val oneTimeOffer: Boolean? = null,
    @SerializedName("term") val term: String? = null,
    @SerializedName("billingTitle") val billingTitle: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("disclaimer") val disclaimer: String? = null,
    @SerializedName("percentDiscount") val percentDiscount: Int? = null
)
