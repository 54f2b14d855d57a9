/*
 * Reports whether the active network is connected, using the ConnectivityManager system service.
 * It returns false when that service or an active network is missing.
 */
package com.lanvaria.wagandroid554504.util

import android.content.Context
import android.net.ConnectivityManager

class NetworkUtils {
companion object {
    fun isNetworkAvailable(context: Context): Boolean {
        val connMgr = context
                .getSystemService(Context.CONNECTIVITY_SERVICE)
        if (connMgr is ConnectivityManager) {
            val networkInfo = connMgr
                    .getActiveNetworkInfo()
            return networkInfo != null && networkInfo.isConnected()
        }
        return false
    }
    }
}
