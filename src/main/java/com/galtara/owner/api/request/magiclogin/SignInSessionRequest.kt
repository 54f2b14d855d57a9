/*
 * Holds three required strings: a role identifier, its identification method and the role type.
 */
package com.galtara.owner.api.request.magiclogin

data class SignInSessionRequest(
    val userRoleIdentifier: String,
    val userRoleIdentificationMethod: String,
    val userRoleType: String
)
