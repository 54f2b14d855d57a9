/*
 * Carries the minimum app version for a device and application type, read by Gson, with every
 * field nullable and null by default.
 */
package com.galtara.owner.api.response.forceupgrade

import com.google.gson.annotations.SerializedName

data class ForceUpgradeResponse(
    @SerializedName("deviceType") val deviceType: String? = null,
    @SerializedName("applicationType") val applicationType: String? = null,
    @SerializedName("minimumVersion") val minimumVersion: String? = null,
)
