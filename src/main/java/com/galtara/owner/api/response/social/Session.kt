/*
 * Holds a session token with its type and expiry, with the same fields and keys as Refresh.
 */
package com.galtara.owner.api.response.social

import com.google.gson.annotations.SerializedName

data class Session(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("expiresAt")
    val expiresAt: String? = null,
    @SerializedName("token")
    val token: String? = null
)
