/*
 * Callbacks from a chat transport: state changes, received, sent and failed messages, members
 * joining or leaving, and typing events.
 */
package co.lorbemex.android.modulemanager.entrypoints.chat

import java.util.Date

interface ChatTransportListener<T : ChatMessage> {
    fun onTransportStateChanged(state: ChatTransportState)
    /**
     * Received messages arrive as separate raw fields rather than as T, unlike sent and failed
     * ones.
     */
    fun onMessageReceived(
        id: String,
        body: String,
        authorIdentity: String,
        date: Date,
        messageIndex: Long
    )
    fun onMessageSent(chatMessage: T)
    fun onMessageSendFailed(message: T)
    fun onMemberLeft(identity: String)
    fun onMemberJoined(identity: String)
    fun onTypingStarted(identity: String)
    fun onTypingEnded(identity: String)
}
