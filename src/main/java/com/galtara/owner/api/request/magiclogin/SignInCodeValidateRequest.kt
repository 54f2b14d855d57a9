/*
 * Bundles a session token, a code and an authentication method, all required non-null strings.
 */
package com.galtara.owner.api.request.magiclogin

data class SignInCodeValidateRequest(
    val sessionToken: String,
    val code: String,
    val authenticationMethod: String
)
