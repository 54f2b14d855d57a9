/*
 * Holds the Moshi-read list of allowed sign-in methods, which outside code can only read.
 */
package com.galtara.owner.api.response.magiclogin

import com.squareup.moshi.Json

class AllowedMethodForAuthResponse {
    @Json(name = "allowedMethods")
    var allowedMethods: List<String>? = null
        private set
}
