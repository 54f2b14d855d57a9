/*
 * Creates a ChatTransport for a channel id and an optional region; type and version strings
 * describe the factory.
 */
package co.lorbemex.android.modulemanager.entrypoints.chat

import android.content.Context
import co.lorbemex.android.modulemanager.common.Logger
import co.lorbemex.android.modulemanager.common.chat.ChatAccessTokenFetcher

interface ChatTransportFactory {
    val transportType: String
    val transportVersion: String
    /**
     * T is chosen per call, so the listener and the returned transport share one message type.
     */
    fun <T : ChatMessage> createChatTransport(
        context: Context,
        channelId: String,
        region: String?,
        chatTransportListener: ChatTransportListener<T>,
        chatAccessTokenFetcher: ChatAccessTokenFetcher,
        logger: Logger
    ): ChatTransport<T>
}
