/*
 * Holds campaign attribution values, which Gson maps to and from JSON keys that match the property
 * names exactly.
 */
package com.galtara.owner.api.response.social

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so a key missing from the JSON leaves that
 * property null.
 */
data class Attribution(
    @SerializedName("utmCampaign")
    val utmCampaign: String? = null,
    @SerializedName("utmSource")
    val utmSource: String? = null,
    @SerializedName("utmMedium")
    val utmMedium: String? = null,
    @SerializedName("utmTerm")
    val utmTerm: String? = null,
    @SerializedName("utmContent")
    val utmContent: String? = null,
    @SerializedName("adid")
    val adid: String? = null,
    @SerializedName("gclid")
    val gclid: String? = null,
    @SerializedName("adGroup")
    val adGroup: String? = null,
    @SerializedName("adCreative")
    val adCreative: String? = null
)
