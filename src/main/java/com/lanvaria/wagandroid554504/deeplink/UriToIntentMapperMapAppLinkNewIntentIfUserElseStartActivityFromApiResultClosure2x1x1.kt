/*
 * Supplies the throwable's message, or the fixed text "wagtag no message" when it has none.
 */
package com.lanvaria.wagandroid554504.deeplink

class UriToIntentMapperMapAppLinkNewIntentIfUserElseStartActivityFromApiResultClosure2x1x1(
    private val throwable: Throwable
) : Function0<String> {
    override fun invoke() =
        throwable.message ?: "wagtag no message"
}
