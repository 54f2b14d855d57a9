/*
 * Keeps a local copy of one chat current by polling the API. scheduleRefresh queues a delayed
 * pollChat through DelayedExecutor: every 5 seconds while the chat is queued and every 30 seconds
 * otherwise. Each poll response or failure clears refreshScheduled and, while the chat is still
 * refreshable, schedules the next poll, so polling runs as a chain. refreshChat makes a one-off
 * fetch outside that chain. Updates are applied only when the returned chat has the current chat's
 * id, and the listener hears of them through onChatUpdated.
 */
package co.lorbemex.android

import co.lorbemex.android.data.model.Chat
import java.net.HttpURLConnection

class ChatRefresher(private val apiManager: ApiManager,
                     private val chatFactory: ChatStarter
) {
    interface ChatListener {
        fun onChatClosed()

        fun onChatEnded(chat: Chat)

        fun onChatError(settings: VirtualAgentSettings?)

        fun onChatEvent(message: String, statusCode: Int, body: String?)

        fun onChatRefresh()

        fun onChatStarted(chat: Chat)

        fun onChatUpdated(chat: Chat)
    }

    companion object {
        private const val INTERVAL = 1000 * 5L //Wait a fixed amount of time before refreshing
        private const val LONG_INTERVAL = 1000 * 30L //Used once the chat is no longer queued

        /**
         * A response for another chat, or one that arrives after closeChat has cleared the chat,
         * is dropped.
         */
        internal fun applyChatUpdate(chatRefresher: ChatRefresher, updatedChat: Chat) {
            if (chatRefresher.chat != null && chatRefresher.chat!!.id == updatedChat.id) {
                chatRefresher.chat = updatedChat
                val listener = chatRefresher.listener
                listener?.onChatUpdated(updatedChat)
            }
        }

        private fun pollChat(chatRefresher: ChatRefresher) {
            // If the refresher stopped being refreshable between scheduling and running, the flag
            // is cleared and the chain ends until scheduleRefresh is called again.
            if (chatRefresher.isRefreshable && chatRefresher.chat != null) {
                val chat = chatRefresher.chat!!
                val id = chat.id
                chatRefresher.apiManager.getChat(id, object : ApiCallback<Chat> {
                    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<Chat>) {
                        // Cleared before rescheduling; otherwise scheduleRefresh would find it
                        // still set and do nothing.
                        chatRefresher.refreshScheduled = false
                        if (chatRefresher.isRefreshable) {
                            val updatedChat = response.body
                            // A non-200 status or an empty body skips the update, but polling
                            // still continues.
                            if (response.statusCode == HttpURLConnection.HTTP_OK && updatedChat != null) {
                                applyChatUpdate(chatRefresher, updatedChat)
                            }
                            chatRefresher.scheduleRefresh()
                        }
                    }

                    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
                        chatRefresher.refreshScheduled = false
                        if (chatRefresher.isRefreshable) {
                            chatRefresher.scheduleRefresh()
                        }
                    }
                })
            } else {
                chatRefresher.refreshScheduled = false
            }
        }
    }

    var chat: Chat? = null
    var isActive = false

    var isPaused = false

    /**
     * True while a poll is queued or in flight, so scheduleRefresh cannot start a second chain.
     */
    private var refreshScheduled = false

    var retryCount = 0
    var listener: ChatListener? = null

    /**
     * Clearing the chat, deactivating or pausing stops the polling chain at its next step.
     */
    val isRefreshable: Boolean
        get() = chat != null && isActive && !isPaused


    fun refreshChat() {
        val chat = chat ?: return
        val id = chat.id
        // Unlike pollChat, this fetch neither checks isRefreshable nor schedules another refresh.
        apiManager.getChat(id, object : ApiCallback<Chat> {
            override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<Chat>) {
                val updatedChat = response.body
                if (response.statusCode == HttpURLConnection.HTTP_OK && updatedChat != null) {
                    applyChatUpdate(this@ChatRefresher, updatedChat)
                } else {
                    SdkLogger.logWarningMessage(
                        "Failed to refresh chat %d", id)
                }
            }

            override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
                SdkLogger.logWarning(throwable,
                    "Failed to refresh chat %d", id)
            }
        })
    }

    /**
     * isActive is cleared first, so a poll already queued finds the refresher not refreshable. The
     * listener gets the chat before it is set to null.
     */
    fun closeChat() {
        isActive = false
        if (listener != null && chat != null) {
            listener!!.onChatEnded(chat!!)
        }
        chat = null
    }

    fun scheduleRefresh() {
        if (isRefreshable && !refreshScheduled) {
            val task = Runnable {
                pollChat(this@ChatRefresher)
            }
            var interval = INTERVAL
            val chat = chat
            // Example: a Queued chat is polled again after 5000 ms; a chat in any other status,
            // after 30000 ms.
            if (chat != null && chat.chatStatus != ChatQueueState.Queued) interval = LONG_INTERVAL

            DelayedExecutor.schedule(task, interval)
            // Set right after queuing, so a second call before the task runs does nothing.
            refreshScheduled = true
        }
    }
}
