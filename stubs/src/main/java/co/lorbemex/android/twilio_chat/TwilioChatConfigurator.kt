// Stand-in for the support SDK's Twilio chat module (not served here): a Configurable that registers a
// ChatTransportFactory, whose transport carries the chat over the Twilio Conversations stand-in (com.twilio.conversations).
package co.lorbemex.android.twilio_chat

import android.content.Context
import co.lorbemex.android.modulemanager.Configurable
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.common.Logger
import co.lorbemex.android.modulemanager.common.chat.ChatAccessTokenFetcher
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatMessage
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatTransport
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatTransportFactory
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatTransportListener
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatTransportState
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationListener
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.Message
import com.twilio.conversations.Participant
import com.twilio.util.ErrorInfo

/** Found by ModuleManager through META-INF/services. */
class TwilioChatConfigurator : Configurable {
    override fun configure(configurationsMap: Map<String, Any>) {
        EntryPointFactory.registerEntryPoint(ChatTransportFactory::class.java, TwilioChatTransportFactory)
    }
}

object TwilioChatTransportFactory : ChatTransportFactory {
    override val transportType = "twilio"
    override val transportVersion = "stand-in"

    override fun <T : ChatMessage> createChatTransport(
        context: Context,
        channelId: String,
        region: String?,
        chatTransportListener: ChatTransportListener<T>,
        chatAccessTokenFetcher: ChatAccessTokenFetcher,
        logger: Logger
    ): ChatTransport<T> = TwilioChatTransport(context, channelId, chatTransportListener, chatAccessTokenFetcher, logger)
}

/** Joins the chat's conversation (channelId) with the token the SDK fetches, and relays its messages both ways. */
internal class TwilioChatTransport<T : ChatMessage>(
    private val context: Context,
    private val channelId: String,
    private val listener: ChatTransportListener<T>,
    private val tokenFetcher: ChatAccessTokenFetcher,
    private val logger: Logger
) : ChatTransport<T>, ConversationListener {

    private var conversation: Conversation? = null

    override var state = ChatTransportState.DISCONNECTED
        private set(value) {
            field = value
            listener.onTransportStateChanged(value)
        }

    override fun connect() {
        if (state == ChatTransportState.CONNECTING || state == ChatTransportState.CONNECTED) return
        state = ChatTransportState.CONNECTING
        tokenFetcher.fetch(TwilioChatTransportFactory.transportType, { token ->
            ConversationsClient.create(context, token, ConversationsClient.Properties.newBuilder().createProperties(),
                object : CallbackListener<ConversationsClient> {
                    override fun onSuccess(result: ConversationsClient) = join(result)
                    override fun onError(errorInfo: ErrorInfo) = fail(errorInfo)
                })
        }, {
            logger.w("Failed to fetch the chat access token")
            state = ChatTransportState.ERROR
        })
    }

    private fun join(client: ConversationsClient) {
        client.getConversation(channelId, object : CallbackListener<Conversation> {
            override fun onSuccess(result: Conversation) {
                if (state != ChatTransportState.CONNECTING) return      // disconnected meanwhile
                conversation = result
                result.addListener(this@TwilioChatTransport)
                state = ChatTransportState.CONNECTED
                // the messages sent before this device joined (a resumed chat)
                result.getLastMessages(100) { messages -> messages.forEach(::onMessageAdded) }
            }

            override fun onError(errorInfo: ErrorInfo) = fail(errorInfo)
        })
    }

    private fun fail(error: ErrorInfo) {
        logger.w("Chat transport failed: %s", error.message ?: "")
        state = ChatTransportState.ERROR
    }

    override fun disconnect() {
        conversation = null
        if (state != ChatTransportState.DISCONNECTED) state = ChatTransportState.DISCONNECTED
    }

    override fun onTypingStarted() {
        conversation?.typing()
    }

    /** The conversation ends typing by itself: nothing to send. */
    override fun onTypingStopped() {}

    override fun send(chatMessage: T) {
        val target = conversation ?: return listener.onMessageSendFailed(chatMessage)
        target.prepareMessage().setBody(chatMessage.toJson().toString()).build().send(object : CallbackListener<Message> {
            override fun onSuccess(result: Message) = listener.onMessageSent(chatMessage)
            override fun onError(errorInfo: ErrorInfo) = listener.onMessageSendFailed(chatMessage)
        })
    }

    /** A preview of what the end user is typing goes to the agents as typing. */
    override fun sendMessagePreview(chatMessage: ChatMessage) = onTypingStarted()

    override fun onMessageAdded(message: Message) {
        if (conversation == null) return
        listener.onMessageReceived(message.sid, message.body ?: "", message.author, message.dateCreatedAsDate, message.messageIndex)
    }

    override fun onParticipantAdded(participant: Participant) = listener.onMemberJoined(participant.identity)
    override fun onParticipantDeleted(participant: Participant) = listener.onMemberLeft(participant.identity)
    override fun onTypingStarted(conversation: Conversation, participant: Participant) = listener.onTypingStarted(participant.identity)
    override fun onTypingEnded(conversation: Conversation, participant: Participant) = listener.onTypingEnded(participant.identity)
    override fun onMessageUpdated(message: Message, reason: Message.UpdateReason) {}
    override fun onMessageDeleted(message: Message) {}
    override fun onParticipantUpdated(participant: Participant, reason: Participant.UpdateReason) {}
    override fun onSynchronizationChanged(conversation: Conversation) {}
}
