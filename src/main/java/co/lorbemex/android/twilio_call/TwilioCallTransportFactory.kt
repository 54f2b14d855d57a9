/*
 * A singleton factory that the configurator registers as the CallTransportFactory. It names its
 * transport type with a fixed string and reports the SDK version.
 */
package co.lorbemex.android.twilio_call

import android.content.Context
import co.lorbemex.android.modulemanager.common.Logger
import co.lorbemex.android.modulemanager.common.call.CallAccessTokenFetcher
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransport
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportFactory
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportListener
import com.twilio.voice.Voice

object TwilioCallTransportFactory : CallTransportFactory {
    override val transportType: String = "voip_provider_twilio"
    /**
     * Read once, when the object is first initialized.
     */
    override val transportVersion: String = Voice.getVersion()

    override fun createCallTransport(
        context: Context,
        callId: Int,
        callTransportListener: CallTransportListener,
        callAccessTokenFetcher: CallAccessTokenFetcher,
        logger: Logger
    ): CallTransport {
        // Builds a new transport on every call, so each call id gets its own connection state.
        return TwilioCallTransport(context, callId, callTransportListener, callAccessTokenFetcher, logger)
    }
}
