/*
 * Holds a session token with its type and expiry, which stays an unparsed string.
 */
package com.galtara.owner.api.response

import com.squareup.moshi.Json

class Session {

    @Json(name = "type")
    var type: String? = null

    @Json(name = "expiresAt")
    var expiresAt: String? = null

    @Json(name = "token")
    var token: String? = null
}
