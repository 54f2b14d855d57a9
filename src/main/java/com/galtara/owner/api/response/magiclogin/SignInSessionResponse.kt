/*
 * Holds a Moshi-read sign-in session: the allowed methods, the preferred method and a session
 * token, each null until parsed and read-only outside the class.
 */
package com.galtara.owner.api.response.magiclogin

import com.squareup.moshi.Json

class SignInSessionResponse {
    @Json(name = "allowedMethods")
    var allowedMethods: List<String>? = null
        private set

    @Json(name = "preferredMethod")
    var preferredMethod: String? = null
        private set

    @Json(name = "sessionToken")
    var sessionToken: String? = null
        private set
}
