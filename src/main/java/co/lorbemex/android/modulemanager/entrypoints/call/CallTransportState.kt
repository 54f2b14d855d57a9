/*
 * Closed set of call transport states; only Failed carries data, a FailureReason saying why.
 */
package co.lorbemex.android.modulemanager.entrypoints.call

sealed class CallTransportState {
    object Disconnected : CallTransportState()
    object Connecting : CallTransportState()
    object Connected : CallTransportState()
    data class Failed(val failureReason: FailureReason) : CallTransportState()
}
