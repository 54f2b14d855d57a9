/*
 * Builds a CallTransport for one call id, handing it the listener, token fetcher and logger it
 * works with; transportType and transportVersion are strings describing the implementation behind
 * the factory.
 */
package co.lorbemex.android.modulemanager.entrypoints.call

import android.content.Context
import co.lorbemex.android.modulemanager.common.Logger
import co.lorbemex.android.modulemanager.common.call.CallAccessTokenFetcher

interface CallTransportFactory {
    val transportType: String
    val transportVersion: String
    fun createCallTransport(
        context: Context,
        callId: Int,
        callTransportListener: CallTransportListener,
        callAccessTokenFetcher: CallAccessTokenFetcher,
        logger: Logger
    ): CallTransport
}
