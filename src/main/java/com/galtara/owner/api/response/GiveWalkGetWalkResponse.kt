/*
 * Maps a JSON object holding credit counts, a required service count and a link string, using
 * Gson.
 */
package com.galtara.owner.api.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so missing keys leave them null.
 */
data class GiveWalkGetWalkResponse(
    @SerializedName("referredCredits")
    val referredCredits: Int? = null,

    @SerializedName("requiredServiceCount")
    val requiredServiceCount: Int? = null,

    @SerializedName("link")
    val link: String? = null,

    @SerializedName("referringCredits")
    val referringCredits: Int? = null

)
