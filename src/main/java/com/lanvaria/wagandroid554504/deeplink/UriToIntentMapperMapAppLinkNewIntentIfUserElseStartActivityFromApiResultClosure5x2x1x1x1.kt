/*
 * Supplies the fixed text "throwable", built only when invoked.
 */
package com.lanvaria.wagandroid554504.deeplink

object UriToIntentMapperMapAppLinkNewIntentIfUserElseStartActivityFromApiResultClosure5x2x1x1x1 : Function0<String> {
    override fun invoke() = "throwable"
}
