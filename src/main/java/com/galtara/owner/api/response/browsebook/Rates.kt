package com.galtara.owner.api.response.browsebook

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Must stay Serializable because WalkersItem holds it. ServicesItem must stay Serializable for the
 * same reason.
 */
data class Rates(
    @SerializedName("services") val services: List<ServicesItem>? = null
) : Serializable
