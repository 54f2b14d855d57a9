/*
 * Supplies fixed text reporting that the API call returned a null user.
 */
package com.lanvaria.wagandroid554504.deeplink

object UriToIntentMapperMapAppLinkNewIntentIfUserElseStartActivityFromApiResultClosure5x2x2x1 : Function0<String> {
    override fun invoke() = "API call returned null user!!"
}
