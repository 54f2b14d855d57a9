/*
 * Moshi mapping that nests TokenizationData and Info under their JSON keys; every field defaults
 * to null when its key is absent.
 */
package com.galtara.payments.model

import com.squareup.moshi.Json

data class PaymentMethodData(
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "tokenizationData")
    val tokenizationData: TokenizationData? = null,
    @Json(name = "type")
    val type: String? = null,
    @Json(name = "info")
    val info: Info? = null,
)
