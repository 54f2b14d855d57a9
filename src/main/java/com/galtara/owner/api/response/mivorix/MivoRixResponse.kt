/*
 * Top-level Gson wrapper whose only field is the nested details object.
 */
package com.galtara.owner.api.response.mivorix

import com.google.gson.annotations.SerializedName

/**
 * details stays null when the JSON lacks that key or sets it to null.
 */
data class MivoRixResponse(
    @SerializedName("details")
    val details: Details? = null
)
