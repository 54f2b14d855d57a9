/*
 * Wraps the walker profile API reply: a success flag, a status code starting at 0 and the nullable
 * data payload, each parsed by Moshi and read-only to other classes.
 */
package com.galtara.owner.api.response.walkerprofile

import com.squareup.moshi.Json

class WalkerProfileResponse {
    @Json(name = "success")
    var success = false
        private set

    @Json(name = "data")
    var data: Data? = null
        private set

    @Json(name = "status_code")
    var statusCode = 0
        private set

    /**
     * Writes status code, data and success in that order, each in single quotes.
     */
    override fun toString(): String {
        return "ProfileResponseModel{" +
                "status_code = '" + statusCode + '\'' +
                ",data = '" + data + '\'' +
                ",success = '" + success + '\'' +
                "}"
    }
}
