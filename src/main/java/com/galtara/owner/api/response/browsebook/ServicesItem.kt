package com.galtara.owner.api.response.browsebook

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * price is text, not a number, and gets no parsing or currency handling here.
 */
data class ServicesItem(
    @SerializedName("name") val name: String? = null,
    @SerializedName("price") val price: String? = null
) : Serializable
