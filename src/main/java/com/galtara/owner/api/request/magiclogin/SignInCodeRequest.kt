/*
 * Pairs a session token with an authentication method; both are required, immutable strings.
 */
package com.galtara.owner.api.request.magiclogin

data class SignInCodeRequest(
    val sessionToken: String,
    val authenticationMethod: String
)
