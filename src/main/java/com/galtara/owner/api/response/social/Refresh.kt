/*
 * Holds a refresh token with its type and expiry, mapped by Gson from same-named JSON keys.
 */
package com.galtara.owner.api.response.social

import com.google.gson.annotations.SerializedName

data class Refresh(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("expiresAt")
    val expiresAt: String? = null,
    @SerializedName("token")
    val token: String? = null
)
