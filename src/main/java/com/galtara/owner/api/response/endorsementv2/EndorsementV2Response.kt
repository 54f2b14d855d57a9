/*
 * Gson-mapped holder for a promo code, its numeric value and a share link; each field stays null
 * unless the JSON supplies it.
 */
package com.galtara.owner.api.response.endorsementv2

import com.google.gson.annotations.SerializedName

data class EndorsementV2Response(
    @SerializedName("promoCodeValue")
    val promoCodeValue: Int? = null,
    @SerializedName("shareLink")
    val shareLink: String? = null,
    @SerializedName("promoCode")
    val promoCode: String? = null
)
