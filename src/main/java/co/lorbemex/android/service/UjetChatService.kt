package co.lorbemex.android.service

import android.app.Notification
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import co.lorbemex.android.AgentManager
import co.lorbemex.android.AppUtils
import co.lorbemex.android.BaseMessage
import co.lorbemex.android.CallTransportOptions
import co.lorbemex.android.ChatAccessTokenFetcherImpl
import co.lorbemex.android.ChatFinishCallback
import co.lorbemex.android.ChatMessageList
import co.lorbemex.android.ChatMessageParser
import co.lorbemex.android.ChatMessagePreview
import co.lorbemex.android.ChatNotificationHelper
import co.lorbemex.android.ChatQueueState
import co.lorbemex.android.ChatRefresher
import co.lorbemex.android.ChatServiceListener
import co.lorbemex.android.ChatStarter
import co.lorbemex.android.ChatViewListener
import co.lorbemex.android.CommunicationService
import co.lorbemex.android.CreateChatFallback
import co.lorbemex.android.EndUserLoadTask
import co.lorbemex.android.EndUserResponseHandler
import co.lorbemex.android.SdkLogger
import co.lorbemex.android.MessageState
import co.lorbemex.android.R
import co.lorbemex.android.SequenceCounter
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.ServiceValueSetter
import co.lorbemex.android.EndUserTextMessage
import co.lorbemex.android.UjetAgent
import co.lorbemex.android.UseCase
import co.lorbemex.android.VirtualAgentSettings
import co.lorbemex.android.app.chat.UjetChatActivity
import co.lorbemex.android.data.chat.message.base.ChatMessage
import co.lorbemex.android.data.model.Chat
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatMessage as TransportMessage
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatTransport
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatTransportFactory
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatTransportListener
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatTransportState
import co.lorbemex.android.modulemanager.entrypoints.cobrowse.Cobrowse
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import java.util.Date

/**
 * Foreground service that runs one support chat: it creates the chat for the chosen menu, polls it
 * through ChatRefresher, connects the chat transport once the chat is assigned, parses the incoming
 * messages into messageList and reports every change to chatServiceListener (the chat screen).
 * As ChatViewListener it carries out what the chat screen's presenter asks (send, end, refresh).
 */
class UjetChatService : CommunicationService(), ChatStarter.ChatCallback, CreateChatFallback,
    ChatRefresher.ChatListener, ChatViewListener {

    /** The end user's chat identity, written by ServiceValueSetter when the access token arrives. */
    val chatState = MutableStateFlow<String?>(null)
    val agentManager = AgentManager()
    /** Hands out the local ids of messages made on this device. */
    val localIdGenerator = SequenceCounter()
    internal val messageList = ChatMessageList()
    /** A screen that binds later is brought up to the current chat state at once. */
    internal var chatServiceListener: ChatServiceListener? = null
        set(value) {
            field = value
            val chat = chatRefresher?.chat
            if (value != null && chat != null) {
                lastStatus = null
                onChatUpdated(chat)
            }
        }
    internal var chatParser: ChatMessageParser? = null
    var chatRefresher: ChatRefresher? = null
    private var chatStarter: ChatStarter? = null
    private var chatTransport: ChatTransport<OutgoingMessage>? = null
    private var notificationHelper: ChatNotificationHelper? = null
    private var lastStatus: ChatQueueState? = null
    private var lastError: String? = null

    override val sessionStateListener: Cobrowse.SessionStateListener =
        Cobrowse.SessionStateListener { state ->
            SdkLogger.logInfo("Cobrowse session changed to $state. Chat: ${chatRefresher?.chat?.id}")
            chatServiceListener?.onCobrowseStateChanged(state)
        }

    override fun onCreate() {
        super.onCreate()
        SdkLogger.logVerbose("UjetChatService created")
        val helper = ChatNotificationHelper(this)
        notificationHelper = helper
        startForeground(NOTIFICATION_ID, buildNotification(helper))

        val starter = ChatStarter(
            this, ujetContext, apiManager, ServiceProvider.provideChooseLanguage(this),
            ServiceProvider.provideUseCaseHandler(), localRepository
        )
        chatStarter = starter
        chatRefresher = ChatRefresher(apiManager, starter).also { it.listener = this }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val menuId = intent?.getIntExtra("menu_id", 0) ?: 0
        // A running chat ignores further starts; only a menu id creates a new chat.
        if (chatRefresher?.chat == null) {
            if (menuId > 0) {
                chatStarter?.createChat(menuId, this)
            } else {
                SdkLogger.logWarningMessage("Invalid arguments: menu id doesn't exist")
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        SdkLogger.logDebug("Chat service destroy")
        chatRefresher?.let {
            it.listener = null
            it.isActive = false
        }
        chatTransport?.disconnect()
        chatTransport = null
        if (Cobrowse.getSessionState() != Cobrowse.State.INACTIVE) {
            stopSession()
        }
        chatServiceListener = null
        localRepository.setChat(null)
        stopForeground(true)
        super.onDestroy()
    }

    override fun onChatCreated(chat: Chat) {
        SdkLogger.logInfo("Chat %d created", chat.id)
        val refresher = chatRefresher ?: return
        refresher.chat = chat
        refresher.isActive = true
        chatParser = ChatMessageParser(
            this, ServiceProvider.provideSerializer(), uploadRepository, ujetContext,
            agentManager, refresher, localIdGenerator
        )
        // The stored end user fills the parser's name placeholders.
        ServiceProvider.provideUseCaseHandler().execute(
            ServiceProvider.provideEndUserLoadTask(this) as UseCase<EndUserLoadTask.Params, EndUserLoadTask.Result>,
            EndUserLoadTask.Params(),
            EndUserResponseHandler(this)
        )
        chatServiceListener?.onChatConnecting(chat)
        onChatUpdated(chat)
        refresher.scheduleRefresh()
        UjetChatActivity.start(this)
    }

    /** Opens the chat screen with the error, which UjetChatActivity hands to its fragment. */
    override fun onError(code: Int, errorMessage: String?) {
        SdkLogger.logWarningMessage("Failed to create a chat: [%d] %s", code, errorMessage)
        lastError = errorMessage
        val intent = Intent(this, UjetChatActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            .putExtra("error_code", code)
            .putExtra("error_message", errorMessage)
        startActivity(intent)
        stopSelf()
    }

    override fun showFallback() {
        onError(0, null)
    }

    override fun onChatUpdated(chat: Chat) {
        localRepository.setChat(chat)
        val listener = chatServiceListener
        val agent = chat.agent
        if (agent != null) {
            val identity = AgentManager.identityOf(agent)
            val known = agentManager.agents[identity] != null
            if (!known) {
                agentManager.agents.add(UjetAgent(type = "agent", agent = agent))
                agentManager.addIdentity(identity)
                // A new agent on an already assigned chat means the chat was transferred.
                if (lastStatus == ChatQueueState.Assigned) listener?.onChatTransferred(chat, agent)
            }
        }
        if (Cobrowse.isEnabled() && chat.hasCobrowseFeature()) listener?.showCobrowseFeature() else listener?.hideCobrowseFeature()

        val status = chat.chatStatus
        if (status == lastStatus) return
        lastStatus = status
        listener?.onChatStatusChanged(chat)
        when (status) {
            ChatQueueState.Queued -> listener?.onChatQueued(chat, agent)
            ChatQueueState.Assigned, ChatQueueState.VaAssigned -> {
                // an agent took the chat: it may be rated once it ends (as the call service does once connected)
                localRepository.rateRepository.setChatRatingPending(chat)
                connectTransport(chat)
                listener?.onChatAssigned(chat)
            }
            ChatQueueState.Finished, ChatQueueState.Canceled, ChatQueueState.Failed -> chatRefresher?.closeChat()
        }
    }

    override fun onChatEnded(chat: Chat) {
        SdkLogger.logInfo("Chat %d ended", chat.id)
        chatServiceListener?.onChatFinished(chat, chat.agent)
        if (!AppUtils.isAppInForeground(this)) {
            notificationHelper?.showNotification(NOTIFICATION_ID + 1, getString(R.string.ujet_chat_notification_ended))
        }
        stopSelf()
    }

    override fun onChatClosed() {
        chatServiceListener?.onChatClosed()
    }

    override fun onChatError(settings: VirtualAgentSettings?) {
        val chat = chatRefresher?.chat ?: return
        chatServiceListener?.onSessionChanged(settings, chat)
    }

    override fun onChatEvent(message: String, statusCode: Int, body: String?) {
        SdkLogger.logWarningMessage("Chat event %s: [%d] %s", message, statusCode, body)
        lastError = body ?: message
        chatServiceListener?.onChatError(statusCode, body)
    }

    override fun onChatRefresh() {
        chatRefresher?.refreshChat()
    }

    override fun onChatStarted(chat: Chat) {
        chatServiceListener?.onChatResumed(chat, chat.agent)
    }

    /** Adds a message made on this device (not received from the transport) to the chat. */
    internal fun addLocalSystemMessage(message: ChatMessage) {
        messageList.postMessage(message)
        chatServiceListener?.onMessagesReceived(message)
    }

    fun startCobrowse(chat: Chat, initiatedBy: String) {
        startCobrowseSession(chat, initiatedBy)
    }

    fun initializeCobrowse(chat: Chat, initiatedBy: String) = startCobrowse(chat, initiatedBy)

    override fun startSession(sessionCode: String, deviceId: String) {
        SdkLogger.logInfo("Cobrowse session %s started for chat %d", sessionCode, chatRefresher?.chat?.id ?: 0)
    }

    override fun onActivationRequested() {
        chatServiceListener?.onCobrowseStateChanged(Cobrowse.State.PENDING)
    }

    override fun onSessionError() {
        chatServiceListener?.onCobrowseStateChanged(Cobrowse.State.INACTIVE)
    }

    override fun onRemoteControlRequested() {
        chatServiceListener?.onCobrowseStateChanged(Cobrowse.getSessionState())
    }

    override fun onEndCommunication() {
        endChat()
    }

    override fun onCloseSdk() {
        endChat()
    }

    /** Asks the server to finish the chat; ChatFinishCallback closes it, which stops the service. */
    private fun endChat() {
        val refresher = chatRefresher
        val chat = refresher?.chat
        if (refresher == null || chat == null) {
            stopSelf()
            return
        }
        apiManager.updateChat(chat.id, ChatQueueState.Finished, ChatFinishCallback(refresher, chat.id))
    }

    private fun connectTransport(chat: Chat) {
        if (chatTransport != null) return
        val channel = chat.channel ?: return
        val factory = EntryPointFactory.provideEntryPoint(ChatTransportFactory::class.java)
        chatTransport = factory.createChatTransport(
            this, channel, chat.getRegion(), transportListener,
            ChatAccessTokenFetcherImpl(apiManager, chat.id, localRepository, ServiceValueSetter(this)),
            CallTransportOptions.defaultOptions
        ).also { it.connect() }
    }

    private fun buildNotification(helper: ChatNotificationHelper): Notification =
        helper.getNotificationBuilder(CHANNEL_ID)
            .setContentTitle(AppUtils.getAppLabel(this))
            .setContentText(getString(R.string.ujet_chat_title))
            .setSmallIcon(R.drawable.ujet_ic_chat)
            .setContentIntent(helper.getNotificationIntent(NOTIFICATION_ID))
            .setOngoing(true)
            .build()

    override fun showLoading() {
        chatServiceListener?.setProgressVisible(true)
    }

    override fun isReady(): Boolean = chatTransport?.state == ChatTransportState.CONNECTED

    /** 1 tells the agent the end user is typing, anything else that typing stopped. */
    override fun setStatus(status: Int) {
        if (status == 1) chatTransport?.onTypingStarted() else chatTransport?.onTypingStopped()
    }

    override fun getLastError(): String? = lastError

    /** Called with who ended the chat ("end_user", "agent" or "timeout"); only the end user's end is sent. */
    override fun openUrl(url: String) {
        SdkLogger.logInfo("Chat ended by %s", url)
        if (url == "end_user") endChat()
    }

    override fun refresh() {
        chatRefresher?.refreshChat()
    }

    override fun finishFlow() {
        stopSelf()
    }

    /** Starts a new chat for the menu last chosen (the stored chat's menu). */
    override fun startChat() {
        chatStarter?.createChat(ujetContext.lastMenuId ?: return, this)
    }

    /** Shows the end user's message and sends it; false when the transport is not connected. */
    @Suppress("EXPOSED_PARAMETER_TYPE")
    override fun canHandle(message: BaseMessage): Boolean {
        val transport = chatTransport
        val connected = transport != null && transport.state == ChatTransportState.CONNECTED
        message.state = if (connected) MessageState.Sending else MessageState.Failed
        messageList.postMessage(message)
        if (connected) transport?.send(OutgoingMessage(message))
        return connected
    }

    /** Sends a text typed by the end user. */
    override fun containsItem(id: String): Boolean {
        val localId = localIdGenerator.counter.incrementAndGet()
        return canHandle(EndUserTextMessage(localId, Date(), id).apply { this.localId = localId })
    }

    /** Sends the text being typed as the chat preview. */
    override fun removeItem(id: String) {
        chatTransport?.sendMessagePreview(ChatMessagePreview(id, ChatMessagePreview.dateFormat.format(Date())))
    }

    override fun isEnabled(): Boolean = chatRefresher?.isActive == true

    override fun logMessage(message: String) {
        SdkLogger.logInfo(message)
    }

    /** What the transport sends for an end user's message. */
    internal class OutgoingMessage(val message: BaseMessage) : TransportMessage {
        override fun toJson(): JSONObject = message.toJson()
    }

    private val transportListener = object : ChatTransportListener<OutgoingMessage> {
        override fun onTransportStateChanged(state: ChatTransportState) {
            SdkLogger.logInfo("Chat transport state: %s", state)
            chatServiceListener?.setProgressVisible(state == ChatTransportState.CONNECTING)
            if (state == ChatTransportState.CONNECTED) chatServiceListener?.sendPendingMessage()
        }

        override fun onMessageReceived(id: String, body: String, authorIdentity: String, date: Date, messageIndex: Long) {
            val messages = chatParser?.toChatMessages(id, body, authorIdentity, date, messageIndex, chatState.value.orEmpty())
                ?.filterNotNull() ?: return
            messages.forEach { messageList.postMessage(it) }
            chatServiceListener?.onMessagesReceived(*messages.toTypedArray())
        }

        override fun onMessageSent(chatMessage: OutgoingMessage) {
            chatMessage.message.state = MessageState.Sent
            chatServiceListener?.onMessagesReceived(chatMessage.message)
        }

        override fun onMessageSendFailed(message: OutgoingMessage) {
            SdkLogger.logWarningMessage("Failed to send chat message %d", message.message.localId)
            message.message.state = MessageState.Failed
            chatServiceListener?.onMessagesReceived(message.message)
        }

        override fun onMemberLeft(identity: String) {
            agentManager.identityStates.remove(identity)
        }

        override fun onMemberJoined(identity: String) {
            agentManager.addIdentity(identity)
        }

        override fun onTypingStarted(identity: String) {
            SdkLogger.logVerbose("%s is typing", identity)
        }

        override fun onTypingEnded(identity: String) {
            SdkLogger.logVerbose("%s stopped typing", identity)
        }
    }

    companion object {
        private const val CHANNEL_ID = "ujet_chat_channel"
        private const val NOTIFICATION_ID = 100021

        @JvmStatic
        fun start(context: Context, menuId: Int) {
            val intent = Intent(context, UjetChatService::class.java)
            intent.putExtra("menu_id", menuId)
            ContextCompat.startForegroundService(context, intent)
        }
    }
}
