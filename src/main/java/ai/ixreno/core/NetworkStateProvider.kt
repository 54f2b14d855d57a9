/*
 * Reports whether the device's active network uses Wi-Fi or cellular transport, reading both from
 * ConnectivityManager.
 */
package ai.ixreno.core

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

interface NetworkStateProvider {
    fun isConnectionOn(): Boolean

    class NetworkStateProviderImpl(private val connectivityManager: ConnectivityManager) :
        NetworkStateProvider {
        override fun isConnectionOn(): Boolean {
            // Reading the active network requires the ACCESS_NETWORK_STATE permission.
            val activeNetwork = connectivityManager.activeNetwork
            val caps = connectivityManager.getNetworkCapabilities(activeNetwork)
            // No active network gives null capabilities and so false. Other transports, such as
            // Ethernet, also give false. Internet reachability itself is not checked.
            return caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        }
    }
}
