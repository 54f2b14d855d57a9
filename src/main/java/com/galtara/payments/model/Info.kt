/*
 * Holds card fields and a nested billing address mapped by Moshi; any key missing from the JSON
 * stays null.
 */
package com.galtara.payments.model

import com.squareup.moshi.Json

data class Info(
    @Json(name = "cardNetwork")
    val cardNetwork: String? = null,
    @Json(name = "cardDetails")
    val cardDetails: String? = null,
    @Json(name = "billingAddress")
    val billingAddress: BillingAddress? = null,
)
