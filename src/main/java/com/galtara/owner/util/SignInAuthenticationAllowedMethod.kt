/*
 * Maps code-type strings to enum values, so fromValue("code-email") gives CODE_EMAIL, while any
 * unknown string falls back to PASSWORD.
 */
package com.galtara.owner.util

enum class SignInAuthenticationAllowedMethod(val codeType: String) {
    PASSWORD("password"),
    CODE_EMAIL("code-email");

    companion object {
        @JvmStatic
        fun fromValue(value: String): SignInAuthenticationAllowedMethod {
            return values().associateBy(SignInAuthenticationAllowedMethod::codeType)[value] ?: PASSWORD
        }
    }
}
