/*
 * Maps sign-in method strings to enum values, and falls back to EMAIL for any unknown string.
 */
package com.galtara.owner.util

enum class SignInAllowedMethod(val method: String) {
    EMAIL("email"),
    PHONE("phone");

    companion object {
        @JvmStatic
        fun fromValue(value: String): SignInAllowedMethod {
            return values().associateBy(SignInAllowedMethod::method)[value] ?: EMAIL
        }
    }
}
