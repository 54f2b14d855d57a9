/*
 * Carries an address update in which only addressLine2 may be null.
 */
package com.galtara.owner.api.response

data class AddressUpdateRequest(
    val addressLine1: String,
    val addressLine2: String?,
    val city: String,
    val postalCode: String,
    val administrativeAreaLevel1: String,
    val country: String
)
