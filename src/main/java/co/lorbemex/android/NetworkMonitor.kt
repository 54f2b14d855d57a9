/*
 * Watches connectivity. registerNetworkCallbacks obtains the ConnectivityManager and listens for
 * networks with internet capability and for airplane-mode broadcasts; unregisterNetworkCallbacks
 * removes both. The companion helpers query that same ConnectivityManager, so they, like
 * unregistering, must run only after registerNetworkCallbacks has set it. The onAvailable and
 * onLost handlers are passed on to NetworkAvailabilityCallback.
 */
package co.lorbemex.android

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class NetworkMonitor(
    onAvailable: (() -> Unit)? = null,
    onLost: (() -> Unit)? = null,
) {

    companion object {

        fun hasNoTransport(monitor: NetworkMonitor): Boolean {
            // While checking is disabled the device is reported as having no transport
            if (monitor.checkDisabled) {
                return true
            }
            // A network counts only if it reports cellular, Wi-Fi or Ethernet transport. No active
            // network, missing capabilities or only other transports all give true.
            val currentNetwork = monitor.connectivityManager.activeNetwork
            if (currentNetwork != null) {
                val caps = monitor.connectivityManager.getNetworkCapabilities(currentNetwork)
                if (caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                ) {
                    return false
                }
            }
            return true
        }

        fun getNetworkCount(monitor: NetworkMonitor): Int {
            return monitor.connectivityManager.allNetworks.size
        }
    }

    /**
     * Whether the device has no network transport, as hasNoTransport last found
     */
    var offline: Boolean = false

    /**
     * Lazy so that the same callback instance is registered and later unregistered; it is created
     * on first use.
     */
    private val networkCallback: Lazy<NetworkAvailabilityCallback> = lazy {
        NetworkAvailabilityCallback(this, onAvailable = onAvailable, onLost = onLost)
    }

    private val airplaneModeReceiver: Lazy<AirplaneModeReceiver> = lazy {
        AirplaneModeReceiver(this)
    }

    @JvmField var checkDisabled: Boolean = false
    /**
     * Set only in registerNetworkCallbacks; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var connectivityManager: ConnectivityManager

    fun registerNetworkCallbacks(context: Context) {
        val networkRequest =
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()

        connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback.value)
        context.registerReceiver(airplaneModeReceiver.value, IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED))
    }

    fun unregisterNetworkCallbacks(context: Context) {
        try {
            with(connectivityManager) {
                unregisterNetworkCallback(networkCallback.value)
            }
            context.unregisterReceiver(airplaneModeReceiver.value)
        } catch (e: Exception) {
            throw RuntimeException("Failed unregister network connection callback", e)
        }
    }
}
