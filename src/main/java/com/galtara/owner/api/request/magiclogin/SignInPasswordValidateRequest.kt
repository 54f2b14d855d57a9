/*
 * Pairs a session token with a password; both are required, immutable strings.
 */
package com.galtara.owner.api.request.magiclogin

data class SignInPasswordValidateRequest(
    val sessionToken: String,
    val password: String
)
