/*
 * Gson-decoded result of a social sign-in, holding session and refresh data, numeric and UUID ids,
 * a token and a newAccount flag.
 */
package com.galtara.owner.api.response.social

import com.google.gson.annotations.SerializedName

data class SocialLoginResponse(
    @SerializedName("session")
    val session: Session? = null,
    @SerializedName("refresh")
    val refresh: Refresh? = null,
    @SerializedName("newAccount")
    val newAccount: Boolean? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("token")
    val token: String? = null,
    @Transient
    var email: String? = null
)
