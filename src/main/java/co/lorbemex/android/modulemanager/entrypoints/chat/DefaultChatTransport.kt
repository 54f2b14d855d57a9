package co.lorbemex.android.modulemanager.entrypoints.chat

import co.lorbemex.android.modulemanager.common.Logger

/**
 * This is a chatTransport that should be assigned to the {chatTransportFactory}
 * in the case that a chat transport dependency is missing.
 */
class DefaultChatTransport<T : ChatMessage>(
    private val logger: Logger
) : ChatTransport<T> {

    /**
     * One shared message so every placeholder call logs the same text.
     */
    companion object {
        private const val LOG_MESSAGE =
            "This is a placeholder in case of a missing chat transport dependency"
    }

    /**
     * Every operation here only logs, so typing, previews and sends are silently dropped and no
     * listener callback fires.
     */
    override fun onTypingStarted() = logger.d(LOG_MESSAGE)

    override fun onTypingStopped() = logger.d(LOG_MESSAGE)

    override fun sendMessagePreview(chatMessage: ChatMessage) = logger.d(LOG_MESSAGE)

    override fun send(chatMessage: T) = logger.d(LOG_MESSAGE)

    /**
     * Logs on each read and always reports DISCONNECTED.
     */
    override val state: ChatTransportState
        get() {
            logger.d(LOG_MESSAGE)
            return ChatTransportState.DISCONNECTED
        }

    override fun connect() = logger.d(LOG_MESSAGE)

    override fun disconnect() = logger.d(LOG_MESSAGE)
}
