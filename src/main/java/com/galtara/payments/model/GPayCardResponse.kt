/*
 * Moshi model of payment data JSON with the API version pair, payment method data and email; every
 * field is nullable and defaults to null.
 */
package com.galtara.payments.model

import com.squareup.moshi.Json

data class GPayCardResponse(
    @Json(name = "apiVersionMinor") val apiVersionMinor: Int? = null,
    @Json(name = "apiVersion") val apiVersion: Int? = null,
    @Json(name = "paymentMethodData") val paymentMethodData: PaymentMethodData? = null,
    @Json(name = "email") val email: String? = null
)
