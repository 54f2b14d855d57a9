/*
 * Holds an address read through Gson, with each property bound to its own JSON key by
 * @SerializedName.
 */
package com.galtara.owner.api.response

import com.google.gson.annotations.SerializedName

/**
 * Only addressLine2 is nullable; every other field has a non-null type.
 */
data class AddressV6Response(
    @SerializedName("addressLine1")
    val addressLine1: String,
    @SerializedName("addressLine2")
    val addressLine2: String?,
    @SerializedName("city")
    val city: String,
    @SerializedName("postalCode")
    val postalCode: String,
    @SerializedName("administrativeAreaLevel1")
    val administrativeAreaLevel1: String,
    @SerializedName("country")
    val country: String
)
