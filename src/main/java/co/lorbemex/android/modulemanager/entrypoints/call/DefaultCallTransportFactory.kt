package co.lorbemex.android.modulemanager.entrypoints.call

import android.content.Context
import co.lorbemex.android.modulemanager.common.Logger
import co.lorbemex.android.modulemanager.common.call.CallAccessTokenFetcher

/**
 * This is a callTransportFactory that will be used as a fallback in case a call transport dependency
 * is missing.
 */
object DefaultCallTransportFactory : CallTransportFactory {
    /**
     * These identify the fallback so it can be told apart from a real transport.
     */
    override val transportType = "default_call"
    override val transportVersion = "N/A"

    /**
     * Context, callId, listener and token fetcher are ignored; only the logger reaches the
     * placeholder.
     */
    override fun createCallTransport(
        context: Context,
        callId: Int,
        callTransportListener: CallTransportListener,
        callAccessTokenFetcher: CallAccessTokenFetcher,
        logger: Logger
    ) = DefaultCallTransport(logger)

}
