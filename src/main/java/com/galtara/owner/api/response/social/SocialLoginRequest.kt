/*
 * Gson body for social sign-in: an access token, a promo code and attribution, each nullable and
 * defaulting to null.
 */
package com.galtara.owner.api.response.social

import com.google.gson.annotations.SerializedName

data class SocialLoginRequest(
    @SerializedName("attribution")
    val attribution: Attribution? = null,
    @SerializedName("promoCode")
    val promoCode: String? = null,
    @SerializedName("accessToken")
    val accessToken: String? = null
)
