/*
 * Pairs a required success flag with a status code that defaults to zero.
 */
package com.galtara.owner.api.response

data class SuccessResponse(
    val success: Boolean,
    val status_code: Int = 0
)
