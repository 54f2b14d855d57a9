/*
 * Moshi reply holding a status code, a success flag and a Data payload of reasons, any of which
 * may be absent.
 */
package com.galtara.owner.api.response

import com.squareup.moshi.Json

data class CancelScheduleQuestionsResponse(
    @Json(name = "status_code")
    val statusCode: Int? = null,
    @Json(name = "data")
    val data: Data? = null,
    @Json(name = "success")
    val success: Boolean? = null
)
