/*
 * Gson body holding only a nullable access token, null by default.
 */
package com.galtara.owner.api.response.social

import com.google.gson.annotations.SerializedName

data class SocialLoginUpdateRequest(
    @SerializedName("accessToken")
    val accessToken: String? = null
)
