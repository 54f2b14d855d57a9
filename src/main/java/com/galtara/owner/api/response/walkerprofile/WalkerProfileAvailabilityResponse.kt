/*
 * Holds the nullable availability list read by Gson and implements Serializable for Java
 * serialization.
 */
package com.galtara.owner.api.response.walkerprofile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WalkerProfileAvailabilityResponse(
    @SerializedName("availability")
    val availability: List<AvailabilityItem>? = null
) : Serializable
