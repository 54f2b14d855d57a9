/*
 * Moshi-read promo text for display, with value and expiration taken from snake_case JSON keys.
 */
package com.galtara.owner.api.response

import com.squareup.moshi.Json

class WagPromoDisplayInfo(
    val code: String,
    val title: String,
    val subtitle: String,
    @Json(name = "value_text")
    val value: String,
    @Json(name = "expiration_text")
    val expiration: String,
)
