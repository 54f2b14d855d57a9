package co.lorbemex.android

import co.lorbemex.android.data.chat.message.base.ChatMessage
import co.lorbemex.android.data.model.Chat
import co.lorbemex.android.modulemanager.entrypoints.cobrowse.Cobrowse

/** Chat session events and screen lifecycle that the chat service reports to the chat screen's presenter. */
internal interface ChatServiceListener {
    fun onChatError(code: Int, message: String?)
    fun onChatConnecting(chat: Chat)
    fun onChatQueued(chat: Chat, agent: Agent?)
    fun onChatAssigned(chat: Chat)
    fun onChatResumed(chat: Chat, agent: Agent?)
    fun onChatFinished(chat: Chat, agent: Agent?)
    fun onChatTransferred(chat: Chat, agent: Agent)
    fun onChatClosed()
    fun onChatStatusChanged(chat: Chat)
    fun onSystemMessage(message: String)
    fun onCobrowseStateChanged(state: Cobrowse.State)
    /**
     * Shows or hides the progress indicator.
     */
    fun setProgressVisible(visible: Boolean)
    fun onResume()
    fun onPause()
    fun onStop()
    fun onHidden()
    /**
     * One call can carry a batch of messages, or none at all.
     */
    fun onMessagesReceived(vararg items: ChatMessage)
    /**
     * session may be null, but chat is always given.
     */
    fun onSessionChanged(session: VirtualAgentSettings?, chat: Chat)
    fun showCobrowseFeature()
    fun hideCobrowseFeature()
    /**
     * The boolean reports whether the listener handled the action.
     */
    fun handleSmartAction(requestType: RequestType): Boolean
    fun sendPendingMessage()
}
