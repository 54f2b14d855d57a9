/*
 * Supplies fixed text announcing the API call for the user.
 */
package com.lanvaria.wagandroid554504.deeplink

object UriToIntentMapperMapAppLinkNewIntentIfUserElseStartActivityFromApiResultClosure5x1 : Function0<String> {
    override fun invoke() = "Making API call for user"
}
