/*
 * Holds the Gson-read result of validating a sign-in: session, refresh data, id, uuid and token,
 * each nullable, so callers must handle any missing part.
 */
package com.galtara.owner.api.response.magiclogin

import com.google.gson.annotations.SerializedName
import com.galtara.owner.api.response.social.Refresh
import com.galtara.owner.api.response.Session

data class SignInValidateResponse(
    @SerializedName("session") val session: Session? = null,
    @SerializedName("refresh") val refresh: Refresh? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("token") val token: String? = null,
)
