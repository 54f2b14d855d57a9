/*
 * Supplies fixed text stating that a null intent meant no activity start.
 */
package com.lanvaria.wagandroid554504.deeplink

object UriToIntentMapperMapAppLinkNewIntentIfUserElseStartActivityFromApiResultClosure5x2x1x2x3x1 : Function0<String> {
    override fun invoke() = "intent is null so activity not started"
}
