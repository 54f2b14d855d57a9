/*
 * Holds the result of a sign-in code request: expiry time and authentication method, both raw
 * strings.
 */
package com.galtara.owner.api.response.magiclogin

data class SignInCodeResponse(val expiresAt: String, val authenticationMethod: String)
