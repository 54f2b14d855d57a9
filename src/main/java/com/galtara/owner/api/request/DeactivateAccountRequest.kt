/*
 * Bundles two required, non-null strings, a status and a category, into one request.
 */
package com.galtara.owner.api.request

data class DeactivateAccountRequest(
    val status: String,
    val category: String
)
