/*
 * Runs the chat screen: it builds its views in code, binds to UjetChatService while started, and
 * hands the bound service to a ChatPresenter, which then drives the screen through the ChatView
 * methods. The binding lifecycle sets the order: onStart binds, onServiceConnected wires the
 * presenter as the service's listener and feeds it the service's message list, and onStop detaches
 * that listener and unbinds. Text typed while no presenter exists is kept as a pending message
 * with a retry button shown, and is sent once a presenter appears. Buttons and dialogs report back
 * through the companion's static handlers, which call into private helpers.
 */
package co.lorbemex.android.app.chat

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentResultListener
import app.chat.listeners.ChatClickListener
import app.chat.listeners.ChatDialogClickListener
import co.lorbemex.android.BasicAlertDialogFragment
import co.lorbemex.android.BaseFragment
import co.lorbemex.android.BiometricVerifier
import co.lorbemex.android.ChatListAdapter
import co.lorbemex.android.ChatPresenter
import co.lorbemex.android.ChatRequests
import co.lorbemex.android.ChatResultListener
import co.lorbemex.android.ChatView
import co.lorbemex.android.CobrowseRequestListener
import co.lorbemex.android.MessageList
import co.lorbemex.android.R
import co.lorbemex.android.RequestType
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.TypedBinder
import co.lorbemex.android.app.csat.UjetCsatActivity
import co.lorbemex.android.app.survey.UjetSurveyActivity
import co.lorbemex.android.clean.presentation.media.source.MediaSourceDialogFragment
import co.lorbemex.android.loadImage
import co.lorbemex.android.service.UjetChatService

/** The chat screen: shows the messages of the bound chat service and is the view ChatPresenter drives. */
class ChatFragment : BaseFragment(), ChatView {
    /**
     * Kept across unbind and rebind, and reused on reconnect only if its chatServiceInteractor is
     * the very same service instance; otherwise a new presenter replaces it.
     */
    internal var chatController: ChatPresenter? = null
    /**
     * Set only while bound: onServiceConnected assigns it, and onServiceDisconnected and onStop
     * clear it.
     */
    var chatService: UjetChatService? = null

    /**
     * Null until onCreateView runs, so setMessageList, clearMessages and refreshMessages do
     * nothing before then.
     */
    private var adapter: ChatListAdapter? = null
    private lateinit var biometricVerifier: BiometricVerifier
    private lateinit var header: LinearLayout
    private lateinit var avatarView: ImageView
    private lateinit var agentNameView: TextView
    private lateinit var subtitleView: TextView
    private lateinit var noticeView: TextView
    private lateinit var errorView: TextView
    private lateinit var connectingView: TextView
    private lateinit var virtualAgentView: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var listView: ListView
    private lateinit var typingView: TextView
    private lateinit var inputRow: LinearLayout
    private lateinit var inputText: EditText
    private lateinit var sendButton: ImageButton
    private lateinit var retryButton: ImageButton
    private lateinit var cobrowseButton: ImageButton

    /**
     * Written by showTitle and read back by getTitle.
     */
    private var chatTitle: String? = null
    /**
     * Holds text typed while no presenter existed; the retry button stays visible until
     * clearPendingMessage empties it.
     */
    private var pendingMessage: String? = null
    /**
     * Set by setRequestType and cleared when the notice is tapped; isSmartActionShowing also needs
     * the notice to be visible.
     */
    private var shownSmartAction: RequestType? = null
    private var cobrowseFeatureEnabled = false
    /**
     * Remembered on its own so that setCobrowseFeatureEnabled can re-apply the last visibility
     * request; the button shows only when this and cobrowseFeatureEnabled are both true.
     */
    private var cobrowseVisible = false
    private var cobrowseActive = false
    /**
     * Stored by showRatingPrompt because the dialog's answer arrives later, in closeAfterRating,
     * which reads it.
     */
    private var ratingEndsChat = false
    /**
     * When false, showAttachmentPicker returns without opening the media source dialog.
     */
    private var attachEnabled = true

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            // If the binder is not a TypedBinder yielding a UjetChatService, nothing is wired and
            // chatService stays as it was.
            val service = (binder as? TypedBinder<*>)?.get() as? UjetChatService ?: return
            chatService = service
            val ctx = requireContext()
            // A newly built presenter loads the company once through also; a reused presenter
            // skips that call.
            val presenter = chatController?.takeIf { it.chatServiceInteractor === service } ?: ChatPresenter(this@ChatFragment, ServiceProvider.provideUjetContext(ctx),
                biometricVerifier, ServiceProvider.provideLocalRepository(ctx),
                service, ServiceProvider.provideUseCaseHandler(), ServiceProvider.provideGetCompany(ctx),
                ChatRequests(ServiceProvider.provideCallMarker(ctx), ServiceProvider.provideLanguageController(ctx)),
                ServiceProvider.provideGetSelectedMenuId(ctx), ServiceProvider.provideApiManager(ctx)).also { it.loadCompany() }
            chatController = presenter
            // The presenter becomes the service's listener before it receives the message list,
            // and sendPendingMessage runs last so any text kept while unbound goes out over the
            // now-wired service.
            service.chatServiceListener = presenter
            presenter.onDataSourceChanged(service.messageList)
            presenter.sendPendingMessage()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Only the service reference is dropped; chatController is kept for a later reconnect.
            chatService = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here: it registers an activity-result launcher, which must happen before the fragment starts.
        biometricVerifier = ServiceProvider.provideFragmentPresenter(requireContext(), this)
    }

    /**
     * Every lateinit view is assigned here, so ChatView methods that touch those views must not be
     * called before this runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = inflater.context
        val style = ujetStyle()
        // Text views start hidden unless the caller overrides visibility; the color defaults to
        // the style's primary text color.
        fun text(color: Int = style.primaryTextColor) = TextView(ctx).apply { setTextColor(color); visibility = View.GONE }
        // The kind number passed to ChatClickListener picks which click action the button
        // triggers.
        fun button(icon: Int, kind: Int) = ImageButton(ctx).apply {
            setImageResource(icon)
            setOnClickListener(ChatClickListener(this@ChatFragment, kind))
        }
        fun wrap() = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        avatarView = ImageView(ctx)
        agentNameView = text().apply { visibility = View.VISIBLE }
        subtitleView = text(style.secondaryTextColor).apply { visibility = View.VISIBLE }
        // Hidden until setCobrowseVisible and setCobrowseFeatureEnabled both turn it on.
        cobrowseButton = button(android.R.drawable.ic_menu_share, 1).apply { visibility = View.GONE }
        header = LinearLayout(ctx).apply {
            addView(avatarView, wrap())
            addView(LinearLayout(ctx).apply {
                orientation = LinearLayout.VERTICAL
                addView(agentNameView)
                addView(subtitleView)
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(cobrowseButton, wrap())
            addView(button(android.R.drawable.ic_menu_close_clear_cancel, 3), wrap())
        }
        // Tapping the notice hides it and forgets the shown smart action, so isSmartActionShowing
        // turns false.
        noticeView = text().apply { setOnClickListener { visibility = View.GONE; shownSmartAction = null } }
        errorView = text(style.warningTextColor)
        connectingView = text(style.secondaryTextColor).apply { setText(R.string.ujet_common_loading) }
        virtualAgentView = text(style.secondaryTextColor).apply { setText(R.string.ujet_chat_va_continue_va) }
        progressBar = ProgressBar(ctx).apply { visibility = View.GONE }
        adapter = ChatListAdapter(ctx, style)
        listView = ListView(ctx).apply {
            adapter = this@ChatFragment.adapter
            divider = null
            // New rows always scroll the list to the end, even when the user has scrolled up.
            transcriptMode = ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL
        }
        typingView = text(style.secondaryTextColor)
        inputText = EditText(ctx).apply {
            setTextColor(style.primaryTextColor)
            setHintTextColor(style.hintTextColor)
            setBackgroundColor(style.inputBackgroundColor)
        }
        sendButton = button(android.R.drawable.ic_menu_send, 0).apply { contentDescription = getString(R.string.ujet_common_send) }
        retryButton = button(android.R.drawable.ic_menu_rotate, 2).apply { visibility = View.GONE }
        inputRow = LinearLayout(ctx).apply {
            addView(inputText, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(retryButton, wrap())
            addView(sendButton, wrap())
        }
        return LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(style.backgroundColor)
            listOf(header, noticeView, errorView, connectingView, virtualAgentView, progressBar).forEach { addView(it) }
            // Height 0 with weight 1 gives the list all vertical space the other rows leave.
            addView(listView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(typingView)
            addView(inputRow)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments come from newInstance; without them no startup error is shown.
        val args = arguments ?: return
        // The stored boolean becomes type 1 or 0; for example true gives 1, which also disables
        // input in showErrorMessage.
        args.getString(ARG_ERROR_MESSAGE)?.let { showErrorMessage(it, if (args.getBoolean(ARG_ERROR_TYPE)) 1 else 0) }
    }

    override fun onStart() {
        super.onStart()
        // With flags 0 binding does not create the service, so onServiceConnected fires only once
        // the service is running.
        requireContext().bindService(Intent(requireContext(), UjetChatService::class.java), connection, 0)
    }

    override fun onResume() {
        super.onResume()
        chatController?.onResume()
    }

    override fun onPause() {
        // The presenter is told before the base class pauses.
        chatController?.onPause()
        super.onPause()
    }

    override fun onStop() {
        chatController?.onStop()
        // The listener is detached before unbinding so the service stops reporting to this
        // screen's presenter; onStart binds again and onServiceConnected re-attaches it.
        chatService?.chatServiceListener = null
        chatService = null
        requireContext().unbindService(connection)
        super.onStop()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) chatController?.onHidden()
    }

    private fun View.show(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Shows an alert whose answer is delivered to listener under requestKey. */
    private fun showAlert(requestKey: String, message: String, listener: FragmentResultListener) {
        // No dialog is shown once the fragment is detached or its state is saved, since a fragment
        // transaction then would not be allowed.
        if (!isAdded || isStateSaved) return
        // The listener is tied to this fragment's lifecycle and keyed by requestKey, so each
        // alert's answer reaches only its own listener.
        parentFragmentManager.setFragmentResultListener(requestKey, this, listener)
        BasicAlertDialogFragment.newInstance(null, message, getString(R.string.ujet_common_yes), getString(R.string.ujet_common_no))
            .apply { arguments?.putString("ARG_REQUEST_KEY", requestKey) }
            .show(parentFragmentManager, requestKey)
    }

    /**
     * Blank input returns early: for "  " getInputText gives null and nothing is sent or cleared.
     */
    private fun sendInput() {
        val text = getInputText() ?: return
        val presenter = chatController
        // Without a presenter the text is kept as the pending message and the retry button shown;
        // in both branches the input box is cleared.
        if (presenter == null) {
            pendingMessage = text
            setRetryVisible(true)
        } else presenter.sendMessage(text)
        clearInput()
    }

    private fun onCobrowseClicked() {
        // While a session is active the button offers to stop it; otherwise it sends a request to
        // start one.
        if (cobrowseActive) {
            showAlert("ChatFragment.stop_cobrowse", getString(R.string.ujet_chat_notification_cobrowse_session_ended),
                ChatResultListener(parentFragmentManager, "ChatFragment.stop_cobrowse", this))
        } else {
            showAlert("ChatFragment.cobrowse_request", getString(R.string.ujet_chat_notification_cobrowse_session_request_sent),
                CobrowseRequestListener(parentFragmentManager, "ChatFragment.cobrowse_request", this))
        }
    }

    private fun closeAfterRating(rate: Boolean) {
        // Without a host activity neither the survey nor the finishing steps run.
        val activity = activity ?: return
        if (rate) UjetCsatActivity.start(activity)
        finish()
        // The activity finishes first, then the chat service is stopped only if the prompt was
        // shown with endChat true.
        if (ratingEndsChat) finishChat()
    }

    // region ChatView
    override fun isActive(): Boolean = isFragmentActive()
    /**
     * Muting and speaker state both map onto the root view's sound effects flag: muted true turns
     * them off, speakerOn true turns them on.
     */
    override fun setMuted(muted: Boolean) = setAudibleEnabled(!muted)
    override fun setSpeakerOn(speakerOn: Boolean) = setAudibleEnabled(speakerOn)
    override fun showConnected() = setConnectingVisible(false)
    override fun showConnecting() = setConnectingVisible(true)
    override fun showEnded() = showEnded(true)
    override fun showError() = showErrorMessage(null, 0)

    /**
     * Unlike setEditable, this also enables or disables the send button.
     */
    override fun setInputEnabled(enabled: Boolean) {
        inputText.isEnabled = enabled
        setSendEnabled(enabled)
    }

    override fun setEditable(enabled: Boolean) {
        inputText.isEnabled = enabled
    }

    override fun setAudibleEnabled(enabled: Boolean) {
        view?.isSoundEffectsEnabled = enabled
    }

    override fun setRetryVisible(visible: Boolean) = retryButton.show(visible)
    override fun setSendEnabled(enabled: Boolean) {
        sendButton.isEnabled = enabled
    }

    override fun setSendVisible(visible: Boolean) = sendButton.show(visible)
    override fun clearInput() = inputText.setText("")
    /**
     * Selects the last row of the list.
     */
    override fun scrollToBottom() = listView.setSelection(listView.count - 1)
    override fun scrollToTop() = listView.setSelection(0)
    override fun requestFocus() {
        inputText.requestFocus()
    }

    override fun setRequestType(requestType: RequestType) {
        shownSmartAction = requestType
    }

    override fun setHeaderVisible(visible: Boolean) = header.show(visible)
    override fun setMessageList(messageList: MessageList) {
        val adapter = adapter ?: return
        adapter.messageSource = messageList
        // The adapter observes the list so it redraws as messages change.
        messageList.setObserver(adapter)
    }

    override fun setTypingIndicator(visible: Boolean) = typingView.show(visible)
    override fun setAttachEnabled(enabled: Boolean) {
        attachEnabled = enabled
    }

    /**
     * True only while resumed and the message list is not hidden.
     */
    override fun isChatVisible(): Boolean = isResumed && listView.visibility == View.VISIBLE
    override fun setOnlineState(isOnline: Boolean) = setConnectingVisible(!isOnline)
    override fun setConnectingVisible(connectingVisible: Boolean) = connectingView.show(connectingVisible)

    override fun showAttachmentPicker() {
        if (!attachEnabled || !isAdded || isStateSaved) return
        // The request key tells the media source dialog where to deliver its result.
        MediaSourceDialogFragment().apply { arguments = bundleOf("args_request_key" to "ChatFragment") }
            .show(parentFragmentManager, "MediaSourceDialogFragment")
    }

    override fun hideAttachments() {
        (parentFragmentManager.findFragmentByTag("MediaSourceDialogFragment") as? DialogFragment)?.dismissAllowingStateLoss()
    }

    override fun showTitle(title: String) {
        chatTitle = title
        subtitleView.text = title
    }

    override fun showAgentName(agentName: String) {
        agentNameView.text = agentName
    }

    override fun showAgentTyping(agentName: String) {
        typingView.text = agentName
        typingView.show(true)
    }

    override fun hideTyping() = typingView.show(false)
    override fun setTypingVisible(visible: Boolean) = typingView.show(visible)
    override fun showSystemMessage(title: String?, message: String?, agentName: String?) =
        showNotice(listOfNotNull(agentName, title, message).joinToString(" "))

    override fun showMessage(message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun showStartChat() {
        setInputVisible(true)
        requestFocus()
    }

    override fun showStartNewChat() {
        clearMessages()
        showStartChat()
    }

    override fun showNotice(message: String) {
        noticeView.text = message
        // An empty message hides the notice instead of showing a blank row.
        noticeView.show(message.isNotEmpty())
    }

    /** A non-zero type means the chat cannot go on, so input is also turned off. */
    override fun showErrorMessage(message: String?, type: Int) {
        // A null message falls back to the generic connect-failure string.
        setErrorVisible(true, message ?: getString(R.string.ujet_error_chat_connect_fail_android))
        if (type != 0) setInputEnabled(false)
    }

    override fun showRatingPrompt() = showRatingPrompt(false)
    override fun showMessageRes(resId: Int) = showMessage(getString(resId))
    /**
     * The video flag is ignored; a null message hides the error row.
     */
    override fun showWarningText(video: Boolean, message: String?) = setErrorVisible(message != null, message)

    override fun clearMessages() {
        // Detaching the source and notifying makes the list redraw with nothing in it.
        adapter?.messageSource = null
        adapter?.notifyDataSetChanged()
    }

    override fun finish() {
        activity?.finish()
    }

    override fun showText(text: String) {
        inputText.setText(text)
        // Puts the cursor after the inserted text.
        inputText.setSelection(text.length)
    }

    override fun showUrl(url: String) {
        // If no activity can open the URL, or the start otherwise fails, a short error toast is
        // shown instead.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            showMessageRes(R.string.ujet_common_error)
        }
    }

    /**
     * Trims the text and returns null when nothing is left, while getDraftText returns the raw,
     * untrimmed text.
     */
    override fun getInputText(): String? = inputText.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
    override fun getDraftText(): String? = inputText.text?.toString()
    override fun isInForeground(): Boolean = isResumed
    override fun isSmartActionShowing(): Boolean = shownSmartAction != null && noticeView.visibility == View.VISIBLE
    override fun getTitle(): String? = chatTitle
    override fun getPendingMessage(): String? = pendingMessage
    override fun clearPendingMessage() {
        // Hiding retry here keeps the button in step with whether a pending message exists.
        pendingMessage = null
        setRetryVisible(false)
    }

    override fun setAvatar(avatarUrl: String?) = avatarView.loadImage(avatarUrl, R.drawable.ujet_agent_sample)
    override fun setSubtitle(subtitle: String) {
        subtitleView.text = subtitle
    }

    override fun setErrorVisible(visible: Boolean, message: String?) {
        errorView.text = message
        errorView.show(visible)
    }

    override fun setChatVisible(visible: Boolean) = listView.show(visible)
    override fun setInputVisible(visible: Boolean) = inputRow.show(visible)
    override fun setInputAllowed(allowed: Boolean) = setEditable(allowed)
    override fun setProgressVisible(visible: Boolean) {
        // Posted to the view's queue so the change runs on the main thread; with no view, nothing
        // is posted, and showProgress checks again that the view still exists.
        view?.post { showProgress(this, visible) }
    }

    override fun setVirtualAgentVisible(visible: Boolean) = virtualAgentView.show(visible)
    override fun setCobrowseVisible(visible: Boolean) {
        cobrowseVisible = visible
        // For example visible true with the feature disabled keeps the button hidden.
        cobrowseButton.show(visible && cobrowseFeatureEnabled)
    }

    override fun setCobrowseActive(active: Boolean) {
        cobrowseActive = active
        // The selected state marks the button while a session is active.
        cobrowseButton.isSelected = active
    }

    override fun setCobrowseFeatureEnabled(enabled: Boolean) {
        cobrowseFeatureEnabled = enabled
        // Re-applies the last requested visibility under the new feature setting.
        setCobrowseVisible(cobrowseVisible)
    }

    override fun showCobrowsePending() {
        // The agent's name is read from the header text shown at that moment.
        showAlert("ChatFragment.activate_session", getString(R.string.ujet_chat_notification_cobrowse_session_request_received, agentNameView.text),
            ActivateSessionResultListener(parentFragmentManager, "ChatFragment.activate_session", this))
    }

    override fun showCobrowseSmartAction() {
        showAlert("ChatFragment.cobrowse", getString(R.string.ujet_chat_notification_cobrowse_session_request_received, agentNameView.text),
            CobrowseResultListener(parentFragmentManager, "ChatFragment.cobrowse", this))
    }

    override fun showSmartAction(requestType: RequestType) {
        setRequestType(requestType)
        // Each media type and its preview share one notice text; any other request type shows the
        // generic attachment text.
        showNotice(getString(when (requestType) {
            RequestType.PHOTO, RequestType.PHOTO_PREVIEW -> R.string.ujet_chat_notification_photo_requested
            RequestType.VIDEO, RequestType.VIDEO_PREVIEW -> R.string.ujet_chat_notification_video_requested
            RequestType.SCREENSHOT, RequestType.SCREENSHOT_PREVIEW -> R.string.ujet_chat_notification_screenshot_requested
            RequestType.VERIFY -> R.string.ujet_chat_notification_verification
            else -> R.string.ujet_common_attachment
        }))
    }

    override fun onSmartActionHandled() = scrollToBottom()
    override fun addSystemMessage(message: String) = showNotice(message)
    override fun refreshMessages() {
        adapter?.refreshMessages()
        scrollToBottom()
    }

    override fun showEnded(ended: Boolean) {
        // showEnded(false) leaves the screen untouched.
        if (!ended) return
        setInputVisible(false)
        showNotice(getString(R.string.ujet_chat_notification_ended))
    }

    override fun showChatEnded() = showEnded(true)

    override fun showRating(endChat: Boolean) {
        val activity = activity ?: return
        // The activity reference is kept so the survey can still be started from it after finish
        // is requested.
        activity.finish()
        UjetSurveyActivity.start(activity)
        if (endChat) finishChat()
    }

    override fun showRatingPrompt(endChat: Boolean) {
        if (!isAdded) return
        // Unlike showRating, this only records endChat; the dialog cannot be cancelled, so one of
        // its two buttons must be pressed.
        ratingEndsChat = endChat
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.ujet_rating_title)
            .setPositiveButton(R.string.ujet_common_yes, ChatDialogClickListener(this, 0))
            .setNegativeButton(R.string.ujet_common_no, ChatDialogClickListener(this, 1))
            .setCancelable(false)
            .show()
    }

    override fun finishChat() {
        // Stops the chat service itself, not just this screen's binding to it.
        context?.let { it.stopService(Intent(it, UjetChatService::class.java)) }
    }

    override fun closeChatView() {
        setInputVisible(false)
        hideTyping()
    }

    override fun hideChatView() = setChatVisible(false)
    override fun showCallOption(visible: Boolean, message: String?) {
        // Hiding only hides the notice row; its text stays until the next showNotice.
        if (visible) showNotice(message ?: getString(R.string.ujet_chat_va_after_hours_deflect)) else noticeView.show(false)
    }

    override fun showOverCapacity() = showNotice(getString(R.string.ujet_chat_va_overcap_deflect, getString(R.string.ujet_common_support)))

    override fun resumeView() {
        // Messages are refreshed first so the presenter's ongoing smart action is handled against
        // the current list.
        refreshMessages()
        chatController?.handleOngoingSmartAction()
    }

    override fun pauseView() {
        inputText.clearFocus()
    }

    override fun stopView() = hideTyping()
    override fun hideView() = setChatVisible(false)
    // endregion

    companion object {
        // Keys for the arguments bundle built by newInstance and read in onViewCreated.
        private const val ARG_ERROR_MESSAGE = "error_message"
        private const val ARG_ERROR_TYPE = "error_type"

        @JvmStatic
        fun newInstance(errorMessage: String?, errorType: Boolean): ChatFragment = ChatFragment().apply {
            arguments = bundleOf(ARG_ERROR_MESSAGE to errorMessage, ARG_ERROR_TYPE to errorType)
        }

        /** Retry button: sends the message kept while no chat was bound. */
        @JvmStatic
        fun onRetryClicked(fragment: ChatFragment, view: View) {
            // With no presenter yet nothing happens and the pending message and retry button stay
            // as they are.
            fragment.chatController?.sendPendingMessage()
        }

        /** Send button. */
        @JvmStatic
        fun onSendClicked(fragment: ChatFragment, view: View) = fragment.sendInput()

        /** Cobrowse button: asks to start, or while active to stop, a cobrowse session. */
        @JvmStatic
        fun onCobrowseButtonClicked(fragment: ChatFragment, view: View) = fragment.onCobrowseClicked()

        /** End chat button. */
        @JvmStatic
        fun onEndChatClicked(fragment: ChatFragment, view: View) = ChatFragmentInvoker(fragment).invoke()

        /** Rating prompt accepted: opens the rating screen. */
        @JvmStatic
        fun onRatingAccepted(fragment: ChatFragment, dialog: DialogInterface, which: Int) = fragment.closeAfterRating(true)

        /** Rating prompt declined. */
        @JvmStatic
        fun onRatingDeclined(fragment: ChatFragment, dialog: DialogInterface, which: Int) = fragment.closeAfterRating(false)

        /** Posted from setProgressVisible so the progress bar changes on the main thread. */
        @JvmStatic
        fun showProgress(fragment: ChatFragment, visible: Boolean) {
            // The progress bar is touched only while the fragment still has a view, since a posted
            // call can run after the view is destroyed.
            if (fragment.view != null) with(fragment) { progressBar.show(visible) }
        }
    }
}
