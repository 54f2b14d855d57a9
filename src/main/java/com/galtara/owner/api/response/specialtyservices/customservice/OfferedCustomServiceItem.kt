/*
 * Holds one offered custom service as read by Gson from JSON whose keys match each property name.
 */
package com.galtara.owner.api.response.specialtyservices.customservice

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the payload leaves that property null;
 * amounts are plain Ints with no unit set here.
 */
data class OfferedCustomServiceItem(
    @SerializedName("additionalDogPayout") val additionalDogPayout: Int? = null,
    @SerializedName("allowedCustomService") val allowedCustomService: String? = null,
    @SerializedName("price") val price: Int? = null,
    @SerializedName("payout") val payout: Int? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("walker") val walker: String? = null,
    @SerializedName("uuid") val uuid: String? = null
)
