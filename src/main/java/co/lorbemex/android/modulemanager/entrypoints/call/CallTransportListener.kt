/*
 * Callback a call transport uses to report CallTransportState changes.
 */
package co.lorbemex.android.modulemanager.entrypoints.call

interface CallTransportListener {
    fun onTransportStateChanged(state: CallTransportState)
}
