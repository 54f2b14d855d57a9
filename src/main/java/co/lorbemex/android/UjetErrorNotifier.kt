/*
 * Routes SDK error codes to the host app and then asks the SDK to close. handleError does nothing
 * unless UjetInternal.status is None. Otherwise it tries the listener first and falls back to the
 * callback when the listener is absent or returns false. If neither handles the error, it calls
 * loadCompany with a PhoneDialer wrapping this notifier for known codes.
 */
package co.lorbemex.android

import android.content.Context
import android.content.Intent
import androidx.annotation.IntRange
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.lorbemex.android.internal.UjetInternal

class UjetErrorNotifier(
    private val errorCallback: UjetErrorCallback?,
    private val errorListener: UjetErrorListener?,
    context: Context,
    private val dispatcher: CompanyStore
) {
    @JvmField
    val appContext: Context = context.applicationContext

    fun handleError(@IntRange(from = 1) ujetErrorCode: Int) {
        if (UjetInternal.status != UjetStatus.None) {
            return
        }

        var handled = false

        if (errorListener != null) {
            handled = errorListener.onError(ujetErrorCode)
            SdkLogger.logInfo("UjetErrorListener is called %s Handled %s",
                    UjetErrorCode.getErrorString(ujetErrorCode), handled)
        }

        when {
            // Reached when the listener is null or returned false; calling the callback ends the
            // routing.
            errorCallback != null && !handled -> {
                errorCallback.onError(ujetErrorCode)
                SdkLogger.logInfo("UjetErrorCallback is called %s",
                        UjetErrorCode.getErrorString(ujetErrorCode))
            }
            !handled -> {
                if (UjetErrorCode.hasErrorCode(ujetErrorCode)) {
                    dispatcher.loadCompany(PhoneDialer(this))
                }
                SdkLogger.logInfo("Not error handled %s", UjetErrorCode.getErrorString(ujetErrorCode))
            }
        }

        // Broadcast that the SDK should close
        LocalBroadcastManager.getInstance(appContext)
                .sendBroadcast(Intent("co.lorbemex.broadcast.close_sdk"))
    }
}
