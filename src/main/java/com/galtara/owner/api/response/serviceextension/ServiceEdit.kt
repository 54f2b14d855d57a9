/*
 * Gson model for a service edit: two status strings, a uuid and an expiry string, each nullable
 * and null when its key is missing.
 */
package com.galtara.owner.api.response.serviceextension

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ServiceEdit(
    @SerializedName("ownerStatus")
    val ownerStatus: String? = null,

    @SerializedName("walkerStatus")
    val walkerStatus: String? = null,

    @SerializedName("uuid")
    val uuid: String? = null,

    @SerializedName("expiresAt")
    val expiresAt: String? = null,

    ) : Serializable
