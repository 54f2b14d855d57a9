/*
 * Pairs a session token string with a one-time code string.
 */
package com.galtara.owner.api.response.editProfile

data class ContactVerification(
    val sessionToken: String,
    val oneTimeCode: String
)
