/*
 * Wraps a single token string, which is the whole payload.
 */
package com.galtara.owner.api.response.editProfile

data class ContactVerificationToken(
    val token: String
)
