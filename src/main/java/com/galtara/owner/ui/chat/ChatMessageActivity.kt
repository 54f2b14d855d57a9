/*
 * Shows one chat conversation on top of BaseChatMessagesActivity: onCreate builds the ChatKit
 * adapter with text, image and video holders and wires the text input, the attachment button and
 * message clicks to this activity. The companion launchers turn explicit fields or a
 * ChatChannelResponse into launchBaseChat arguments. Twilio callbacks drive loading: a
 * synchronization status of at least ALL calls loadChat, a deleted participant disables vet chat,
 * and a finished login relaunches the same chat. The options menu depends on walkTypeId, and its
 * vet-chat report item fetches questions from ReportingViewModel that come back through observers
 * registered in onCreate.
 */
package com.galtara.owner.ui.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.WagApp
import com.lanvaria.wagandroid554504.model.viewmodel.ReportingViewModel
import com.lanvaria.wagandroid554504.ui.activity.SingleImageGalleryActivity
import com.lanvaria.wagandroid554504.util.fromHtml
import com.lanvaria.wagandroid554504.util.help.startHelpActivity
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesList
import com.stfalcon.chatkit.messages.MessagesListAdapter
import com.twilio.conversations.Conversation
import com.twilio.conversations.Message
import com.twilio.conversations.Participant
import com.twilio.util.ErrorInfo
import com.galtara.chatlibrary.manager.WAGChatLoggingSource
import com.galtara.chatlibrary.manager.WagChatErrorLogger
import com.galtara.chatlibrary.manager.WagChatLogging
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.chat.ChatChannelResponse
import com.galtara.owner.ui.chat.model.MessageItem
import com.galtara.owner.ui.chat.model.VideoMessageItem
import com.galtara.owner.ui.chat.viewholder.CustomMessageHolders
import com.galtara.owner.ui.fragment.dialogfragment.ReportingBottomSheetDialog
import com.galtara.owner.ui.util.ImageUtils
import java.util.concurrent.atomic.AtomicBoolean
import kotterknife.bindView
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

private const val CHAT_MESSAGE_CHARACTER_LIMIT = 500

/**
 * MessageInput routes send and attachment taps to onSubmit and onAddAttachments through the
 * listeners registered in onCreate.
 */
class ChatMessageActivity : BaseChatMessagesActivity(), MessageInput.InputListener, MessageInput.AttachmentsListener {

    companion object {

        const val CONTENT_TYPE_VIDEO: Byte = 1
        const val COMPLETED = "Completed"

        /**
         * activeChat defaults to true, and launchBaseChat takes activeChat before reportingId, the
         * reverse of this function's parameter order.
         */
        fun launchChat(
            context: Context,
            channelId: String,
            walkerName: String,
            walkerImage: String?,
            walkStatus: String?,
            walkDescription: String,
            walkerId: String,
            walkId: String,
            walkTypeId: String?,
            reportingId: String?,
            activeChat: Boolean? = true
        ) {

            BaseChatMessagesActivity.launchBaseChat(
                context,
                channelId,
                walkerName,
                walkerImage,
                walkStatus,
                walkDescription,
                walkerId,
                walkId,
                walkTypeId,
                activeChat,
                reportingId
            )
        }


        /**
         * The string templates turn null fields into the text "null", so a response with no
         * walkerId launches with walkerId "null" rather than an empty string; walkStatus,
         * walkerImage and reportingId stay nullable.
         */
        fun launchChat(context: Context, chatChannelResponse: ChatChannelResponse) {

            val channelId = "${chatChannelResponse.channelId}"
            val walkStatus = chatChannelResponse.walkStatus
            val walkDescription = "${chatChannelResponse.walkTypeDescription}"
            val walkerImage = chatChannelResponse.walkerImage
            val walkerName = "${chatChannelResponse.walkerName}"
            val walkerId = "${chatChannelResponse.walkerId}"
            val walkId = "${chatChannelResponse.walkId}"
            val activeChat = chatChannelResponse.activeChat
            val walkTypeId = chatChannelResponse.walkTypeId
            val reportingId = chatChannelResponse.reportingId
            launchChat(
                context,
                channelId,
                walkerName,
                walkerImage,
                if (walkTypeId == WagServiceType.VET_CHAT.value) {
                    // A vet chat always gets the localized in-progress text as its status,
                    // whatever walkStatus the response holds.
                    context.getString(R.string.in_progress)
                } else {
                    walkStatus
                },
                walkDescription,
                walkerId,
                walkId,
                "${walkTypeId}",
                reportingId,
                activeChat
            )
        }

        private fun handleMessageClick(
            activity: ChatMessageActivity,
            item: MessageItem
        ) =
            if (item is VideoMessageItem) {
                Timber.i("Video Message Clickevent")
                val temporaryContentUrl = item.videoMedia.getTemporaryContentUrl { url ->
                    val intent = Intent(Intent.ACTION_VIEW)
                    val videoUri = Uri.parse(url)
                    intent.setDataAndType(videoUri, "video/*")
                    WagChatLogging.logSuccess(
                        WAGChatLoggingSource.FRONTEND, "ChatMessageActivity",
                        "onCreate.OnSuccess", "Successful video play", "Successful video play"
                    )
                    activity.startActivity(intent)
                }
                // Only a null return from getTemporaryContentUrl is logged here as a Twilio error;
                // the success log and the player start run only if the callback is invoked.
                temporaryContentUrl ?: WagChatLogging.logError(
                    WAGChatLoggingSource.TWILIO, "ChatMessageActivity",
                    "onCreate.OnError", "noVideoUrl", "Download Video URL Failure"
                )
            } else {
                // Items without an image, or with a null or empty image URL, do nothing when
                // clicked.
                item.getImage()?.let { mediaObject ->

                    if (!mediaObject.url.isNullOrEmpty())
                        activity.startActivity(
                            SingleImageGalleryActivity.newInstance(
                                activity, mediaObject.url
                            )
                        )
                }
            }
    }


    /**
     * These views are resolved on first access, which in this activity happens only after
     * super.onCreate has run.
     */
    private val messagesList by bindView<MessagesList>(R.id.messagesList)
    private val input by bindView<MessageInput>(R.id.input)

    /**
     * Assigned in onCreate before the observers in reportingQuestionnaireListener are attached; a
     * null value makes the report action a no-op.
     */
    var reportingViewModel: ReportingViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        reportingViewModel = ViewModelProvider(this).get(ReportingViewModel::class.java)
        // senderId decides which messages use the outgoing layouts; the holders gain a custom
        // video content type on top of the text and image layouts.
        messagesAdapter = MessagesListAdapter(
            senderId,
            CustomMessageHolders(
                R.layout.item_incoming_text_message,
                R.layout.item_outcoming_text_message,
                R.layout.item_incoming_image_message,
                R.layout.item_outcoming_image_message
            )
                .getCustomVideoMessageHolders(
                    R.layout.item_custom_incoming_video_message,
                    R.layout.item_custom_outcoming_video_message
                ),
            imageLoader
        )
        // The adapter has to exist before this listener and initAdapter run, since both skip
        // silently when messagesAdapter is null.
        messagesAdapter?.setOnMessageClickListener { message ->
            handleMessageClick(this, message)
        }
        setupToolbar()
        initAdapter()
        input.setInputListener(this)
        input.setAttachmentsListener(this)
        addTextChangedListenerForInput()
        reportingQuestionnaireListener()
    }

    private fun addTextChangedListenerForInput() {
        input.inputEditText.addTextChangedListener(object : TextWatcher {

            // removed is really the net number of characters added. Pasting 600 characters into an
            // empty field gives before 0 and count 600, so the first branch keeps characters 0 to
            // 500. Typing one character into a 500-character field gives length 501 and removed 1,
            // so the last character is dropped. The setText call fires this method again with
            // before 501 and count 500, and at length 500 neither branch runs.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val removed = count - before
                if (removed == count && removed > 500) {
                    //paste from clipboard, cut to max size
                    input.inputEditText.setText(s.subSequence(0, 500))
                    input.inputEditText.setSelection(500)
                } else if (s.length > 500) {
                    //input by symbol
                    val i = input.inputEditText.selectionStart
                    // The text is always cut from the end, keeping the first length minus removed
                    // characters, wherever the cursor was.
                    input.inputEditText.setText(s.subSequence(0, s.length - removed))
                    // With the cursor at 501 after typing at the end, it moves back to 500; a
                    // cursor still inside the shortened text stays where it was.
                    input.inputEditText.setSelection(
                        if (i > input.inputEditText.length()) i - removed else i
                    )
                }
            }

            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
        })
    }

    /**
     * The color ints are inserted into the tags as decimal numbers; callers wrap a menu title
     * between an opening tag and fontClose before passing it to fromHtml.
     */
    private fun getMenuItemColors(): Triple<String, String, String> {
        val colorBlue =
            "<font color='" + ContextCompat.getColor(this, com.stfalcon.chatkit.R.color.blue) + "'>"
        val colorRed =
            "<font color='" + ContextCompat.getColor(this, com.galtara.commons.R.color.red) + "'>"
        val fontClose = "</font>"

        return Triple(colorBlue, colorRed, fontClose)
    }

    private fun initAdapter() {
        messagesAdapter?.let {
            (it as MessagesListAdapter<MessageItem?>).apply {
                this.setLoadMoreListener(this@ChatMessageActivity)
            }
            messagesList.setAdapter(it)
        }
    }

    private fun refresh() {
        messagesAdapter?.apply {
            notifyDataSetChanged()
        }
    }

    /**
     * Always returning true lets MessageInput accept the submission whatever onSubmitMessage does
     * with it.
     */
    override fun onSubmit(input: CharSequence): Boolean {
        onSubmitMessage(input)
        return true
    }

    override fun onAddAttachments() {
        // Request code 124 links this request to the branches in onPermissionsGranted and
        // onPermissionsDenied, which continue to onSubmitMediaMessage or ask again.
        if (!EasyPermissions.hasPermissions(this, *ImageUtils.takePicturePermissions)) {
            EasyPermissions.requestPermissions(
                this, getString(R.string.camera_and_file_access_required),
                124,
                *ImageUtils.takePicturePermissions
            )
        } else {
            onSubmitMediaMessage(this)
        }
    }

    override fun onMessageAdded(message: Message) = refreshOnNewMessage(message)

    override fun onParticipantAdded(participant: Participant?) { /*Do nothing*/ }

    /**
     * menu_report is always inflated. Vet chats return the superclass result without the chat
     * menu. Other chats add it, with the call item hidden when walkStatus or walkId is null or
     * empty, so a chat with no walkId shows help center and report issue only.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_report, menu)
        return if (walkTypeId == WagServiceType.VET_CHAT.value.toString()) {
            super.onCreateOptionsMenu(menu)
        } else {
            if (walkStatus.isNullOrEmpty() || walkId.isNullOrEmpty()) {
                setupChatMenu(menu, false)
            } else {
                setupChatMenu(menu, true)
            }
            true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_call_walker -> {
                getWalkInfo()
                true
            }
            R.id.menu_report_issue -> {
                startHelpActivity(this)
                true
            }
            R.id.menu_view_live_walk -> {
                // This item only shows a toast; report issue and help center both open the same
                // help screen.
                Toast.makeText(applicationContext, "View Live Walk Selected", Toast.LENGTH_LONG)
                    .show()
                true
            }
            R.id.menu_help_center -> {
                startHelpActivity(this)
                true
            }
            R.id.action_report -> {
                showReportingDialog()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onTypingStarted(conversation: Conversation?, participant: Participant?) {}
    override fun onMessageDeleted(message: Message) {}
    override fun onMessageUpdated(message: Message, updateReason: Message.UpdateReason) {}
    override fun onTypingEnded(conversation: Conversation?, participant: Participant?) {}
    /**
     * Any participant removal, whoever it is, ends the vet chat session here.
     */
    override fun onParticipantDeleted(participant: Participant?) {
        Timber.i("conversation onParticipantDeleted: vet chat session ended")
        disableVetChat()
    }

    override fun onParticipantUpdated(participant: Participant?, reason: Participant.UpdateReason?) {
    }

    /**
     * Earlier synchronization stages are only logged; loadChat runs once the status reaches ALL or
     * later, and again on each later callback that still meets it.
     */
    override fun onSynchronizationChanged(conversation: Conversation) {
        Timber.i("check onSynchronizationChanged: ${conversation.synchronizationStatus.value}")
        Timber.i("conversation state: ${conversation.status.value}")
        if (Conversation.SynchronizationStatus.ALL.let { conversation.synchronizationStatus.isAtLeast(it) }) {
            loadChat()
        }
    }

    override fun onLoginStarted() {}

    /**
     * This activity finishes before the relaunch, so the chat reopens as a new instance with the
     * current fields, and null text fields are replaced with empty strings.
     */
    override fun onLoginFinished() {
        setUpChatListener()
        finish()
        BaseChatMessagesActivity.launchBaseChat(
            this,
            channelSid,
            walkerName ?: "",
            walkerImage,
            walkStatus,
            walkDescription ?: "",
            walkerId ?: "",
            walkId ?: "",
            walkTypeId,
            activeChat,
            reportingId
        )
    }

    /**
     * The user sees a generic connection dialog, while the raw error text is recorded together
     * with channelSid.
     */
    override fun onLoginError(errorMessage: String) {
        showErrorAlertDialog(
            getString(R.string.connection_error),
            getString(R.string.difficulty_retrieving_message_connection_error_msg)
        )
        errorMessage.let {
            WagChatErrorLogger.recordCustomEvent(
                it = ErrorInfo(
                    message = it
                ), channelSid = channelSid, callingClass = "chatMessageActivity", callingMethod = "onLoginError"
            )
        }
    }

    override fun onLogoutFinished() {}

    /**
     * Only request code 124, from onAddAttachments, continues to the media picker; other codes are
     * ignored.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        when (requestCode) {
            124 -> {
                onSubmitMediaMessage(this)
            }
            else -> {
            }
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        when (requestCode) {
            // A denial asks again with the same rationale, unless a permission was permanently
            // denied, in which case the user is not prompted again.
            124 -> {
                if (!EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                    EasyPermissions.requestPermissions(
                        this, getString(R.string.camera_and_file_access_required),
                        124,
                        *ImageUtils.takePicturePermissions
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * Forwarding the result to EasyPermissions is what makes onPermissionsGranted and
     * onPermissionsDenied fire.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Returns true only when the basic chat client already holds a conversations client, and in
     * that case also clears isChatClientCalledFirstTime; the AtomicBoolean carries the result out
     * of the let block.
     */
    private fun setChatClientListener(): Boolean {
        val isClientListenerBeingSet = AtomicBoolean(false)

        WagApp.getBasicChatClient().conversationsClient?.let {
            mPersistentDataManager.isChatClientCalledFirstTime = false
            isClientListenerBeingSet.set(true)
        }

        return isClientListenerBeingSet.get()
    }

    /**
     * Nothing happens without a logged-in user; a false first result triggers exactly one more
     * attempt, whose result is not checked.
     */
    private fun setUpChatListener() {
        if (mWagUserManager.user != null) {
            if (!setChatClientListener()) setChatClientListener()
        }
    }

    /**
     * Inflates a second menu into the same Menu. Help center and call walker get blue titles,
     * report issue gets a red one, and the call item is hidden entirely when showCallMenuItem is
     * false.
     */
    private fun setupChatMenu(menu: Menu, showCallMenuItem: Boolean = true) {
        menuInflater.inflate(R.menu.menu_chat_message, menu)
        val (menuItemChatHelpCenter, menuItemChatCallWalker, menuItemChatReportIssue) = setupChatMenuItems(menu)

        val (colorBlue, colorRed, fontClose) = getMenuItemColors()

        menuItemChatHelpCenter.setTitle(
            fromHtml(
                colorBlue + menuItemChatHelpCenter.title + fontClose
            )
        )
        menuItemChatReportIssue.setTitle(
            fromHtml(
                colorRed + menuItemChatReportIssue.title + fontClose
            )
        )

        if (showCallMenuItem) {
            menuItemChatCallWalker.isVisible = true
            menuItemChatCallWalker.setTitle(
                fromHtml(
                    colorBlue + menuItemChatCallWalker.title + fontClose
                )
            )
        } else {
            menuItemChatCallWalker.isVisible = false
        }
    }

    /**
     * The non-null declarations make a missing item id fail here at runtime, so menu_chat_message
     * must contain all three ids.
     */
    private fun setupChatMenuItems(menu: Menu): Triple<MenuItem, MenuItem, MenuItem> {
        val menuItemChatHelpCenter: MenuItem = menu.findItem(R.id.menu_help_center)
        val menuItemChatCallWalker: MenuItem = menu.findItem(R.id.menu_call_walker)
        val menuItemChatReportIssue: MenuItem = menu.findItem(R.id.menu_report_issue)

        return Triple(menuItemChatHelpCenter, menuItemChatCallWalker, menuItemChatReportIssue)
    }

    /**
     * Without a reportingId nothing is requested; questions arrive asynchronously through the
     * reportQuestionnaire observer.
     */
    private fun showReportingDialog() {
        reportingId?.let { reportingId ->
            reportingViewModel?.getReportQuestions(reportingId, apiClient)
        }
    }

    /**
     * Report visibility changes only for vet chats with activeChat true or false; a null
     * activeChat and every other walk type keep the item as it was inflated.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val reportChatMenu = menu.findItem(com.lanvaria.wagandroid554504.R.id.action_report)
        if (walkTypeId == WagServiceType.VET_CHAT.value.toString() && activeChat == true) {
            reportChatMenu?.isVisible = true
        } else if (walkTypeId == WagServiceType.VET_CHAT.value.toString() && activeChat == false) {
            reportChatMenu?.isVisible = false
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Only the first questionnaire in the list opens a bottom sheet, and an empty list opens none;
     * the non-null assertions throw if either LiveData emits null.
     */
    private fun reportingQuestionnaireListener() {
        reportingViewModel?.reportQuestionnaire?.observe(this, { reports ->
            reports!!.firstOrNull()?.let {
                ReportingBottomSheetDialog.newInstance(
                    it,
                    ChatMessageActivityReportingQuestionnaireListenerReportDialogClosure1x1x1(this)
                ).show(supportFragmentManager, "ReportingBottomSheetDialog")
            }
        })

        reportingViewModel?.reportAnsweredSuccessful?.observe(this, { reportSuccessful ->
            if (reportSuccessful!!)
                // A successful report reuses the error dialog helper to show the thank-you
                // message; a false result shows nothing.
                showErrorAlertDialog(
                    getString(com.lanvaria.wagandroid554504.R.string.thank_you),
                    getString(com.lanvaria.wagandroid554504.R.string.thanks_for_your_report)
                )
        })
    }

    /**
     * The view is made visible before loading, and R.drawable.ic_user is passed to
     * setCircularImage as its default drawable.
     */
    override fun setupProfileOnToolbar(imageUrl: String) {
        toolbarViewHolder?.profileImageView?.visibility = View.VISIBLE
        toolbarViewHolder?.profileImageView?.let { profile ->
            ImageUtils.setCircularImage(
                profile,
                imageUrl,
                R.drawable.ic_user
            )
        }
    }

    /**
     * loadChat is reached from onSynchronizationChanged and hands all message loading to
     * setUpChatMessages.
     */
    override fun loadChat() {
        setUpChatMessages()
    }
}
