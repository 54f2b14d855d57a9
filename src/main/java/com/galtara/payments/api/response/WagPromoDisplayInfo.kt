/*
 * Promo display strings for Moshi; value and expiration map from value_text and expiration_text.
 */
package com.galtara.payments.api.response

import com.squareup.moshi.Json

class WagPromoDisplayInfo(
    val code: String,
    val title: String,
    val subtitle: String,
    @field:Json(name = "value_text") val value: String,
    @field:Json(name = "expiration_text") val expiration: String
)
