/*
 * Error body with no name annotations, so the property names themselves act as JSON keys; every
 * field defaults to null.
 */
package com.galtara.owner.api.response

data class GenericErrorResponse(
    val title: String? = null,
    val status: Int? = null,
    val detail: String? = null,
    val type: String? = null
)
