/*
 * Groups the login reply's session, user and refresh parts; each stays null until filled.
 */
package com.galtara.owner.api.response

import com.squareup.moshi.Json
import com.galtara.owner.api.response.social.Refresh

class UserLoginResponse {

    @Json(name = "session")
    var session: Session? = null

    @Json(name = "user")
    var user: User? = null

    @Json(name = "refresh")
    var refresh: Refresh? = null
}
