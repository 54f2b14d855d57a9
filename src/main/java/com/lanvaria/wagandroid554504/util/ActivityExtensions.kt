package com.lanvaria.wagandroid554504.util

import android.app.Activity
import android.content.Intent
import com.galtara.commons.util.keyboardHide
import timber.log.Timber

fun describeIntent(intent: Intent) {
    val bundle = intent.extras

    if (bundle != null) {
        // The logging lambda is only created and never invoked, so nothing is logged.
        {
            bundle.keySet()?.let { keys ->
                for (key in keys) {
                    Timber.i(key + " : " + bundle[key] + " ")
                }
            }
        }
    }
}

/**
 * Delegates to the shared keyboardHide helper so activities call one extension.
 */
fun Activity.hideSoftInputKeyboard() {
    keyboardHide()
}
