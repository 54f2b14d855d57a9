/*
 * Invoking this function object only logs the call id and error message; either may log as null.
 */
package co.lorbemex.android.service

import co.lorbemex.android.Call
import co.lorbemex.android.SdkLogger

internal class CallClearedCobrowseStopper(
    private val call: Call?
): ((Error?) -> Unit) {

    override fun invoke(error: Error?) {
        SdkLogger.logInfo("Stopping cobrowse due to the call ${call?.id} being cleared (error: ${error?.message})")
    }

}
