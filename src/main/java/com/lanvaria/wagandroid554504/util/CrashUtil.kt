/*
 * Sets the Crashlytics user id from an owner, recording and logging any exception instead of
 * throwing it.
 */
package com.lanvaria.wagandroid554504.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.galtara.owner.api.response.Owner
import timber.log.Timber

object CrashUtil {
    val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    @JvmStatic
    fun setUserData(owner: Owner?) {
        try {
            // A null owner or a null id becomes the string "null".
            crashlytics.setUserId(owner?.id.toString())
        } catch (e: Exception) {
            crashlytics.recordException(e)
            Timber.e(e)
        }
    }
}
