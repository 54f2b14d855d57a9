/*
 * Billing address fields that Moshi reads from JSON; every field is nullable and defaults to null,
 * so an absent key leaves that field unset.
 */
package com.galtara.payments.model

import com.squareup.moshi.Json

data class BillingAddress(
    @Json(name = "phoneNumber") val phoneNumber: String? = null,
    @Json(name = "address3") val address3: String? = null,
    @Json(name = "sortingCode") val sortingCode: String? = null,
    @Json(name = "address2") val address2: String? = null,
    @Json(name = "countryCode") val countryCode: String? = null,
    @Json(name = "address1") val address1: String? = null,
    @Json(name = "postalCode") val postalCode: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "locality") val locality: String? = null,
    @Json(name = "administrativeArea") val administrativeArea: String? = null
)
