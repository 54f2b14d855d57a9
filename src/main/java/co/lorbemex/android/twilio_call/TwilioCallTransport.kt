/*
 * Adapts the Twilio Voice SDK to the CallTransport interface. connect() marks the transport as
 * wanted and fetches an access token. Only once the token arrives does it open the Twilio call,
 * with this object as the SDK listener. shouldBeConnected, twilioCall and errorCode together
 * decide the state getter, which is reported to the listener when fetching starts, on connect,
 * reconnect, failure and disconnect. Every failure or remote hangup ends in disconnect(), which
 * resets the flags so connect() can be called again.
 */
package co.lorbemex.android.twilio_call

import android.content.Context
import co.lorbemex.android.modulemanager.common.Logger
import co.lorbemex.android.modulemanager.common.call.CallAccessTokenFetcher
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransport
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportListener
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportState
import co.lorbemex.android.modulemanager.entrypoints.call.FailureReason
import com.twilio.voice.Call
import com.twilio.voice.CallException
import com.twilio.voice.ConnectOptions
import com.twilio.voice.LogLevel
import com.twilio.voice.Voice

internal class TwilioCallTransport(
    private val context: Context,
    private val callId: Int,
    private val callTransportListener: CallTransportListener,
    private val callAccessTokenFetcher: CallAccessTokenFetcher,
    private val logger: Logger
) : CallTransport, Call.Listener {

    /**
     * Null until a token arrives and Voice.connect returns, and again after disconnect(); while
     * non-null, a late token is dropped instead of opening a second call.
     */
    private var twilioCall: Call? = null

    /**
     * True from connect() until disconnect(); it blocks a repeated connect or disconnect, and
     * while false the state reads Disconnected.
     */
    private var shouldBeConnected = false

    /**
     * Holds mute requests made before the call exists, so createTwilioCall can apply them;
     * disconnect() resets it.
     */
    private var isMuted = false

    private var isFetchingAuthToken = false

    /**
     * Cleared at the start of each connect(), so a failure only affects the attempt it came from.
     */
    private var errorCode: Int? = null

    init {
        // Sets the SDK's log level, a process-wide setting, each time a transport is built.
        Voice.setLogLevel(LogLevel.WARNING)
    }

    private fun fetchAccessToken(onSuccess: (accessToken: String) -> Unit, onFailure: () -> Unit) {
        // Called from connect() after errorCode is cleared and shouldBeConnected is set, so this
        // reports Connecting.
        callTransportListener.onTransportStateChanged(state)

        isFetchingAuthToken = true
        // If disconnect() runs while the fetch is pending, shouldBeConnected is false and the
        // token is dropped. On failure, the callback from connect() is disconnect(), which reports
        // Disconnected.
        callAccessTokenFetcher.fetch(
            providerType = "",
            onSuccess = { accessToken ->
                isFetchingAuthToken = false
                if (shouldBeConnected && twilioCall == null) {
                    onSuccess(accessToken)
                } else {
                    logger.i("Twilio call token fetched, but transport should not be connected anymore")
                }
            },
            onFailure = {
                isFetchingAuthToken = false
                logger.w("Failed to fetch Twilio call access token")
                onFailure()
            }
        )
    }

    private fun createTwilioCall(accessToken: String) {
        // The call id goes as a string parameter, e.g. callId 42 is sent as call_id "42", beside a
        // fixed from value.
        val connectOptions = ConnectOptions.Builder(accessToken)
            .params(mapOf("call_id" to callId.toString(), "from" to "end_user"))
            .build()
        logger.d("Connecting Twilio call for Ujet call ID $callId")
        // Passing this as the listener routes the SDK's call events to the overrides below.
        twilioCall = Voice.connect(context, connectOptions, this).apply {
            // Apply a mute requested while the token was still being fetched
            mute(this@TwilioCallTransport.isMuted)
        }
    }

    override fun connect() {
        // A second connect() while a call is active or a token is still pending is only logged;
        // disconnect() must come first.
        if (shouldBeConnected) {
            logger.w("TwilioCallTransport.connect() called before previous call was disconnected")
            return
        }

        errorCode = null
        // Set before the fetch so the token callback's check passes.
        shouldBeConnected = true
        fetchAccessToken(
            onSuccess = ::createTwilioCall,
            onFailure = ::disconnect
        )
    }

    override fun disconnect() {
        // Also absorbs repeat calls, such as onConnectFailure's disconnect after the state was
        // already reset.
        if (!shouldBeConnected) {
            logger.w("Can't disconnect an already disconnected Twilio call")
            return
        }
        logger.i("Disconnecting Twilio call: ${twilioCall?.sid} (Ujet call ID $callId)")
        // Flags are cleared before the SDK disconnect, and twilioCall is nulled, so the
        // onDisconnected for this call fails the identity check and is ignored.
        shouldBeConnected = false
        isFetchingAuthToken = false
        isMuted = false
        twilioCall?.disconnect()
        twilioCall = null
        callTransportListener.onTransportStateChanged(state)
    }

    override fun mute() {
        logger.i("Muting Twilio call: ${twilioCall?.sid} (Ujet call ID $callId)")
        isMuted = true
        // Without a call yet, only the flag is stored.
        twilioCall?.mute(true)
    }

    override fun unMute() {
        logger.i("Un-muting Twilio call: ${twilioCall?.sid} (Ujet call ID $callId)")
        isMuted = false
        twilioCall?.mute(false)
    }

    override val state: CallTransportState
        get() {
            // Example: while connecting, errorCode 31009 gives Failed(TRANSPORT_FAILURE) and a
            // null errorCode gives Connecting; any SDK state other than CONNECTED, reconnecting
            // included, counts as not yet connected.
            return if (!shouldBeConnected) {
                CallTransportState.Disconnected
            } else if (twilioCall?.state == Call.State.CONNECTED) {
                CallTransportState.Connected
            } else {
                errorCode?.let {
                    CallTransportState.Failed(it.toFailureReason())
                } ?: CallTransportState.Connecting
            }
        }

    override fun onConnectFailure(call: Call, callException: CallException) {
        logger.i("Twilio call failed to connect: ${call.sid} (Ujet call ID $callId), exception message: ${callException.message}")
        // Stored and reported before disconnect(), whose reported state then reads Disconnected, so
        // the listener gets the failure with its reason.
        errorCode = callException.errorCode
        callTransportListener.onTransportStateChanged(state)
        disconnect()
    }

    override fun onConnected(call: Call) {
        logger.i("Twilio call is connected: ${call.sid} (Ujet call ID $callId)")
        callTransportListener.onTransportStateChanged(state)
    }

    override fun onDisconnected(call: Call, callException: CallException?) {
        logger.i("Twilio call disconnected: ${call.sid} (Ujet call ID $callId), exception message: ${callException?.message}")
        // Ignores events from a call this transport no longer holds, such as one it ended itself.
        if (call != twilioCall) return
        // A hangup from the SDK side resets the flags and reports Disconnected.
        disconnect()
    }

    override fun onReconnected(call: Call) {
        logger.i("Twilio call reconnected: ${call.sid} (Ujet call ID $callId)")
        callTransportListener.onTransportStateChanged(state)
    }

    override fun onReconnecting(call: Call, callException: CallException) {
        logger.i("Twilio call is reconnecting: ${call.sid} (Ujet call ID $callId), exception message: ${callException.message}")
        callTransportListener.onTransportStateChanged(state)
    }

    override fun onRinging(call: Call) {
        // Ringing is logged only; the state still reads Connecting.
        logger.i("Twilio call is ringing: ${call.sid} (Ujet call ID $callId)")
    }
}

/**
 * Maps the SDK error code to a FailureReason; e.g. 31002 gives GENERIC_FAILURE, and any code not
 * listed gives UNKNOWN_FAILURE.
 */
private fun Int.toFailureReason(): FailureReason {
    return when (this) {
        31005 -> FailureReason.CONNECTION_FAILURE
        31000, 31001, 31002, 31003 -> FailureReason.GENERIC_FAILURE
        31009 -> FailureReason.TRANSPORT_FAILURE
        else -> FailureReason.UNKNOWN_FAILURE
    }
}
