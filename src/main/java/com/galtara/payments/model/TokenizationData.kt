/*
 * Moshi mapping of the type and token keys; either stays null when absent.
 */
package com.galtara.payments.model

import com.squareup.moshi.Json

data class TokenizationData(
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "token")
    val token: String? = null,
)
