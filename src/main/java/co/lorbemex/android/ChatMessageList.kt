/*
 * Keeps the chat transcript as a list sorted by the messages' natural order, for index-based
 * display through MessageList. Incoming messages go through applyMessage, either directly or
 * deferred by postMessage via DelayedExecutor. applyMessage chooses a case by message kind and by
 * messageType. It can drop the message, remove a text message, update an in-flight entry in place,
 * replace a failed one, or append. After every applied message, the list is marked ready and the
 * observer is asked to refresh. userMessageCount and systemMessageCount are only increased inside
 * applyMessage.
 */
package co.lorbemex.android

import co.lorbemex.android.data.chat.message.base.ChatMessage
import java.util.TreeSet

internal class ChatMessageList : MessageList {
    private var listener: ChatListRefreshable? = null

    /**
     * Becomes true after the first applyMessage and is never reset. hasMessages reports this flag,
     * not whether the list is non-empty.
     */
    private var ready = false

    /**
     * Re-sorted after each add, so an index used with getMessage can point to a different message
     * once new messages arrive.
     */
    private val chatMessages = ArrayList<ChatMessage>()
    private val sortedMessages: MutableSet<ChatMessage> = TreeSet()

    var userMessageCount: Int = 0
    var systemMessageCount: Int = 0

    override fun getCount(): Int =
        chatMessages.size

    /**
     * The list change and the observer refresh happen later, on DelayedExecutor, not during this
     * call.
     */
    fun postMessage(message: ChatMessage) {
        val task = Runnable {
            applyMessage(this@ChatMessageList, message)
        }
        DelayedExecutor.execute(task)
    }

    override fun getMessage(index: Int): ChatMessage {
        // The index must lie in 0 until getCount(); anything else throws
        // IndexOutOfBoundsException.
        return chatMessages[index]
    }

    override fun setObserver(observer: ChatListRefreshable?) {
        listener = observer
    }

    override fun hasMessages() = ready

    fun addMessage(message: ChatMessage) {
        // Messages with the same non-null remoteTimestamp count as duplicates, so two distinct messages
        // sharing a timestamp keep only the first.
        for (found in chatMessages) {
            if (found.remoteTimestamp != null && found.remoteTimestamp == message.remoteTimestamp) {
                return
            }
        }
        chatMessages.add(message)
        chatMessages.sort()
    }

    fun findMessageById(id: Int): MediaMessage? {
        // Scans from the end of the sorted list, so when two media messages share an id, the one
        // at the higher index is returned.
        for (i in chatMessages.indices.reversed()) {
            when (val message = chatMessages[i]) {
                is MediaMessage -> {
                    if (message.mediaFile.getMediaId() == id) {
                        return message
                    }
                }
            }
        }
        return null
    }

    companion object {

        /**
         * The when branches are checked in order, so a message that matches several kinds is
         * handled only by the first branch that fits.
         */
        fun applyMessage(messageList: ChatMessageList, message: ChatMessage) {
            when (message) {
                is ChatMessageWithSid -> {
                    // A ChatMessageWithSid is never added. It only removes the last
                    // TextChatMessage, and does nothing if the list has none.
                    for (i in messageList.chatMessages.indices.reversed()) {
                        when (val m = messageList.chatMessages[i]) {
                            is TextChatMessage -> {
                                messageList.chatMessages.removeAt(i)
                                break
                            }
                        }
                    }
                }
                is ChatMessageWithDetail -> {
                    // Only one message of this kind is kept in the list
                    var exists = false
                    for (text in messageList.chatMessages.reversed()) {
                        if (text is ChatMessageWithDetail) {
                            exists = true
                            break
                        }
                    }
                    // When a detail message already exists, the new one is dropped without
                    // replacing it.
                    if (!exists) {
                        messageList.addMessage(message)
                    }
                }
                is ExtendedChatMessage -> {
                    messageList.addMessage(message)
                    // The counter goes up whether or not addMessage kept the message.
                    ++messageList.systemMessageCount
                }
                else -> {
                    val messageType = message.messageType
                    // Zero means "no type": such messages are appended without looking for an
                    // earlier entry. A non-zero type is matched against the newest entry of the
                    // same type.
                    if (messageType != 0) {
                        var found: ChatMessage? = null
                        for (i in messageList.chatMessages.indices.reversed()) {
                            val m = messageList.chatMessages[i]
                            if (m.messageType == messageType) {
                                found = m
                                break
                            }
                        }
                        if (found != null && found.messageType != 0) {
                            when (found.state) {
                                // If the earlier copy is still Sending, it is updated in place and
                                // the incoming object is discarded. Its remoteTimestamp changes
                                // only when the incoming message has one.
                                MessageState.Sending -> {
                                    found.state = message.state
                                    message.remoteTimestamp?.let {
                                        found.remoteTimestamp = it
                                    }
                                    found.timestamp = message.timestamp
                                    SdkLogger.logVerbose("Updated original chat message status: %d %s", found.messageType, found.state)
                                }
                                // A Failed or Resent entry is replaced by the incoming message;
                                // the counters stay unchanged on this path.
                                MessageState.Failed, MessageState.Resent -> {
                                    messageList.chatMessages.remove(found)
                                    messageList.addMessage(message)
                                }
                                else -> {
                                    // Any other state counts as already delivered, so the incoming
                                    // message is ignored.
                                    SdkLogger.logDebug("Ignore message because already sent: %d", found.messageType)
                                }
                            }
                        } else {
                            messageList.addMessage(message)
                            when (message) {
                                is EndUserTextMessage -> {
                                    ++messageList.userMessageCount
                                }
                                is ExtendedChatMessage -> {
                                    ++messageList.systemMessageCount
                                }
                            }
                        }
                        // Runs on the update, replace and append paths alike. The deactivation
                        // covers every MessageBase in the list, and QuickReplyMessage is one of
                        // those.
                        when (message) {
                            is EndUserTextMessage -> {
                                // Deactivate QuickReplyMessage
                                messageList.chatMessages.filterIsInstance<MessageBase>().forEach {
                                    it.active = false
                                }
                            }
                        }
                    } else {
                        // Untyped messages are appended, subject only to the remoteTimestamp
                        // duplicate check. Only end-user text is counted here.
                        messageList.addMessage(message)
                        when (message) {
                            is EndUserTextMessage -> {
                                ++messageList.userMessageCount
                            }
                        }
                    }
                }
            }
            // Runs after every branch, even when nothing changed, so each applied message triggers
            // one refresh.
            messageList.ready = true
            messageList.listener?.refreshMessages()
        }
    }
}
