package com.galtara.owner.api.response.specialtyservices.addons

import com.google.gson.annotations.SerializedName

/**
 * price is text, and allowedCustomAddon is a String, not a Boolean.
 */
data class OfferedItem(
    @SerializedName("allowedCustomAddon") val allowedCustomAddon: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("price") val price: String? = null
)
