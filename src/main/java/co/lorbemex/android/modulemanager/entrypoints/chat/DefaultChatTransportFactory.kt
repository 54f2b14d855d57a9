package co.lorbemex.android.modulemanager.entrypoints.chat

import android.content.Context
import co.lorbemex.android.modulemanager.common.Logger
import co.lorbemex.android.modulemanager.common.chat.ChatAccessTokenFetcher

/**
 * This is a chatTransportFactory that will be used as a fallback in case a chat transport dependency
 * is missing.
 */
object DefaultChatTransportFactory : ChatTransportFactory {
    /**
     * These identify the fallback so it can be told apart from a real transport.
     */
    override val transportType = "default_chat"
    override val transportVersion = "N/A"

    /**
     * All arguments except logger are ignored; the placeholder never connects or reports to the
     * listener.
     */
    override fun <T : ChatMessage> createChatTransport(
        context: Context,
        channelId: String,
        region: String?,
        chatTransportListener: ChatTransportListener<T>,
        chatAccessTokenFetcher: ChatAccessTokenFetcher,
        logger: Logger
    ) = DefaultChatTransport<T>(logger)

}
