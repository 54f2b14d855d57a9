/*
 * Turns chat service callbacks (connecting, queued, assigned, resumed, transferred, finished,
 * closed, status and cobrowse changes, incoming messages) into calls that set what the chat view
 * shows: chat area, input field, agent info, subtitle, smart action and cobrowse controls. The
 * shared flags chatEnded and isPending, plus the stored session, shape those decisions. chatEnded
 * also gates updateInputEnabled, so once it is set input can only be switched off. Smart actions
 * come from the local repository's ongoing action and are shown only if nothing blocks them.
 * Ending a chat leads to finishOrRate, which picks a rating screen, a rating prompt or closing the
 * view.
 */
package co.lorbemex.android

import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.data.chat.message.base.ChatMessage
import co.lorbemex.android.data.model.Chat
import co.lorbemex.android.modulemanager.entrypoints.cobrowse.Cobrowse
import java.util.Timer

internal class ChatPresenter(
    val chatView: ChatView,
    val ujetContext: UjetContext,
    private val biometricsVerification: BiometricVerifier,
    private val localRepository: LocalRepository,
    val chatServiceInteractor: ChatViewListener,
    val useCaseHandler: UseCaseHandler,
    private val companyUseCase: GetCompany,
    val menuUseCase: ChatRequests,
    private val selectedMenuIdUseCase: TokenLookupUseCase,
    private val apiManager: ApiManager
) : ChatServiceListener {
    /**
     * Null until onSessionChanged runs; while null, updateSmartActionVisibility keeps the
     * skip-virtual-agent control hidden.
     */
    private var session: VirtualAgentSettings? = null
    /**
     * JVM callers set this through markChatEnded; once it is true, updateInputEnabled ignores
     * requests to allow input.
     */
    @set:JvmName("markChatEnded") var chatEnded: Boolean = false
    /**
     * While true, onChatQueued skips all its view updates and onChatStatusChanged enables input
     * whatever the status; assigned, resumed and finished clear it.
     */
    var isPending: Boolean = false
    var hasBeenShown: Boolean = false

    private val timer = Timer()
    private var pollingTask: TypingTimerTask? = null

    /**
     * Input is disabled before the flag is stored, and disabling always passes the guard in
     * updateInputEnabled; passing false still leaves input disabled.
     */
    fun setChatEnded(ended: Boolean) {
        chatView.refreshMessages()
        updateInputEnabled(false)
        chatView.setInputEnabled(false)
        chatEnded = ended
        chatView.showEnded(ended)
    }

    /**
     * The subtitle comes from systemMessage if it is non-empty, else the view's current title if
     * non-empty, else it stays unchanged; e.g. systemMessage "" and title "Support" gives subtitle
     * "Support".
     */
    fun updateAgentInfo(agent: Agent?, systemMessage: String?) {
        if (agent != null) {
            chatView.setAvatar(agent.avatarUrl)
            chatView.showAgentName(agent.displayName)
        }

        if (!systemMessage.isNullOrEmpty()) {
            chatView.setSubtitle(systemMessage)
        } else {
            val title = chatView.title
            if (title != null && title.isNotEmpty()) {
                chatView.setSubtitle(title)
            }
        }
    }

    override fun onChatError(code: Int, message: String?) {
        // HTTP 409 Conflict
        if (code == 409 && !message.isNullOrEmpty()) {
            chatEnded = true
            chatView.setErrorVisible(true, message)
        } else {
            chatView.showError()
        }
    }

    override fun onChatConnecting(chat: Chat) {
        chatView.setConnectingVisible(true)

        chatView.setInputEnabled(false)
    }

    override fun onChatQueued(chat: Chat, agent: Agent?) {
        if (!isPending) {
            // While queued, input is allowed but the field itself stays disabled.
            updateInputEnabled(true)
            chatView.setInputEnabled(false)

            updateAgentInfo(agent, chat.statusText())

            chatView.setChatVisible(true)
        }

    }

    override fun onChatAssigned(chat: Chat) {
        isPending = false
        updateInputEnabled(false)

        updateAgentInfo(null, chat.statusText())

        chatView.setChatVisible(true)
        chatView.setInputVisible(true)

        // This overwrites the subtitle set by updateAgentInfo with the status text, using an empty
        // string when it is null.
        chatView.setSubtitle(chat.statusText().orEmpty())

        updateSmartActionVisibility(chat)

        updateCobrowseVisibility(chat)
    }

    fun updateSmartActionVisibility(chat: Chat) {
        val session = this.session
        // Visible only when the session allows skipping and the status is VaAssigned; a null
        // session hides it.
        val buttonVisible = (session?.isAllowSkipVirtualAgent == true
                && chat.chatStatus == ChatQueueState.VaAssigned
                )

        chatView.setVirtualAgentVisible(buttonVisible)
    }

    override fun onChatResumed(chat: Chat, agent: Agent?) {
        isPending = false
        chatView.setChatVisible(true)

        chatView.setInputVisible(true)

        updateAgentInfo(agent, chat.statusText())

        // Reset title of chat view
        chatView.showTitle(chat.statusText().orEmpty())

        updateSmartActionVisibility(chat)

        updateCobrowseVisibility(chat)
    }

    fun updateCobrowseVisibility(chat: Chat) {
        // All three must hold: the cobrowse module is enabled, the chat has the feature and the
        // status is Assigned, so VaAssigned hides it.
        val visible = (Cobrowse.isEnabled() && chat.hasCobrowseFeature()
                && chat.chatStatus == ChatQueueState.Assigned
                )

        chatView.setCobrowseVisible(visible)
    }

    override fun onChatFinished(chat: Chat, agent: Agent?) {
        isPending = false
        chatEnded = true

        // A timeout opens "timeout" even if the status is Finished; with neither condition, no URL
        // is opened.
        if (chat.hasTimeout()) {
            chatServiceInteractor.openUrl("timeout")
        } else if (chat.chatStatus == ChatQueueState.Finished) {
            chatServiceInteractor.openUrl("agent")
        }

        setChatEnded(chat.hasTimeout())
        // setChatEnded stores hasTimeout, so this reassignment leaves chatEnded true either way.
        chatEnded = true
        chatView.setChatVisible(true)

        chatView.setInputVisible(false)
        chatView.setInputEnabled(false)
        updateInputEnabled(false)

        // Hides any error left visible by onChatError.
        chatView.setErrorVisible(false, null)

        updateAgentInfo(agent, chat.statusText())
    }

    override fun onChatTransferred(chat: Chat, agent: Agent) {
        updateAgentInfo(agent, chat.statusText())

        chatView.showTitle(chat.statusText() ?: "")
    }

    override fun onChatClosed() {
        chatView.setChatVisible(true)
        chatView.setInputVisible(false)
        chatView.setInputEnabled(false)
    }

    override fun onChatStatusChanged(chat: Chat) {
        chatView.setConnectingVisible(false)
        val status = chat.chatStatus
        // Input is enabled for Queued, Assigned or VaAssigned, or whenever a message is pending,
        // and disabled for other states.
        chatView.setInputEnabled(
            status == ChatQueueState.Queued || status == ChatQueueState.Assigned
                    || status == ChatQueueState.VaAssigned || isPending
        )
        // Retries showing the ongoing smart action on every status change; the result is not used
        // here.
        handleOngoingSmartAction()
    }

    override fun onSystemMessage(message: String) {
        chatView.addSystemMessage(message)
        updateInputEnabled(true)
        chatView.setInputEnabled(false)
    }

    override fun onCobrowseStateChanged(state: Cobrowse.State) {
        when (state) {
            Cobrowse.State.INACTIVE -> {
                chatView.setCobrowseActive(false)
            }
            Cobrowse.State.PENDING -> {
                chatView.showCobrowsePending()
            }
            Cobrowse.State.ACTIVE -> {
                chatView.setCobrowseActive(true)
            }
        }
    }

    override fun setProgressVisible(visible: Boolean) {
        // Progress, resume and hide reach the view only while it is in the foreground; pause and
        // stop are always forwarded.
        if (chatView.isInForeground) {
            chatView.setProgressVisible(visible)
        }
    }

    override fun onResume() {
        if (chatView.isInForeground) {
            chatView.resumeView()
        }
    }

    override fun onPause() {
        chatView.pauseView()
    }

    override fun onStop() {
        chatView.stopView()
    }

    override fun onHidden() {
        if (chatView.isInForeground) {
            chatView.hideView()
        }
    }

    override fun onMessagesReceived(vararg items: ChatMessage) {
        // Each TextMessage calls setChatEnded with its isSent value, so with several, the last
        // one's value remains.
        items.forEach { item ->
            if (item is TextMessage) {
                setChatEnded(item.isSent)
                chatView.setInputEnabled(false)
            }
        }
    }

    override fun onSessionChanged(session: VirtualAgentSettings?, chat: Chat) {
        // Stored before recomputing so the visibility check uses the new session.
        this.session = session
        updateSmartActionVisibility(chat)
    }

    override fun showCobrowseFeature() {
        chatView.setCobrowseFeatureEnabled(true)
    }

    override fun hideCobrowseFeature() {
        chatView.setCobrowseFeatureEnabled(false)
    }

    override fun handleSmartAction(requestType: RequestType): Boolean {
        // The view is told only when an ongoing smart action was actually shown, and the same
        // result is returned.
        val handled = handleOngoingSmartAction()

        if (handled) {
            chatView.onSmartActionHandled()
        }

        return handled
    }

    override fun sendPendingMessage() {
        // Only a non-empty pending message is sent, and only in the foreground; clearing it
        // afterwards keeps it from being sent twice.
        if (chatView.isInForeground) {
            val pendingMessage = chatView.pendingMessage
            if (!pendingMessage.isNullOrEmpty()) {
                sendMessage(pendingMessage)
                chatView.clearPendingMessage()
            }
        }
    }

    fun sendMessage(message: String) {
        chatServiceInteractor.containsItem(message)
    }

    fun endChatByUser() {
        // Set first so later requests to allow input are ignored; finishOrRate(false) closes the
        // view without calling finishChat.
        chatEnded = true
        chatServiceInteractor.openUrl("end_user")
        chatServiceInteractor.isEnabled

        chatView.showChatEnded()
        finishOrRate(false)
    }

    fun showCobrowseFinished(isFinished: Boolean) {
        // Reports the cobrowse outcome, then clears the ongoing action so handleOngoingSmartAction
        // returns false until a new one is stored.
        val status = if (isFinished) "finished" else "canceled"

        SmartActionNotifier.sendInSessionStatus(apiManager, localRepository, "cobrowse", status)
        localRepository.clearOngoingSmartAction()
    }

    fun finishOrRate(shouldEndChat: Boolean) {
        // If rating is possible and the pending rating has its survey enabled, rating is switched
        // off, the survey is marked unanswered and the rating screen shown. If rating is possible
        // without that survey, a prompt appears when shouldShowRating says so, else state is
        // cleared and the view finishes. Otherwise state is cleared and the view finishes;
        // finishChat follows only when shouldEndChat is true.
        if (localRepository.rateRepository.isRatingPossible) {
            val rating = localRepository.rateRepository.pendingRating
            if (rating != null && rating.surveyEnabled == true) {
                localRepository.rateRepository.setRatingPossible(false)

                localRepository.rateRepository.markSurveyUnanswered()

                chatView.showRating(shouldEndChat)
            } else {
                if (localRepository.rateRepository.shouldShowRating()) {
                    chatView.showRatingPrompt(shouldEndChat)
                } else {
                    localRepository.rateRepository.clearRatingState()
                    chatView.finish()

                    if (shouldEndChat) {
                        chatView.finishChat()
                    }
                }
            }
        } else {
            localRepository.rateRepository.clearRatingState()
            chatView.finish()

            if (shouldEndChat) {
                chatView.finishChat()
            }
        }
    }


    fun onDataSourceChanged(dataSource: MessageList) {
        chatView.setMessageList(dataSource)
        chatView.refreshMessages()
    }

    fun finishAndRefresh() {
        chatView.closeChatView()

        chatView.refreshMessages()
    }

    fun updateInputEnabled(enabled: Boolean) {
        // Once the chat has ended, input can only be disabled
        if (!chatEnded || !enabled) {
            chatView.setInputAllowed(enabled)
        }
    }

    fun loadCompany() {
        // The callback holds this presenter for the result; tracking runs right after the request
        // starts, not after it completes.
        useCaseHandler.execute(companyUseCase, GetCompany.ChannelResult(false, true), ChatPreviewCallback(this))

        SessionManager.getInstance().track("chat")
    }

    fun handleOngoingSmartAction(): Boolean {
        // With no ongoing smart action this returns false and shows nothing.
        val smartAction: RequestType = localRepository.ongoingSmartAction ?: return false

        // The verify action may be shown over another smart action unless a verification is already in progress.
        var handled = false
        // Another action is blocked by any smart action already showing, while VERIFY is blocked
        // only by a running biometric verification; cobrowse uses its own view method, and true is
        // returned only when something was shown.
        if (smartAction != RequestType.VERIFY && chatView.isSmartActionShowing) {
            SdkLogger.logDebug("Already the smart action is showing")
        } else if (smartAction == RequestType.VERIFY && biometricsVerification.verificationInProgress) {
            SdkLogger.logDebug("Already the verify smart action is showing")
        } else {
            if (smartAction == RequestType.COBROWSE) {
                chatView.showCobrowseSmartAction()
            } else {
                chatView.showSmartAction(smartAction)
                SdkLogger.logDebug("Show %s", smartAction.name)
            }
            handled = true
        }

        return handled
    }
}
