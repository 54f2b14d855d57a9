/*
 * Payload for the reasons list of ReasonsItem values, null when the key is absent.
 */
package com.galtara.owner.api.response

import com.squareup.moshi.Json

data class Data(
    @Json(name = "reasons")
    val reasons: List<ReasonsItem>? = null
)
