/*
 * Builds text from the exception message; a null message appears as "null".
 */
package com.lanvaria.wagandroid554504.deeplink

class UriToIntentMapperMapAppLinkClosure4x2(val e: Exception): Function0<String> {
    override fun invoke(): String {
        return "Badly formed deep link ${e.message}"
    }
}
