/*
 * Controls one call connection and its mute setting, exposing the current CallTransportState.
 */
package co.lorbemex.android.modulemanager.entrypoints.call

interface CallTransport {
    val state: CallTransportState
    fun connect()
    fun disconnect()
    fun mute()
    fun unMute()
}
