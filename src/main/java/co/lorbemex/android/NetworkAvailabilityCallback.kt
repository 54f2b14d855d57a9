/*
 * Recomputes the owner's offline flag from NetworkMonitor on every availability change, then calls
 * the optional hook for that change.
 */
package co.lorbemex.android

import android.net.ConnectivityManager
import android.net.Network

/**
 * Handles changes in network availability and notifies when network status is changed
 */
internal class NetworkAvailabilityCallback(val owner: NetworkMonitor, val onAvailable: (() -> Unit)?, val onLost: (() -> Unit)?) : ConnectivityManager.NetworkCallback() {
  override fun onAvailable(network: Network) {
    owner.offline = NetworkMonitor.hasNoTransport(owner)
    SdkLogger.logDebug("Network is available. Available network count - ${NetworkMonitor.getNetworkCount(owner)}")
    onAvailable?.invoke()
  }

  override fun onLost(network: Network) {
    owner.offline = NetworkMonitor.hasNoTransport(owner)
    SdkLogger.logDebug("Network is lost. No networks available - ${owner.offline}")
    // Losing one of several networks leaves the owner online, so onLost runs only once no
    // transport remains.
    if (owner.offline) {
      onLost?.invoke()
    }
  }
}
