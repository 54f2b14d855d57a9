/*
 * Supplies text showing the intent's extras bundle; a null bundle shows "null".
 */
package com.lanvaria.wagandroid554504.deeplink

import android.content.Intent

class UriToIntentMapperMapAppLinkNewIntentIfUserElseStartActivityFromApiResultClosure5x2x1x2x2x1(
    private val intent: Intent
) : Function0<String> {
    override fun invoke() = "startActivity ${intent.extras}"
}
