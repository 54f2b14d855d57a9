/*
 * Shows the owner's chat inbox. On each resume it asks WagOwnerChatClientViewModel for the inbox
 * and turns the returned channels into ChatInboxItem rows. For every row with a real conversation,
 * it asks the Twilio client for that conversation and, through WagChatViewModel, for its last
 * message. onLastMessages, reached through the static dispatchLastMessages, fills each row's last
 * message and unread value and counts down unanswered. The adapter gets the full list only once
 * every conversation has answered or failed. A new-message notification reloads the whole inbox,
 * and subclasses supply the date format, the empty layout and how messages and counts are set.
 */
package com.galtara.owner.ui.chat

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.galtara.chatlibrary.BasicChatClient
import com.galtara.chatlibrary.viewmodel.WagChatViewModel
import com.galtara.commons.util.ImageUtils
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.chat.ChatInboxResponse
import com.galtara.owner.ui.chat.model.ChatInboxItem
import com.galtara.owner.ui.chat.model.ChatInboxSession
import com.galtara.owner.ui.chat.model.MessageItem
import com.galtara.owner.ui.chat.viewholder.ChatInboxViewHolder
import com.galtara.owner.ui.chat.viewmodel.WagOwnerChatClientViewModel
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.WagApp
import com.lanvaria.wagandroid554504.databinding.ActivityChatInboxBinding
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.stfalcon.chatkit.dialogs.DialogsListAdapter
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.ConversationsClientListener
import com.twilio.util.ErrorInfo
import com.twilio.conversations.Message
import com.twilio.conversations.User
import java.util.Date
import timber.log.Timber

/**
 * Base of the chat inbox: lists the owner's chat channels with the last message of each, and opens
 * a channel on tap. The subclass formats dates, counts and the empty state.
 */
abstract class BaseChatInboxActivity : BaseActivity(), ConversationsClientListener {
    lateinit var binding: ActivityChatInboxBinding
    /**
     * The app-wide client from WagApp. Its conversationsClient may be null, and then no last
     * messages are fetched.
     */
    var basicClient: BasicChatClient? = null
    var wagOwnerChatClientViewModel: WagOwnerChatClientViewModel? = null
    var wagChatViewModel: WagChatViewModel? = null
    val chatInboxResponseObserver = BaseChatInboxObserver(this, 0)
    val getLastMessageObserver = BaseChatInboxObserver(this, 1)
    /**
     * Rows of the latest inbox response, cleared and rebuilt for each one. Last-message answers
     * find their row here by channel id.
     */
    private val inboxItems = ArrayList<ChatInboxItem>()
    /** Conversations whose last message has not come back yet: the rows are bound once none is left. */
    private var unanswered = 0
    private lateinit var dialogsListAdapter: DialogsListAdapter<ChatInboxItem>

    abstract fun setupObservers()
    abstract fun dateFormatter(date: Date?): String?
    abstract fun showEmptyLayout()
    abstract fun hideEmptyLayout()
    abstract fun setUnreadMessageCount(item: ChatInboxItem, value: Long)
    abstract fun setLastMessage(chatInboxItem: ChatInboxItem, messageItem: MessageItem)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatInboxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActionBarUtils.setupWithToolbarLegacy(this, title?.toString(), binding.toolbar.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Every row's avatar goes through bindUserAvatar.
        dialogsListAdapter = DialogsListAdapter(R.layout.item_chat_inbox, ChatInboxViewHolder::class.java) { imageView, url, payload ->
            bindUserAvatar(imageView, url, payload)
        }
        // A null formatted date is shown as an empty string.
        dialogsListAdapter.setDatesFormatter { dateFormatter(it) ?: "" }
        dialogsListAdapter.setOnDialogClickListener { item -> ChatMessageActivity.launchChat(this, item.chatInboxItemResponse) }
        binding.dialogsList.adapter = dialogsListAdapter

        basicClient = WagApp.getBasicChatClient()
        // Both view models are scoped to this activity through ViewModelProvider(this), so they
        // outlive configuration changes.
        wagOwnerChatClientViewModel = ViewModelProvider(this)[WagOwnerChatClientViewModel::class.java].also {
            it.setWagOwnerChatClientLiveData(apiClient, mWagUserManager)
        }
        wagChatViewModel = ViewModelProvider(this)[WagChatViewModel::class.java].also { model ->
            basicClient?.let { model.setWagChatLiveData(it) }
        }
        // The listener is attached only if the client already exists at creation time. A client
        // created later does not notify this screen.
        basicClient?.conversationsClient?.addListener(this)
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // The progress dialog shown here is dismissed when the response reaches
        // onChatInboxResponse.
        showProgressDialog()
        wagOwnerChatClientViewModel?.ownerChatInboxLiveData?.getChatInbox()
    }

    override fun onDestroy() {
        basicClient?.conversationsClient?.removeListener(this)
        super.onDestroy()
    }

    /** Asks each channel's conversation for its last message, then shows the channels. */
    private fun onChatInboxResponse(response: ChatInboxResponse?) {
        dismissProgressDialog()
        // The response is also kept in the ChatInboxSession singleton.
        ChatInboxSession.instance().chatInboxResponse = response
        inboxItems.clear()
        response?.chatChannels.orEmpty().forEach { inboxItems.add(ChatInboxItem(it)) }
        if (inboxItems.isEmpty()) showEmptyLayout() else hideEmptyLayout()
        // The closure receives true when any row has channel id "-1" and the vet chat service
        // type.
        BaseChatInboxActivityObserveVetPendingLiveDataClosure(this)(inboxItems.any {
            it.chatInboxItemResponse.channelId == "-1" && it.chatInboxItemResponse.walkTypeId == WagServiceType.VET_CHAT.value
        })
        val client = basicClient?.conversationsClient
        // Rows with channel id "-1" have no conversation to query. With no client, no row is
        // queried and the list is bound at once, without last messages.
        val chats = inboxItems.filter { client != null && it.getChannelId() != "-1" }
        // Example: with three channels, one of them "-1", two requests go out and unanswered is 2.
        // The first answer only refreshes the list; the second binds it.
        unanswered = chats.size
        if (chats.isEmpty()) dialogsListAdapter.setItems(inboxItems)
        chats.forEach { item ->
            client?.getConversation(item.getChannelId(), object : CallbackListener<Conversation> {
                override fun onSuccess(result: Conversation) {
                    // Requests only the latest message of the conversation.
                    wagChatViewModel?.chatMessageLiveData?.getLastMessages(result, 1)
                }

                override fun onError(errorInfo: ErrorInfo) {
                    BaseChatInboxActivityGetConversationsClosure2x2(null)
                    Timber.e("conversation %s: %s", item.getChannelId(), errorInfo)
                    // A failed lookup still counts as an answer, so the countdown reaches zero and
                    // the list is bound.
                    onLastMessages(null)
                }
            })
        }
    }

    /**
     * Each call is one conversation's answer, and null means the lookup failed. Messages for
     * channels not in inboxItems are skipped. unanswered is decremented only while positive, so an
     * answer that arrives after the list is bound only refreshes it.
     */
    private fun onLastMessages(messages: List<*>?) {
        // Without a client the identity is empty, so every message counts as written by someone
        // else.
        val identity = basicClient?.conversationsClient?.myIdentity ?: ""
        messages?.filterIsInstance<Message>()?.forEach { message ->
            val item = inboxItems.firstOrNull { it.getChannelId() == message.conversationSid } ?: return@forEach
            setLastMessage(item, MessageItem(null, message, null, identity))
            // The unread value is only 1 or 0: it is 1 when the latest message came from someone
            // else.
            setUnreadMessageCount(item, if (message.author != identity) 1L else 0L)
        }
        // a row bound before its last message is known keeps that message hidden (ChatInboxViewHolder)
        if (unanswered > 0 && --unanswered == 0) dialogsListAdapter.setItems(inboxItems) else dialogsListAdapter.notifyDataSetChanged()
    }

    /**
     * Any new message reloads the whole inbox, which rebuilds the rows and restarts the countdown.
     */
    override fun onNewMessageNotification(conversationSid: String?, messageSid: String?, messageIndex: Long) {
        wagOwnerChatClientViewModel?.ownerChatInboxLiveData?.getChatInbox()
    }

    override fun onConversationAdded(conversation: Conversation?) {}
    override fun onConversationUpdated(conversation: Conversation?, reason: Conversation.UpdateReason?) {}
    override fun onConversationDeleted(conversation: Conversation?) {}
    override fun onConversationSynchronizationChange(conversation: Conversation?) {}
    override fun onError(errorInfo: ErrorInfo?) { Timber.e("chat client: %s", errorInfo) }
    override fun onUserUpdated(user: User?, reason: User.UpdateReason?) {}
    override fun onUserSubscribed(user: User?) {}
    override fun onUserUnsubscribed(user: User?) {}
    override fun onClientSynchronization(status: ConversationsClient.SynchronizationStatus?) {}
    override fun onNotificationSubscribed() {}
    override fun onNotificationFailed(errorInfo: ErrorInfo?) {}
    override fun onConnectionStateChange(state: ConversationsClient.ConnectionState?) {}
    override fun onTokenExpired() {}
    override fun onTokenAboutToExpire() {}

    companion object {
        @JvmStatic
        fun bindUserAvatar(imageView: ImageView, url: String?, payload: Any?) {
            ImageUtils.setCircularImageView(imageView, url, R.drawable.ic_user_circular)
        }

        @JvmStatic
        fun dispatchChatInboxResponse(activity: BaseChatInboxActivity, response: ChatInboxResponse?) = activity.onChatInboxResponse(response)

        @JvmStatic
        fun dispatchLastMessages(activity: BaseChatInboxActivity, messages: List<*>?) = activity.onLastMessages(messages)
    }
}
