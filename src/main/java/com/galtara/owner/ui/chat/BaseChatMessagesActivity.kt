/*
 * Runs a chat screen over one Twilio Conversations conversation: it reads the chat details from
 * intent extras, connects LiveData observers to the chat view models in onCreate, and asks for the
 * channel again on every onStart. processChannelResponse stores the conversation and makes the
 * activity its listener. Fetched message lists then go through onMessagesListLoaded and
 * loadAndShowMessages into the shared messages list, and after a one-second delay loadMessages
 * sorts that list, drops repeated sids and fills the adapter. Image and video items join the same
 * list later, from Glide targets that fire once a temporary media URL has loaded. onPause writes
 * the list and the pagination page into wagChatSession, and setUpChatMessages reads them back on a
 * later visit.
 */
package com.galtara.owner.ui.chat

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Menu
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.lanvaria.wagandroid554504.GlideApp
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.WagApp
import com.lanvaria.wagandroid554504.databinding.ActivityChatMessageBinding
import com.lanvaria.wagandroid554504.managers.WagChatSession
import com.lanvaria.wagandroid554504.managers.WagEventsManager
import com.lanvaria.wagandroid554504.model.Walker
import com.lanvaria.wagandroid554504.model.viewmodel.WalkDetailViewModel
import com.lanvaria.wagandroid554504.model.viewmodel.chat.ConversationViewModel
import com.lanvaria.wagandroid554504.ui.ActionBarUtils
import com.lanvaria.wagandroid554504.util.DateUtils
import com.lanvaria.wagandroid554504.util.IntentFactory
import com.lanvaria.wagandroid554504.util.NetworkUtils
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.show
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesListAdapter
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationListener
import com.twilio.conversations.Media
import com.twilio.conversations.Message
import com.twilio.conversations.Participant
import com.twilio.util.ErrorInfo
import com.galtara.chatlibrary.BasicChatClient
import com.galtara.chatlibrary.manager.WAGChatLoggingSource
import com.galtara.chatlibrary.manager.WagChatErrorLogger
import com.galtara.chatlibrary.manager.WagChatLogging
import com.galtara.chatlibrary.viewmodel.WagChatViewModel
import com.galtara.commons.util.valueContainsNull
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.api.response.chat.ChatInboxResponse
import com.galtara.owner.api.response.chat.ChatTokenResponse
import com.galtara.owner.api.response.walkerprofile.Profile
import com.galtara.owner.ui.activity.ChatBaseActivity
import com.galtara.owner.ui.activity.booking.ChooseAServiceScheduleActivity
import com.galtara.owner.ui.activity.profile.PCGProfileActivity
import com.galtara.owner.ui.chat.model.ChatInboxItem
import com.galtara.owner.ui.chat.model.MessageItem
import com.galtara.owner.ui.chat.model.VideoMessageItem
import com.galtara.owner.ui.chat.viewmodel.WagOwnerChatClientViewModel
import com.galtara.owner.ui.fragment.dialog.VideoMessageConfirmationDialog
import com.galtara.owner.ui.util.ActivityCode
import com.galtara.owner.ui.util.ImageUtils
import com.galtara.walker.ui.fragment.PictureMessageConfirmationDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import kotlinx.coroutines.launch
import kotterknife.bindView
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

/**
 * Same value that sendMessageResult and sendMediaMessageResult compare the send error code against
 * before they show the web hook error dialog.
 */
const val WEB_HOOK_ERROR_CODE = 50056

/**
 * Abstract base for the chat screen; subclasses supply loadChat and setupProfileOnToolbar. The
 * activity is added as the listener of the current conversation in processChannelResponse and
 * removed in onDestroy, and it is the callback target for the picture and video confirmation
 * dialogs and for the chat client login.
 */
abstract class BaseChatMessagesActivity : ChatBaseActivity(),
    MessagesListAdapter.SelectionListener,
    MessagesListAdapter.OnLoadMoreListener, ConversationListener,
    EasyPermissions.PermissionCallbacks,
    PictureMessageConfirmationDialog.Companion.PictureMessageConfirmationInterface,
    VideoMessageConfirmationDialog.Companion.VideoMessageConfirmationInterface,
    BasicChatClient.LoginListener {
    /**
     * Public so that the Glide targets and coroutine blocks in this package can reach the send
     * LiveData through it.
     */
    var wagChatViewModel: WagChatViewModel? = null
    /**
     * chatClientModel, which is set only in setupTwilioChatClient, is fetched from the same
     * ViewModelProvider owner with the same class, so once both are set they hold one shared
     * instance.
     */
    private var wagOwnerChatClientViewModel: WagOwnerChatClientViewModel? = null
    private var conversationViewModel: ConversationViewModel? = null
    /**
     * Set at the start of onCreate, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityChatMessageBinding

    //viewmodels for chat
    private var chatClientModel: WagOwnerChatClientViewModel? = null

    @JvmField var walkerName: String? = null
    /**
     * Filled by the masked phone observer in onCreate just before the dialer intent is built from
     * it.
     */
    private var walkerPhoneNumber: String? = ""
    @JvmField var walkStatus: String? = null

    @JvmField var walkDescription: String? = null

    @JvmField var walkerImage: String? = null
    @JvmField var walkId: String? = null
    @JvmField var walkerId: String? = null
    @JvmField var walkTypeId: String? = null
    /**
     * Starts as "0" and is overwritten with identity in onCreate. loadMessages passes it to
     * updateUserAlternateId when a phone-number author matches the current user.
     */
    @JvmField var senderId: String = "0"
    /**
     * Compared with message authors to tell the user's own media messages apart from the other
     * side's in refreshOnNewMessage.
     */
    private var identity: String = ""
    private var basicClient: BasicChatClient? = null
    @JvmField var conversation: Conversation? = null
    /**
     * Stays "" until onCreate reads the extra. It keys the session message history, and
     * toggleWalkDescription treats "-1" as having no channel.
     */
    @JvmField var channelSid: String = ""
    /**
     * Together with the launching context, a false value hides the message input (see
     * toggleMessageInput).
     */
    @JvmField var activeChat: Boolean? = true
    @JvmField var reportingId: String? = null
    private var menu: Menu? = null
    @JvmField var messageItem: MessageItem? = null
    @JvmField var messagesAdapter: MessagesListAdapter<MessageItem>? = null
    /**
     * The one list of chat items for this screen. loadAndShowMessages, refreshOnNewMessage and the
     * Glide targets append to it, loadMessages sorts it and copies it into the adapter, and
     * onPause saves it into the session history.
     */
    @JvmField val messages = arrayListOf<MessageItem>()
    @JvmField var imageLoader: ImageLoader? = null
    /**
     * 0 means no schedule is known yet, and getMaskedPhoneNumber does nothing in that case.
     */
    private var scheduleId: Int? = 0
    private var chatInboxItemList = ArrayList<ChatInboxItem>()
    /**
     * Raw Message objects of the latest fetched page. onLoadMore and onMessagesListLoaded replace
     * it, and onPause saves it as the session pagination history.
     */
    private var paginationItems = arrayListOf<Message>()
    /**
     * Milliseconds that loadAndShowMessages waits before posting MESSAGE_QUERY to chatHandler.
     */
    private val DELAY = 1000
    /**
     * MESSAGE_QUERY and MEDIA_MESSAGE are both 1, which does not clash because each is only
     * checked by its own handler.
     */
    private val MESSAGE_QUERY = 1
    private val MEDIA_MESSAGE = 1
    @JvmField var toolbarViewHolder: ActionBarUtils.WagActionBarViewHolderViewBinding? = null
    /**
     * Kept in a field so showChatDisclaimer can tell whether a disclaimer is already on screen and
     * skip a second one.
     */
    private var chatDisclaimerDialog: AlertDialog? = null

    /**
     * The kotterknife bindView delegates look the views up on first access, so they can only be
     * read after setContentView in onCreate.
     */
    private val labelWalkDescription: TextView by bindView(R.id.inProgressTextView)
    private val progressBar: ProgressBar by bindView(R.id.progressBar)
    private val messageInput: MessageInput by bindView(R.id.input)

    /**
     * Date of the newest loaded item. It is used by the one-week check that decides whether the
     * safety disclaimer is shown, and onLoadMore overwrites it.
     */
    private var lastLoadedDate: Date? = null
    private var imageUtils: ImageUtils? = null
    private var walkDetailViewModel: WalkDetailViewModel? = null

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, the main
     * thread, so loadMessages runs there.
     */
    private val chatHandler = object : Handler() {
        override fun handleMessage(msg: android.os.Message) {
            if (msg.what == MESSAGE_QUERY) {
                // This is the only path that runs loadMessages after a fresh fetch; the delayed
                // message is posted at the end of loadAndShowMessages.
                loadMessages() //when time is up show the list
            }
        }
    }

    /**
     * On MEDIA_MESSAGE it pushes the current messageItem to the front of the adapter via
     * addDownloadMessage.
     */
    private val chatDownloadMediaHandler = object : Handler() {
        override fun handleMessage(msg: android.os.Message) {
            if (msg.what == MEDIA_MESSAGE) {
                addDownloadMessage()
            }
        }
    }

    /**
     * Kept up to date by onSelectionChanged; onBackPressed only leaves the screen while it is 0.
     */
    private var selectionCount = 0
    /**
     * Kept in a field so onSubmitPicture and onSubmitVideo can remove this exact observer from
     * chatMessageLiveData.
     */
    private var chatMessageObserver: androidx.lifecycle.Observer<List<Message>?>? = null

    /**
     * Gets each result of a text send, including the hidden companion message sent after a media
     * upload; null means the send failed.
     */
    private val sendMessageObserver =
        androidx.lifecycle.Observer<Message?> {
            // onSubmitMessage message result
            sendMessageResult(it)
        }

    /**
     * Gets each result of a picture or video upload, where null again means failure.
     */
    private val sendMediaMessageObserver =
        androidx.lifecycle.Observer<Message?> {
            // upload Media message result
            sendMediaMessageResult(it)
        }

    /**
     * Builds the chat item for message it[index], or returns null for a message flagged hidden.
     */
    private fun getMessageItem(
        it: List<Message>,
        index: Int,
        participants: List<Participant>?
    ): MessageItem? {
        // With attributes {"isHidden": true} this returns null, while {"isHidden": false} or no
        // such key gives a normal item. The hidden flag is what sendMediaMessageResult puts on the
        // companion text of a media upload.
        val hasAttribute = it[index].attributes.jsonObject?.has("isHidden") ?: false
        if (hasAttribute) {
            if (it[index].attributes.jsonObject?.getBoolean("isHidden") == true) {
                return null
            }
        }

        // The current user, the message, the participants and identity all go to the item, which
        // uses them to work out who is shown as the author.
        return MessageItem(
            mWagUserManager?.user,
            it[index],
            participants,
            identity
        )
    }

    /**
     * Reads the messageItem field, so callers must set it first; the Glide target for new messages
     * does so right before calling this.
     */
    internal fun addDownloadMessage() {
        // The true flag asks the adapter to scroll to the new item.
        messagesAdapter?.addToStart(messageItem, true)
    }

    /**
     * Builds a video item for a message whose second attachment is the video. The media argument
     * is the thumbnail image, and the item is added once Glide has loaded that thumbnail.
     */
    private fun createVideoMessageItem(
        message: Message,
        media: Media,
        addToStart: Boolean = false
    ) {
        // attachedMedia[1] below requires at least two attachments; the callers check this before
        // calling.
        val participants: List<Participant>? = conversation?.participantsList

        val videoMessageItem =
            VideoMessageItem(
                mWagUserManager.user,
                message,
                participants,
                identity,
                message.attachedMedia[1]
            )
        setImageAndAddVideoMessageItem(
            media,
            videoMessageItem,
            message.attachedMedia[1],
            addToStart
        )
    }

    /**
     * Builds a video item for a message whose only attachment is the video. A bundled placeholder
     * image stands in for the thumbnail, and the item is added right away.
     */
    private fun createVideoMessageItemWithOutThumbnail(
        message: Message,
        media: Media,
        addToStart: Boolean = false
    ) {
        val participants: List<Participant>? = conversation?.participantsList
        val videoMessageItem =
            VideoMessageItem(
                mWagUserManager.user,
                message,
                participants,
                identity,
                message.attachedMedia[0]
            )
        setDefaultImageAndAddVideoMessageItem(videoMessageItem, media, addToStart)
    }

    /**
     * Asks for a token only while the shared chat client has none. The response goes to the
     * observer set up in observeChatTokenResponse, which stores the token and logs in.
     */
    private fun getChatToken() {
        // setupTwilioChatClient calls observeChatTokenResponse first and this method second, so
        // the observer already exists when the request starts.
        if (WagApp.getBasicChatClient().accessToken == null) {
            WagApp.getBasicChatClient().notifyLoginStarted()
            chatClientModel?.chatTokenLiveData?.getChatToken()
        }
    }

    fun getMessageItem(): MessageItem? {
        return messageItem
    }

    /**
     * Retrieves the ids of the loaded messages.
     */
    internal fun getMessageIdList(): ArrayList<String> {
        val ids = ArrayList<String>()
        messages.forEach {
            ids.add(it.id)
        }
        return ids
    }

    /**
     * Same hidden-message rule as getMessageItem, but builds a VideoMessageItem that carries the
     * given video attachment.
     */
    private fun getVideoMessageItem(
        it: List<Message>,
        index: Int,
        participants: List<Participant>?,
        videoMedia: Media
    ): VideoMessageItem? {
        val hasAttribute = it[index].attributes.jsonObject?.has("isHidden") ?: false
        if (hasAttribute) {
            if (it[index].attributes?.jsonObject?.getBoolean("isHidden") == true) {
                return null
            }
        }
        return VideoMessageItem(
            mWagUserManager.user,
            it[index],
            participants,
            identity,
            videoMedia
        )
    }

    /**
     * Returns true only when a newest date is known and DateUtils.timeDifferenceGreaterThan
     * reports that the gap between it and now is over the threshold. Without a loaded date the
     * result is false.
     */
    private fun isLastMessageGreaterThanAWeek(): Boolean {
        val tempLastLoadedDate = lastLoadedDate
        val currentDate = Calendar.getInstance().time
        if (tempLastLoadedDate != null) {
            // 604800000 ms is 7 × 24 × 60 × 60 × 1000, seven days. So a newest message from eight
            // days ago gives true, and one from yesterday gives false.
            if (DateUtils.timeDifferenceGreaterThan(
                    tempLastLoadedDate.time,
                    currentDate.time,
                    604800000L
                )
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Wires the token LiveData to the client login. It runs from setupTwilioChatClient only when
     * the shared client has no conversations client yet.
     */
    private fun observeChatTokenResponse() {
        // The view model receives apiClient and mWagUserManager before the observer is attached,
        // so that getChatToken can issue the request.
        chatClientModel?.let { it.setWagOwnerChatClientLiveData(apiClient, mWagUserManager) }
        if (chatClientModel?.chatTokenLiveData != null) {
            chatClientModel?.chatTokenLiveData?.observe(this,
                Observer<ChatTokenResponse?> { response ->
                    dismissProgressDialog()
                    // The progress dialog is dismissed on every emission. A null response stops
                    // here, with no login and no message.
                    if (response != null) {
                        Timber.v("chat token response: $response")
                        WagApp.getBasicChatClient().setAccessToken(response.token)
                        // The user's numeric id, turned into text, is the login identity, and the
                        // activity itself is the LoginListener.
                        WagApp.getBasicChatClient().login(
                            mWagUserManager.user.id.toString(),
                            true,
                            "us1", "",
                            this
                        )
                    }
                })
        }
    }

    /**
     * Turns one fetched page of Message objects into chat items in the shared messages list. Plain
     * text messages are added right away. Image and video messages are added by Glide targets once
     * their media URL has loaded, so they can arrive after the rest. A MESSAGE_QUERY is then
     * posted so that loadMessages fills the adapter one second later. The returned value is the
     * shared messages list itself.
     */
    fun loadAndShowMessages(messageList: List<Message>): java.util.ArrayList<MessageItem> {
        val participants: List<Participant>? = conversation?.participantsList

        if (messageList.isNotEmpty()) {
            // The progress dialog is shown only on the first fill, while the adapter still has no
            // items.
            if (messagesAdapter != null && messagesAdapter!!.isEmpty) {
                showProgressDialog(false)
            }
            val listSize = messageList.size
            for (i in 0 until listSize) {
                val attachedMedia = messageList[i].attachedMedia
                // Messages with attachments are handled per attachment. For an image followed by a
                // video, the image attachment makes one video item, and the video attachment then
                // matches no branch, because the count is 2 and not 1.
                if (attachedMedia.isNotEmpty()) {
                    messageList[i].attachedMedia.forEach { media ->
                        val mediaSid: String = media.sid
                        val mediaType: String = media.contentType
                        val mediaFileName: String = media.filename
                        val mediaSize: Long = media.size
                        Timber.d("This is a media message with SID $mediaSid, type $mediaType, name $mediaFileName, and size $mediaSize")
                        // Case image plus video: the first attachment's image becomes the
                        // thumbnail of a video item that plays attachedMedia[1].
                        if (mediaType.contentEquals("image/jpeg") && messageList[i].attachedMedia.size > 1 &&
                            messageList[i].attachedMedia[1]?.contentType == "video/mp4"
                        ) {
                            val videoMessageItem =
                                getVideoMessageItem(
                                    messageList,
                                    i,
                                    participants,
                                    messageList[i].attachedMedia[1]
                                )

                            setImageAndAddVideoMessageItem(
                                media,
                                videoMessageItem,
                                messageList[i].attachedMedia[1],
                                false
                            )
                        } else if (mediaType.contentEquals("video/mp4") && messageList[i].attachedMedia.size == 1) {
                            // Case single video: the item gets a placeholder thumbnail and is
                            // added at once, not at the start of the list.
                            val videoMessageItem =
                                getVideoMessageItem(
                                    messageList,
                                    i,
                                    participants,
                                    messageList[i].attachedMedia[0]
                                )
                            setDefaultImageAndAddVideoMessageItem(
                                videoMessageItem,
                                messageList[i].attachedMedia[0],
                                false
                            )
                        } else if (mediaType.contentEquals("image/jpeg")) {
                            // Case plain image: the item is created now, but the Glide target adds
                            // it to messages only after the bitmap at the temporary URL has
                            // loaded.
                            val messageItem =
                                getMessageItem(messageList, i, participants)
                            media.getTemporaryContentUrl { url ->
                                Glide.with(applicationContext)
                                    .asBitmap()
                                    .load(url)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                    .into(BaseChatMessagesActivityLoadAndShowMessagesClosure1x1x1(messageItem, url, this))
                            }
                        }
                    }
                } else if (!this.messages.contains(getMessageItem(messageList, i, participants))) {
                    // A hidden message gives null here and is skipped by the let below.
                    val messageItem = getMessageItem(messageList, i, participants)
                    messageItem?.let { this.messages.add(it) }
                }
            }
            // The delay also applies to pages that contain only text messages.
            chatHandler.sendEmptyMessageDelayed(MESSAGE_QUERY, DELAY.toLong())
        }
        return this.messages
    }

    abstract fun loadChat()

    /**
     * Rebuilds the adapter from the messages list. The adapter is cleared, the list is sorted
     * oldest first by createdAt, and the newest date is noted for the disclaimer check.
     * Phone-number authors are matched to the current user, and the items are then handed to the
     * adapter with repeated message sids dropped. It shows the safety disclaimer when the newest
     * message is over a week old.
     */
    fun loadMessages() {
        dismissProgressDialog()
        progressBar.visibility = ProgressBar.GONE
        if (messages!!.isNotEmpty()) {
            // Clearing first keeps this method repeatable, since it is called again after every
            // page and every history restore.
            messagesAdapter?.clear() //clear to prevent duplicates
            //sort before updating lastLoadedDate
            if (messages.size > 1) {
                messages.sortBy { item -> item.createdAt }
            }
            // After the ascending sort the last element is the newest, so lastLoadedDate gets the
            // newest createdAt.
            lastLoadedDate = messages[messages.size - 1].createdAt //set the last loaded date for pagination
            // paginationItems are put in messageIndex order, the order the list has when onPause
            // saves it as pagination history.
            if (paginationItems.size > 1) {
                paginationItems.sortBy { item -> item.messageIndex }
            }
            val logMessage =
                "loadMessages:" + "$lastLoadedDate" + "message index:" + "${messages[messages.size - 1].getMessage()?.messageIndex}"
            Timber.v(logMessage)

            messages.forEach {
                val author = it.getMessage()?.participant?.identity

                // An author containing "+1" is compared with the user's own phone number. If the
                // author text contains the user's national number, for example "+1" followed by
                // the same ten digits, the item's alternate id is set to senderId so it is treated
                // as the user's own.
                if (it.getMessage()?.author?.contains("+1") == true) {
                    try {
                        val phoneUtil = PhoneNumberUtil.getInstance()
                        val phoneNumber = mWagUserManager.user.phone
                        // PhoneNumberUtil.parse uses "US" as the default region for numbers
                        // written without a country code. It throws NumberParseException on text
                        // it cannot read, and the catch below only logs that.
                        val number = phoneUtil.parse(phoneNumber, "US")
                        if (it.getMessage()?.author?.contains(number.nationalNumber.toString()) == true) {
                            it.updateUserAlternateId(senderId)
                        }
                    } catch (error: Exception) {
                        Timber.e("Error parsing phone number")
                    }
                }
                if (author == identity) {
                }
            }
            // HashSet.add returns false for a sid it has already seen, so only the first item for
            // each sid reaches the adapter, and with several null sids only the first is kept. The
            // messages list itself keeps any repeats.
            val mySet = HashSet<String?>()
            val myArrayList = ArrayList<MessageItem>()
            messages.forEach {
                if (mySet.add(it.getMessage()?.sid)) {
                    myArrayList.add(it)
                }
            }
            // The list goes in oldest first with the reverse flag set.
            messagesAdapter?.addToEnd(myArrayList, true)

            if (isLastMessageGreaterThanAWeek()) {
                showChatDisclaimer()
            }
        }
    }

    /**
     * Handles the gallery and camera results. Each success leads to a confirmation dialog, and the
     * dialog later calls onSubmitPicture or onSubmitVideo; any result other than RESULT_OK is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode != RESULT_OK) {
            return
        }

        when (requestCode) {
            // The gallery pick. The type is guessed from whether the content
            // URI string contains "image" or "video".
            ActivityCode.GALLERY -> {
                if (data?.data.toString().contains("image")) {
                    data?.data?.let {
                        // The true flag goes to ImageUtils.selectImage here and false on the
                        // camera path. The dialog only opens when ImageUtils then has both a path
                        // and a file name.
                        imageUtils?.selectImage(it, true)
                    }
                    showPictureConfirmationDialog()
                } else if (data?.data.toString().contains("video")) {
                    val path = data?.data?.let {
                        // selectVideo returns a file path for the picked video, and the thumbnail
                        // name is derived from it.
                        imageUtils?.selectVideo(it, this)
                    }
                    val fileName = path?.split("/")?.last()
                    // For ".../clip.mp4" the name is "clip.mp4" and the base is "clip", so the
                    // thumbnail becomes "clip.jpeg". Because the split takes the text before the
                    // first dot, "my.clip.mp4" gives "my.jpeg".
                    val fileNameWithoutExtension = fileName?.split(".")?.first()
                    val thumbnailFile = path?.let { videoPath ->
                        imageUtils?.getThumbnailFile(this, videoPath, "$fileNameWithoutExtension.jpeg")
                    }
                    val thumbnailFilePath = thumbnailFile?.path
                    val thumbnailFileName = thumbnailFile?.name
                    val videoFilePath = path
                    val videoFileName = fileName

                    // Each null value becomes "" before it reaches the dialog.
                    VideoMessageConfirmationDialog.newInstance(
                        conversation,
                        thumbnailFileName ?: "",
                        thumbnailFilePath ?: "", videoFileName ?: "", videoFilePath ?: ""
                    )
                        .show(
                            supportFragmentManager,
                            VideoMessageConfirmationDialog.TAG
                        )
                }
            }
            // The camera capture. The photo is read from capture.jpg in the
            // external cache dir, so the camera intent must have written to that same path.
            ActivityCode.CAMERA -> {
                imageUtils?.selectImage(
                    Uri.fromFile(
                        File(
                            externalCacheDir,
                            "capture.jpg"
                        )
                    ), false
                )
                showPictureConfirmationDialog()
            }
            else -> {
                // Any request code other than gallery or camera only logs.
                Timber.v("There was an error uploading image!")
            }
        }
    }

    /**
     * The last-read time is patched on every back press, even one that only clears a selection.
     * Back leaves the screen only when nothing is selected; otherwise it clears the selection.
     */
    override fun onBackPressed() {
        conversationViewModel?.patchLastReadTime(
            channelSid,
            mWagUserManager.userId,
            apiClientKotlin
        )
        if (selectionCount == 0) {
            super.onBackPressed()
        } else {
            messagesAdapter?.unselectAllItems()
        }
    }

    /**
     * Dismissing the picture confirmation needs no cleanup, because nothing has been sent or
     * stored at that point.
     */
    override fun onCancelRequest(
        conversation: Conversation?,
        fileName: String?,
        filePath: String?
    ) {
        // Do nothing, cancelled
    }

    /**
     * Same as onCancelRequest, for the video confirmation dialog.
     */
    override fun onCancelVideoRequest(
        conversation: Conversation?,
        fileName: String?,
        filePath: String?
    ) {
        // Do nothing, cancelled
    }

    /**
     * Sets up the screen in a fixed order: the binding and content view, the chat client and
     * identity, the intent extras, the view models and their observers, an optional inbox fetch,
     * the image loader, the walk detail observers and the input visibility. Every observer uses
     * this activity as its lifecycle owner.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChatMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        basicClient = WagApp.getBasicChatClient()
        // When the shared client exists but has no conversations client, the token request and
        // login start here, and the event is recorded with the channel sid, which is still "" at
        // this point.
        if (basicClient != null && basicClient?.conversationsClient == null) {
            setupTwilioChatClient()
            (
                WagChatErrorLogger.recordCustomEvent(
                    ErrorInfo(
                        message = "basicClient?.conversationsClient is null"
                    ), channelSid, "BaseChatMessagesActivity", "onCreate"
                )
                )
        }
        // If conversationsClient is null, the safe call gives null and toString() turns it into
        // the text "null".
        identity =
            basicClient?.conversationsClient?.myIdentity.toString()
        senderId = identity
        // Without extras, the walk fields stay null, channelSid stays "" and the Book now button
        // gets no click listener.
        val extras = intent.extras

        if (extras != null) {
            // A missing channel id becomes the text "null", because toString() is applied to the
            // nullable result.
            channelSid = extras.getString(EXTRA_CHANNEL_ID).toString()
            Timber.v("channel Id: $channelSid")
            // The channel id is also published in the process-wide WagChatSession.
            WagChatSession.currentChatChannelId = channelSid
            walkerName = extras.getString(EXTRA_WALKER_NAME)
            walkerImage = extras.getString(EXTRA_WALKER_IMAGE)
            walkStatus = extras.getString(EXTRA_WALK_STATUS)
            walkerId = extras.getString(EXTRA_WALKER_ID)
            walkDescription = extras.getString(EXTRA_WALK_DESCRIPTION)
            walkId = extras.getString(EXTRA_WALK_ID)
            walkTypeId = extras.getString(EXTRA_WALK_TYPE_ID)
            reportingId = extras.getString(EXTRA_REPORTING_ID)
            // Bundle.getBoolean returns false when the key is absent, so a launch without this
            // extra counts as an inactive chat.
            activeChat = extras.getBoolean(EXTRA_ACTIVE_CHAT)

            // This first pass uses only the launch extras; processChatInboxResponse runs it again
            // with server data.
            toggleWalkDescription()
            binding.bookNowButton.setOnClickListener {
                onBookNowClicked()
            }
        }

        // Init view models
        wagChatViewModel = ViewModelProvider(this).get(WagChatViewModel::class.java)
        // The cast requires WagApp.getBasicChatClient() to have returned a client; with null it
        // throws ClassCastException.
        wagChatViewModel?.setWagChatLiveData(basicClient as BasicChatClient)
        wagOwnerChatClientViewModel =
            ViewModelProvider(this).get(WagOwnerChatClientViewModel::class.java)
        // The same instance that setupTwilioChatClient may already have configured gets apiClient
        // and mWagUserManager again.
        wagOwnerChatClientViewModel?.setWagOwnerChatClientLiveData(apiClient, mWagUserManager)
        conversationViewModel = ViewModelProvider(this).get(ConversationViewModel::class.java)
        wagEventsManager = ViewModelProvider(this).get(WagEventsManager::class.java)
        // Setup ChatClient events

        val messageItemsObserver = androidx.lifecycle.Observer<ChatInboxResponse?> {
            // Fills the walker and walk fields from the inbox entry that matches channelSid.
            processChatInboxResponse(it)
        }
        val chatMessageChannelObserver = androidx.lifecycle.Observer<Conversation?> {
            // A non-null conversation becomes the current one and the activity is made its
            // listener.
            processChannelResponse(it)
        }
        chatMessageObserver = androidx.lifecycle.Observer<List<Message>?> {
            // Gets every fetched page, both the first one and the older ones requested by
            // onLoadMore.
            onMessagesListLoaded(it)
        }
        // Runs after a media download finishes. The current messageItem gets an image whose URL is
        // the local file URI of the downloaded path, and it is added to the list and the adapter
        // only if the list does not already contain it.
        val downloadMessageItemsObserver = androidx.lifecycle.Observer<String?> { filePath ->
            messageItem?.let { item ->
                val image = item.Image()
                messageItem?.setImage(image)
                val uri = Uri.fromFile(File(filePath))
                messageItem?.getImage()?.url = uri.toString()
            }
            messageItem?.let { item ->
                if (!messages.contains(item)) {
                    messages.add(item)
                    messagesAdapter?.addToStart(item, true)
                }
            }
        }
        wagChatViewModel?.chatChannelLiveData?.observe(
            this,
            chatMessageChannelObserver
        )
        // The observer is also kept in the chatMessageObserver field, because onSubmitPicture and
        // onSubmitVideo detach it.
        wagChatViewModel?.chatMessageLiveData?.observe(
            this,
            chatMessageObserver!!
        )

        wagChatViewModel?.chatDownloadMediaMessageLiveData?.observe(
            this,
            downloadMessageItemsObserver
        )
        wagChatViewModel?.chatSendMessageLiveData?.observe(
            this,
            sendMessageObserver
        )
        wagChatViewModel?.chatSendMediaMessageLiveData?.observe(
            this,
            sendMediaMessageObserver
        )
        wagChatViewModel?.chatChannelDescriptorLiveData?.initChannels()
        wagOwnerChatClientViewModel?.ownerChatInboxLiveData?.observe(
            this,
            messageItemsObserver
        )

        if (extras != null) {
            // A launch from a push notification carries "twilio_push". The inbox is then fetched
            // so that processChatInboxResponse can fill in the walker details.
            if (extras.containsKey("twilio_push")) {
                wagOwnerChatClientViewModel?.ownerChatInboxLiveData?.getChatInbox()
            }
        }

        // Chat images are loaded at 640 × 640, center-cropped, with a progress drawable shown
        // until they arrive.
        imageLoader = ImageLoader { imageView, url, _ ->
            GlideApp.with(this)
                .load(url)
                .override(640, 640)
                .centerCrop()
                .placeholder(R.drawable.progress)
                .into(imageView)
        }
        imageUtils = ImageUtils()

        walkDetailViewModel = ViewModelProvider(this).get(WalkDetailViewModel::class.java)

        // A loaded walk gives the schedule id, which then starts the masked phone request, so
        // getWalkInfo is the start of the chain that ends in the dialer.
        walkDetailViewModel?.walkInfoLiveData?.observe(
            this,
            { walkInfoResponse ->
                dismissProgressDialog()
                // A missing walk or schedule id leaves scheduleId null.
                setScheduleId(walkInfoResponse?.walk?.schedule_id)
                getMaskedPhoneNumber()
            }
        )

        // A non-empty masked contact is stored and opened in the dialer at once, while a null or
        // empty one only closes the progress dialog.
        walkDetailViewModel?.maskedPhoneLiveData?.observe(
            this,
            { maskedPhone ->
                dismissProgressDialog()
                if (maskedPhone != null) {
                    if (!TextUtils.isEmpty(maskedPhone.contact)) {
                        setWalkerPhoneNumber(maskedPhone.contact)
                        startActivity(IntentFactory.createDialerIntent(getWalkerPhoneNumber()))
                    }
                }
            }
        )
        // The input is shown or hidden using only the launch extras here; processChatInboxResponse
        // checks it again later.
        toggleMessageInput()
    }

    /**
     * Called from setupToolbar with the walker image URL whenever one is known.
     */
    abstract fun setupProfileOnToolbar(imageUrl: String)

    /**
     * Asks for the 20 messages just before the oldest one in the saved pagination history. The
     * result arrives through chatMessageObserver and replaces paginationItems in
     * onMessagesListLoaded.
     */
    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        Timber.v("onLoadMore: $page $totalItemsCount")
        // The cast requires the session to keep the history as an ArrayList of Message.
        val last = wagChatSession.paginationHistory as ArrayList<Message>

        if (last.isNotEmpty()) {
            progressBar.visibility = ProgressBar.VISIBLE

            paginationItems = last
            // lastLoadedDate is set to the date of the last element of the saved page.
            lastLoadedDate = last[last.size - 1].dateCreatedAsDate
            val logMessage =
                "onLoadMore:" + "$lastLoadedDate" + "pagination history message index:" + "${last[last.size - 1].messageIndex}"
            Timber.v(logMessage)
            // last[0] is taken as the oldest saved message, so its messageIndex anchors the
            // request. For example, index 35 asks for the 20 messages before 35.
            wagChatViewModel?.chatMessageLiveData?.getMessageBefore(
                conversation,
                last[0].messageIndex,
                20
            )
        }

        // An oldest index of 0 means the conversation start is already loaded, so the spinner
        // shown above is hidden again.
        if (last.isNotEmpty() && last[0].messageIndex == 0L) {
            progressBar.visibility = ProgressBar.GONE
        }
    }

    /**
     * The list and the page are saved only when something was loaded, so an empty visit keeps any
     * earlier history. Marking messages read depends on the conversation being fully synchronized.
     */
    override fun onPause() {
        super.onPause()
        if (messages?.isNotEmpty() == true) {
            // The entry is keyed by channelSid, which setUpChatMessages later uses to restore this
            // list.
            wagChatSession?.messageHistory?.put(channelSid, messages)
            wagChatSession?.setPaginationHistory(paginationItems)
            markAllMessagesRead()
        }
    }

    override fun onDestroy() {
        // This undoes the addListener in processChannelResponse.
        conversation?.removeListener(this)
        super.onDestroy()
    }

    /**
     * ChatKit reports the number of selected items here, and onBackPressed depends on it.
     */
    override fun onSelectionChanged(count: Int) {
        this.selectionCount = count
    }

    /**
     * The channel is requested on every start, including a return from the background, and the
     * result goes to processChannelResponse.
     */
    override fun onStart() {
        super.onStart()
        wagChatViewModel?.chatChannelLiveData?.getChannel(channelSid)
    }

    fun onSubmitMediaMessage(context: Context) {
        imageUtils?.selectImage(context)
    }

    /**
     * Blank or whitespace-only input is not sent. Text is sent only when the conversation is
     * synchronized to at least ALL, and in any other state it is dropped without notice. It always
     * returns true.
     */
    fun onSubmitMessage(input: CharSequence): Boolean {
        if (!TextUtils.isEmpty(input.trim())) {
            lifecycleScope.launch {
                // The send is launched in lifecycleScope, so it is cancelled when the activity is
                // destroyed.
                getConversation()?.synchronizationStatus?.isAtLeast(Conversation.SynchronizationStatus.ALL)?.let{
                    if(it) wagChatViewModel?.chatSendMessageLiveData?.sendMessage(getConversation(), input.toString().trim())
                }

            }
        }
        return true
    }

    /**
     * Called by the picture confirmation dialog. It starts the upload and then detaches
     * chatMessageObserver, so later page emissions from chatMessageLiveData no longer reach
     * onMessagesListLoaded.
     */
    override fun onSubmitPicture(
        conversation: Conversation?,
        fileName: String?,
        filePath: String?
    ) {
        lifecycleScope.launch {
            // Null names or paths reach the upload as the text "null" through toString().
            wagChatViewModel?.chatSendMediaMessageLiveData?.sendMediaMessage(
                conversation, fileName.toString(), filePath.toString()
            )
        }

        if (chatMessageObserver != null) {
            chatMessageObserver?.let { wagChatViewModel?.chatMessageLiveData?.removeObserver(it) }
        }
    }

    /**
     * Called by the video confirmation dialog. Without a network the call does nothing and shows
     * no message. With a network the upload runs in a separate coroutine block, and
     * chatMessageObserver is detached as in onSubmitPicture.
     */
    override fun onSubmitVideo(
        conversation: Conversation?,
        thumbNailFileName: String?,
        thumbNailFilePath: String?,
        videoFileName: String?,
        videoFilePath: String?
    ) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            lifecycleScope.launch(
                block = BaseChatMessagesActivityOnSubmitVideoClosure(
                    thumbNailFileName,
                    thumbNailFilePath,
                    videoFileName,
                    videoFilePath,
                    this,
                    conversation
                )
            )
            if (chatMessageObserver != null) {
                chatMessageObserver?.let { wagChatViewModel?.chatMessageLiveData?.removeObserver(it) }
            }
        }
    }

    /**
     * Adds a message that arrives while the screen is open. Media from the other side is turned
     * into image or video items, media the user sent is passed to processSendMediaMessage, and
     * hidden text messages are dropped.
     */
    fun refreshOnNewMessage(message: Message) {
        Timber.v("new message added")
        val participants: List<Participant>? = conversation?.participantsList
        if (message.attachedMedia.isNotEmpty()) {
            // Only messages authored by this identity are handled as the user's own.
            if (identity != message.author) {
                if (identity != message.author) {
                    message.attachedMedia.forEach {
                        val mediaSid: String = it.sid
                        val mediaType: String = it.contentType
                        val mediaFileName: String = it.filename
                        val mediaSize: Long = it.size
                        Timber.d("This is a media message with SID $mediaSid, type $mediaType, name $mediaFileName, and size $mediaSize")

                        // For an image and video pair, attachedMedia[0] is passed as the thumbnail
                        // whatever attachment the loop is on. The second, video attachment matches
                        // no branch, so the pair gives one item.
                        if (mediaType.contentEquals("image/jpeg") && message.attachedMedia.size > 1 &&
                            message.attachedMedia[1]?.contentType == "video/mp4"
                        ) {
                            createVideoMessageItem(message, message.attachedMedia[0], true)
                        } else if (mediaType.contentEquals("video/mp4") && message.attachedMedia.size == 1) {
                            // A single video gets the placeholder thumbnail and goes straight to
                            // the start of the adapter.
                            createVideoMessageItemWithOutThumbnail(message, it, true)
                        } else if (mediaType.contentEquals("image/jpeg")) {
                            val messageItem = MessageItem(
                                this@BaseChatMessagesActivity.mWagUserManager?.user,
                                message,
                                participants,
                                identity
                            )
                            // A null temporary URL skips the image. Otherwise the Glide target
                            // adds the item once the bitmap has loaded, unless an item with the
                            // same id is already in the list.
                            it.getTemporaryContentUrl { url ->
                                if (url != null) {
                                    Glide.with(applicationContext)
                                        .asBitmap()
                                        .load(url)
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .into(BaseChatMessagesActivityRefreshOnNewMessageClosure1x1x1x1(messageItem, url, this))
                                }
                            }
                        }
                    }
                }
            } else {
                processSendMediaMessage(message)
            }
        } else {
            // Same hidden-message rule as getMessageItem; this drops the companion text of a media
            // upload.
            if (message.attributes.jsonObject?.has("isHidden") == true) {
                if (message.attributes.jsonObject?.getBoolean("isHidden") == true) {
                    return
                }
            }
            // The list and the adapter each get their own MessageItem instance built from the same
            // message.
            messages.add(
                MessageItem(
                    this.mWagUserManager?.user,
                    message,
                    participants,
                    identity
                )
            )
            messagesAdapter?.addToStart(
                MessageItem(
                    this.mWagUserManager?.user,
                    message,
                    participants,
                    identity
                ),
                true
            )
        }
    }

    /**
     * Gives a video item the bundled placeholder image as its thumbnail and adds it. With
     * addToStart it is appended and pushed to the adapter front with no duplicate check, the path
     * used for new messages. Without it, it is appended only if absent and the adapter is
     * refreshed, the path used when loading history.
     */
    private fun setDefaultImageAndAddVideoMessageItem(
        messageItem: VideoMessageItem?,
        videoMedia: Media,
        addToStart: Boolean = false
    ) {
        if (messageItem != null) {
            messageItem.setThumbImage(messageItem.ThumbNailImage())
            messageItem.getThumbImage()?.url = "file:///android_asset/video_thumbnail_placeholder2x.png"
            messageItem.videoMedia = videoMedia
            if (addToStart) {
                messages.add(messageItem)
                messagesAdapter?.addToStart(messageItem, true)
            } else if (!messages.contains(messageItem)) {
                messages.add(messageItem)
                messages.distinct().toList()
                messagesAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Fetches a temporary URL for the thumbnail attachment. Unless the URL is null or the activity
     * has been destroyed, Glide loads it and the target fills and adds the video item, with the
     * same addToStart rules as setDefaultImageAndAddVideoMessageItem.
     */
    private fun setImageAndAddVideoMessageItem(
        media: Media,
        messageItem: VideoMessageItem?,
        videoMedia: Media,
        addToStart: Boolean = false
    ) {
        media.getTemporaryContentUrl { url ->
            if (url != null && !isDestroyed) {
                Glide.with(this)
                    .asBitmap()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(
                        BaseChatMessagesActivitySetImageAndAddVideoMessageItemClosure1x1x1(
                            messageItem,
                            url,
                            videoMedia,
                            addToStart,
                            this
                        )
                    )
            }
        }
    }

    fun setActiveChat(activeChat: Boolean?) {
        this.activeChat = activeChat
    }

    fun setBasicClient(basicClient: BasicChatClient?) {
        this.basicClient = basicClient
    }

    fun setChannelSid(channelSid: String) {
        this.channelSid = channelSid
    }

    fun setChatInboxItemList(chatInboxItemList: ArrayList<ChatInboxItem>) {
        this.chatInboxItemList = chatInboxItemList
    }

    fun setConversation(conversation: Conversation?) {
        this.conversation = conversation
    }

    fun setIdentity(identity: String) {
        this.identity = identity
    }

    fun setImageLoader(imageLoader: ImageLoader?) {
        this.imageLoader = imageLoader
    }

    fun setImageUtils(imageUtils: ImageUtils?) {
        this.imageUtils = imageUtils
    }

    fun setMessageItem(messageItem: MessageItem?) {
        this.messageItem = messageItem
    }

    fun setMessagesAdapter(messagesAdapter: MessagesListAdapter<MessageItem>?) {
        this.messagesAdapter = messagesAdapter
    }

    fun setReportingId(reportingId: String?) {
        this.reportingId = reportingId
    }

    fun setScheduleId(scheduleId: Int?) {
        this.scheduleId = scheduleId
    }

    fun setSenderId(senderId: String) {
        this.senderId = senderId
    }

    fun setToolbarViewHolder(toolbarViewHolder: ActionBarUtils.WagActionBarViewHolderViewBinding?) {
        this.toolbarViewHolder = toolbarViewHolder
    }

    /**
     * Shows the stored message history of this channel when there is one,
     * otherwise requests the last messages of the conversation.
     */
    fun setUpChatMessages() {
        val channelMessageHistory = wagChatSession.messageHistory[channelSid]
        // With no saved history, the last 15 messages are fetched, but only when the conversation
        // is synchronized to at least ALL. Otherwise nothing is requested.
        if (channelMessageHistory.isNullOrEmpty()) {
            if (conversation?.synchronizationStatus?.isAtLeast(Conversation.SynchronizationStatus.ALL) == true)
                wagChatViewModel?.chatMessageLiveData?.getLastMessages(conversation, 15)
        } else {
            val messageHistory = wagChatSession.messageHistory
            // The companion's static messageHistory is replaced by the session map itself.
            BaseChatMessagesActivity.messageHistory = messageHistory
            val myMessages = messageHistory[channelSid]
            if (myMessages != null) {
                // If any saved item is missing, all saved items are appended, which can create
                // repeats. loadMessages then drops repeated sids on the way to the adapter.
                if (!messages.containsAll(myMessages)) {
                    this.messages.addAll(myMessages)
                }
                // Restored history goes to loadMessages straight away, without the one-second
                // delay used after a fetch.
                loadMessages()
            }
        }
    }

    fun setWalkDescription(walkDescription: String?) {
        this.walkDescription = walkDescription
    }

    fun setWalkId(walkId: String?) {
        this.walkId = walkId
    }

    fun setWalkStatus(walkStatus: String?) {
        this.walkStatus = walkStatus
    }

    fun setWalkTypeId(walkTypeId: String?) {
        this.walkTypeId = walkTypeId
    }

    fun setWalkerId(walkerId: String?) {
        this.walkerId = walkerId
    }

    fun setWalkerImage(walkerImage: String?) {
        this.walkerImage = walkerImage
    }

    fun setWalkerName(walkerName: String?) {
        this.walkerName = walkerName
    }

    fun setWalkerPhoneNumber(walkerPhoneNumber: String?) {
        this.walkerPhoneNumber = walkerPhoneNumber
    }

    /**
     * Builds the toolbar from the activity title and then shows the walker name in it when one is
     * known. For chats that are not vet chats, taps on the title, the profile image or the space
     * between them open the walker profile.
     */
    fun setupToolbar() {
        toolbarViewHolder =
            ActionBarUtils.setupWithToolbarLegacy(
                this,
                getTitle().toString(),
                binding.toolbar.root
            )
        if (!TextUtils.isEmpty(walkerName)) {
            toolbarViewHolder?.title?.text = walkerName
        }
        if (!TextUtils.isEmpty(walkerName)) {
            toolbarViewHolder?.title?.text = walkerName
        }
        // setupProfileOnToolbar is called only when a walker image URL is present.
        walkerImage?.let { setupProfileOnToolbar(it) }
        if (!isVetChat()) {
            toolbarViewHolder?.title?.setOnClickListener { navigateToWalkerProfile() }
            toolbarViewHolder?.profileImageView?.setOnClickListener { navigateToWalkerProfile() }
            toolbarViewHolder?.spaceViewBetweenImageAndTitle?.setOnClickListener { navigateToWalkerProfile() }
        }
    }

    /**
     * Only for vet chats: the input is hidden and the description label says the consultation has
     * ended.
     */
    fun disableVetChat() {
        if (isVetChat()) {
            messageInput.visibility = View.GONE
            labelWalkDescription.text = getString(R.string.vet_consultation_ended)
        }
    }

    fun getActiveChat(): Boolean? {
        return activeChat
    }

    fun getBasicClient(): BasicChatClient? {
        return basicClient
    }

    fun getChannelSid(): String {
        return channelSid
    }

    fun getChatInboxItemList(): ArrayList<ChatInboxItem> {
        return chatInboxItemList
    }

    fun getConversation(): Conversation? {
        return conversation
    }

    fun getIdentity(): String {
        return identity
    }

    fun getImageLoader(): ImageLoader? {
        return imageLoader
    }

    fun getImageUtils(): ImageUtils? {
        return imageUtils
    }

    /**
     * Step two of the dial chain. It needs both a walk id and a nonzero scheduleId, and the result
     * goes to the masked phone observer, which opens the dialer.
     */
    fun getMaskedPhoneNumber() {
        val walkId = this.walkId
        if (walkId != null) {
            if (scheduleId != 0) {
                showProgressDialog()
                walkDetailViewModel?.fetchMaskedPhoneNumber(walkId, scheduleId.toString())
            }
        }
    }

    fun getMessages(): ArrayList<MessageItem> {
        return messages
    }

    fun getMessagesAdapter(): MessagesListAdapter<MessageItem>? {
        return messagesAdapter
    }

    fun getReportingId(): String? {
        return reportingId
    }

    fun getScheduleId(): Int? {
        return scheduleId
    }

    fun getSenderId(): String {
        return senderId
    }

    fun getToolbarViewHolder(): ActionBarUtils.WagActionBarViewHolderViewBinding? {
        return toolbarViewHolder
    }

    fun getWalkDescription(): String? {
        return walkDescription
    }

    fun getWalkId(): String? {
        return walkId
    }

    /**
     * Step one of the dial chain. It skips an empty walk id or "0", and toInt() throws
     * NumberFormatException when walkId is not a plain integer.
     */
    fun getWalkInfo() {
        if (!walkId.isNullOrEmpty() && walkId != "0") {
            val numericWalkId = walkId?.toInt() ?: 0
            showProgressDialog()
            walkDetailViewModel?.fetchWalkInfo(numericWalkId)
        }
    }

    fun getWalkStatus(): String? {
        return walkStatus
    }

    fun getWalkTypeId(): String? {
        return walkTypeId
    }

    fun getWalkerId(): String? {
        return walkerId
    }

    fun getWalkerImage(): String? {
        return walkerImage
    }

    fun getWalkerName(): String? {
        return walkerName
    }

    fun getWalkerPhoneNumber(): String? {
        return walkerPhoneNumber
    }

    /**
     * Records the Book now tap with source "in-app-chat".
     */
    private fun sendBookNowClickSegmentEvent() {
        val properties = HashMap<String, Any>()
        properties["source"] = "in-app-chat"
        wagEventsManager?.postSegmentEvent("Book CTA Engaged", properties)
    }

    /**
     * Compares the walk type id, as text, with the VET_CHAT value turned into text, and returns
     * false when no type id is known.
     */
    fun isVetChat(): Boolean {
        return walkTypeId?.equals(WagServiceType.VET_CHAT.value.toString()) ?: false
    }

    /**
     * Marks the messages in currently active conversation as read.
     */
    private fun markAllMessagesRead() {
        // Only a conversation synchronized to at least ALL is marked read; the callback just logs
        // the count it receives.
        if (conversation?.synchronizationStatus?.isAtLeast(Conversation.SynchronizationStatus.ALL) == true) {
            conversation?.setAllMessagesRead { count ->
                Timber.i("Unread Count:$count")
            }
        }
    }

    /**
     * Book now: fetches the walker profile and the preferred-walker flag in parallel on the IO
     * scheduler. The pair is handled on the main thread, where success opens the service
     * scheduling screen and failure shows an error dialog. Nothing happens when the walker id is
     * unknown.
     */
    private fun onBookNowClicked() {
        val walkerId = this.walkerId
        if (walkerId != null) {
            sendBookNowClickSegmentEvent()
            val walkerObservable =
                apiClient.getWalkerProfile(
                    walkerId
                )
                    .subscribeOn(Schedulers.io())
            val userId = mWagUserManager.userId
            // userId.toInt() throws NumberFormatException when the id is not a plain integer.
            val isPrefferedWalkerObservable =
                apiClient.isPreferredWalker(
                    userId.toInt(),
                    walkerId
                )
                    .subscribeOn(Schedulers.io())

            // zipWith emits only once both requests have answered, and an error from either one
            // goes to the error consumer.
            val combinedObservable = walkerObservable.zipWith(
                isPrefferedWalkerObservable,
                BiFunction(BaseChatMessagesActivityOnCreateCombinedObservableClosure1x1x1)
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            // The subscription is handed to addDisposable.
            addDisposable(
                combinedObservable.subscribe(
                    Consumer(BaseChatMessagesActivityOnCreateDisposableClosure1x1x1(this, walkerId)),
                    Consumer(BaseChatMessagesActivityOnCreateDisposableClosure1x1x2(this))
                )
            )
        }
    }


    /**
     * Builds a Walker model from the fetched profile and opens the scheduling screen with it.
     * walkerId must be a plain integer for toInt(), and a missing training count becomes 0.
     */
    internal fun navigateToChooseAServiceScheduleActivity(
        walkerId: String,
        isPreferredWalker: Boolean,
        walker: Profile
    ) {
        val numericWalkerId = walkerId.toInt()
        val walkerName = walker.name
        val walkerServiceCount = walker.servicesCount
        val thumbnail = walker.thumbnail
        val isPackProvider = walker.is_trainer
        val internalTrainingCount = walker.serviceCountDetail?.training ?: 0
        val walkerModel = Walker.create(
            numericWalkerId,
            walkerName,
            walkerServiceCount,
            thumbnail,
            isPreferredWalker,
            isPackProvider,
            internalTrainingCount,
            walker.can_rebook_for_in_home_training
        )
        startActivity(
            ChooseAServiceScheduleActivity.createIntent(
                this,
                walkerModel
            )
        )
    }

    /**
     * Does nothing until a walker id is known.
     */
    private fun navigateToWalkerProfile() {
        walkerId?.let {
            this.startActivity(PCGProfileActivity.createIntent(this, walkerId.toString()))
        }
    }

    /**
     * The observer is registered before the token is requested, so the response that triggers
     * login is handled by this activity.
     */
    private fun setupTwilioChatClient() {
        chatClientModel = ViewModelProvider(this).get(WagOwnerChatClientViewModel::class.java)
        observeChatTokenResponse()
        getChatToken()
    }

    /**
     * Gets every page emitted by chatMessageLiveData. Null means the fetch failed and brings up a
     * connection error. An empty list means a chat with no messages and brings up the safety
     * disclaimer. Otherwise the page replaces paginationItems and the session pagination history,
     * and it is turned into items.
     */
    private fun onMessagesListLoaded(list: List<Message>?) {
        if (list == null) {
            dismissProgressDialog()
            progressBar.visibility = ProgressBar.GONE
            showErrorAlertDialog(
                getString(R.string.connection_error),
                getString(R.string.difficulty_retrieving_message_connection_error_msg)
            )
        } else {
            if (list.isEmpty()) {
                dismissProgressDialog()
                progressBar.visibility = ProgressBar.GONE
                showChatDisclaimer()
            } else {
                paginationItems.clear()
                paginationItems.addAll(list)
                wagChatSession?.setPaginationHistory(list)
                loadAndShowMessages(list)
            }
        }
    }

    /**
     * A null conversation shows a connection error. Otherwise the listener moves from the previous
     * conversation to the new one, which keeps one registration even though onStart requests the
     * channel every time, and the title and read state are updated.
     */
    private fun processChannelResponse(conversation: Conversation?) {
        if (conversation == null) {
            showErrorAlertDialog(
                getString(R.string.connection_error),
                getString(R.string.difficulty_retrieving_message_connection_error_msg)
            )
        } else {
            wagChatViewModel?.chatChannelLiveData?.setupChannel()
            this.conversation?.removeListener(this)
            this.conversation = conversation
            conversation.addListener(this)
            title = conversation.friendlyName
            markAllMessagesRead()
        }
    }

    /**
     * Handles an upload result. On failure with an ErrorInfo it logs, records the event, and shows
     * the web hook dialog only for code 50056; other ErrorInfo codes are only logged. Failure
     * without an ErrorInfo logs and shows the generic unable-to-send dialog. On success it sends a
     * hidden companion text message.
     */
    private fun sendMediaMessageResult(message: Message?) {
        if (message == null) {
            val error = wagChatViewModel?.chatSendMessageLiveData?.error

            if (error is ErrorInfo) {
                try {
                    WagChatLogging.logError(
                        WAGChatLoggingSource.TWILIO,
                        "BaseChatMessageActivity",
                        "sendMediaMessageObserver",
                        "noSend",
                        "Failure to send message"
                    )
                    WagChatErrorLogger.recordCustomEvent(
                        error, "", "BaseChatMessageActivity", "sendMessageObserver"
                    )
                } catch (e: Exception) {
                    WagChatLogging.logError(
                        WAGChatLoggingSource.TWILIO,
                        "BaseChatMessageActivity",
                        "sendMediaMessageObserver",
                        "noSend",
                        "Failure to send message"
                    )
                    WagChatErrorLogger.recordCustomEvent(
                        null, "", "BaseChatMessageActivity", "sendMessageObserver"
                    )
                    Timber.e("BaseChatMessageActivity", e)
                }
                if ((wagChatViewModel?.chatSendMessageLiveData?.error as ErrorInfo).code == 50056) {
                    WagChatLogging.logError(
                        WAGChatLoggingSource.TWILIO,
                        "BaseChatMessageActivity",
                        "sendMediaMessageObserver",
                        "WebHookError",
                        "Failure to send message"
                    )
                    showErrorAlertDialog(
                        getString(com.galtara.commons.R.string.error),
                        getString(R.string.web_hook_chat_message_error)
                    )
                }
            } else {
                WagChatLogging.logError(
                    WAGChatLoggingSource.TWILIO,
                    "BaseChatMessageActivity",
                    "sendMediaMessageObserver",
                    "noSend",
                    "Failure to send message"
                )
                showErrorAlertDialog(
                    getString(R.string.unable_to_send),
                    getString(R.string.unable_to_send_body_msg)
                )
            }
        } else {
            // The {"isHidden": true} attributes make getMessageItem and refreshOnNewMessage drop
            // the companion message, so it never shows in the list.
            val json = JSONObject()
            json.put("isHidden", true)
            WagChatLogging.logSuccess(
                WAGChatLoggingSource.TWILIO,
                "BaseChatMessageActivity",
                "sendMediaMessageObserver",
                "",
                "Sent Media Message"
            )
            // hidden status of image message

            lifecycleScope.launch(
                block = BaseChatMessagesActivitySendMediaMessageObserverClosure1x1(this, json)
            )
        }
    }

    /**
     * Handles a text send result with the same error rules as sendMediaMessageResult: code 50056
     * brings the web hook dialog, other ErrorInfo codes are only logged, and a failure without an
     * ErrorInfo brings the generic dialog. A successful send does nothing here.
     */
    private fun sendMessageResult(message: Message?) {
        if (message == null) {
            val error = wagChatViewModel?.chatSendMessageLiveData?.error
            if (error is ErrorInfo) {
                try {
                    WagChatLogging.logError(
                        WAGChatLoggingSource.TWILIO,
                        "BaseChatMessageActivity",
                        "sendMessageObserver",
                        "noSend",
                        "Failure to send message"
                    )
                    WagChatErrorLogger.recordCustomEvent(
                        error,
                        "",
                        "BaseChatMessageActivity",
                        "sendMessageObserver"
                    )
                } catch (e: Exception) {
                    WagChatLogging.logError(
                        WAGChatLoggingSource.TWILIO,
                        "BaseChatMessageActivity",
                        "sendMessageObserver",
                        "noSend",
                        "Failure to send message"
                    )
                    WagChatErrorLogger.recordCustomEvent(
                        null, "",
                        "BaseChatMessageActivity",
                        "sendMessageObserver"
                    )
                    Timber.e("BaseChatMessageActivity", e)
                }
                if ((wagChatViewModel?.chatSendMessageLiveData?.error as ErrorInfo).code == 50056) {
                    WagChatLogging.logError(
                        WAGChatLoggingSource.TWILIO,
                        "BaseChatMessageActivity",
                        "sendMessageObserver",
                        "WebHookError",
                        "Failure to send message"
                    )
                    showErrorAlertDialog(
                        getString(com.galtara.commons.R.string.error),
                        getString(R.string.web_hook_chat_message_error)
                    )
                }
            } else {
                WagChatLogging.logError(
                    WAGChatLoggingSource.TWILIO,
                    "BaseChatMessageActivity",
                    "sendMessageObserver",
                    "noSend",
                    "Failure to send message"
                )
                showErrorAlertDialog(
                    getString(R.string.unable_to_send),
                    getString(R.string.unable_to_send_body_msg)
                )
            }
        }
    }

    /**
     * The picture dialog opens only when ImageUtils has both a path and a file name from the last
     * selectImage call; otherwise the pick is dropped without notice.
     */
    private fun showPictureConfirmationDialog() {
        Timber.i("File Path: ${imageUtils?.path}")
        if (imageUtils?.path != null) {
            if (imageUtils?.fileName != null) {
                PictureMessageConfirmationDialog.newInstance(
                    conversation,
                    imageUtils?.fileName ?: "",
                    imageUtils?.path ?: ""
                )
                    .show(
                        supportFragmentManager,
                        PictureMessageConfirmationDialog.TAG
                    )
            }
        }
    }

    /**
     * Shows the safety notice, or for vet chats the away message, with the walker's name filled
     * in. Nothing is shown when the name is empty, while a notice is already up, or unless the
     * activity is at least RESUMED. A skipped notice is not queued for later.
     */
    private fun showChatDisclaimer() {
        if (!TextUtils.isEmpty(walkerName)) {
            val walker = walkerName ?: getString(R.string.this_pet_parent)
            var message: String =
                String.format(
                    Locale.getDefault(),
                    getString(R.string.chat_safety_notice_body),
                    walker
                )
            if (isVetChat()) {
                val vet = walkerName ?: getString(R.string.this_pet_parent)
                message =
                    String.format(
                        Locale.getDefault(),
                        getString(R.string.chat_away_msg_for_vet_qa),
                        vet
                    )
            }
            if (chatDisclaimerDialog == null || !chatDisclaimerDialog!!.isShowing) {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    chatDisclaimerDialog = AlertDialog.Builder(this)
                        .setTitle(getString(R.string.chat_safety_notice_title))
                        .setMessage(message)
                        .setPositiveButton(
                            com.galtara.commons.R.string.ok,
                            DialogInterface.OnClickListener { dialogInterface: DialogInterface, _: Int ->
                                dialogInterface.dismiss()
                            }
                        )
                        .show()
                    Timber.v("show disclaimer new chat or last message was > than a week")
                }
            }
        } else {
            Timber.e("Owner is null!")
        }
    }

    /**
     * Hides the input only when the chat was launched from ChatInboxActivity, through the context
     * stored by launchBaseChat, and activeChat is false. A missing or collected context always
     * leaves the input visible.
     */
    private fun toggleMessageInput() {
        if (getContext() is ChatInboxActivity && activeChat == false) {
            messageInput.visibility = View.GONE
        } else {
            messageInput.visibility = View.VISIBLE
        }
    }

    /**
     * Sets the header label and the Book now button. Vet chats hide the button and show ended,
     * ongoing or blank text depending on channel, activity and launch context. Other chats show
     * the button, with "no services" for an empty status or "status: description", for example
     * "Completed: 30 min walk".
     */
    private fun toggleWalkDescription() {
        labelWalkDescription.text = ""
        if (walkTypeId == WagServiceType.VET_CHAT.value.toString()) {
            binding.bookNowButton.gone()
            // "-1" is the channel id for which the vet branch leaves the label blank.
            if (channelSid != "-1" && activeChat == false && getContext() is ChatInboxActivity) {
                labelWalkDescription.text = getString(R.string.vet_consultation_ended)
            } else if (channelSid != "-1") {
                labelWalkDescription.text = getString(R.string.vet_consultation)
            } else {
                labelWalkDescription.text = ""
            }
        } else {
            // Only an empty status, not a null one, shows the no-services text; a null status goes
            // to the else branch.
            if (walkStatus?.isEmpty() == true) {
                labelWalkDescription.text = getString(R.string.chat_no_services)
                binding.bookNowButton.show()
            } else {
                if (!valueContainsNull(walkStatus.toString(), walkDescription.toString())) {
                    labelWalkDescription.text = String.format("%s: %s", walkStatus, walkDescription)
                }
                binding.bookNowButton.show()
            }
        }
    }

    /**
     * Adds the echo of a media message the user sent. Video messages are built from their
     * attachments as for incoming ones. An image message takes its URL from the local file still
     * held by ImageUtils rather than downloading it again.
     */
    private fun processSendMediaMessage(message: Message) {
        val participants: List<Participant>? = conversation?.participantsList
        if (message.attachedMedia.size > 1 && message.attachedMedia[1]?.contentType == "video/mp4") {
            messageItem = VideoMessageItem(
                mWagUserManager.user,
                message,
                participants,
                identity,
                message.attachedMedia[1]
            )
            // Sets the video thumbnail to the existing thumbnail if any is accessible
            createVideoMessageItem(message, message.attachedMedia[0], true)
        } else if (message.attachedMedia.size == 1 && message.attachedMedia[0]?.contentType == "video/mp4") {
            messageItem = VideoMessageItem(
                mWagUserManager.user,
                message,
                participants,
                identity,
                message.attachedMedia[0]
            )
            createVideoMessageItemWithOutThumbnail(message, message.attachedMedia[0], true)
        } else {
            messageItem = MessageItem(
                this@BaseChatMessagesActivity.mWagUserManager?.user,
                message,
                participants,
                identity
            )
            messageItem?.Image()?.let { messageItem?.setImage(it) }
            // This depends on imageUtils.path still pointing at the file that was just uploaded.
            messageItem?.getImage()?.url = Uri.fromFile(File("${imageUtils?.path}")).toString()

            messageItem?.let { item ->
                messages.add(item)
                messagesAdapter?.addToStart(messageItem, true)
            }
        }
    }

    /**
     * Handles the inbox response. chatInboxItemList is rebuilt from the entry whose channelId
     * equals channelSid, and that entry's walker and walk fields overwrite the launch extras
     * before the input and header are set again. A null response shows a connection error.
     */
    private fun processChatInboxResponse(inboxResponse: ChatInboxResponse?) {
        chatInboxItemList.clear()
        val gson: Gson =
            GsonBuilder()
                .setPrettyPrinting()
                .create()

        // The pretty-printed JSON of the channel list is only logged.
        Timber.v("chat inbox response" + gson.toJson(inboxResponse?.chatChannels))

        if (inboxResponse == null) {
            showErrorAlertDialog(
                getString(R.string.connection_error),
                getString(R.string.difficulty_retrieving_message_connection_error_msg)
            )
        } else {
            if (inboxResponse.chatChannels?.isEmpty() == true) {
                Timber.v("chat inbox response is empty")
            } else {
                inboxResponse.chatChannels?.forEach { response ->

                    if (channelSid == response?.channelId) {
                        val chatChannelInboxItem = ChatInboxItem(response)
                        chatInboxItemList.add(chatChannelInboxItem)

                        walkerName = response.walkerName
                        walkStatus = response.walkStatus
                        walkDescription = response.walkTypeDescription
                        // The numeric ids are stored as their text form.
                        walkId = response.walkId.toString()
                        walkerId = response.walkerId.toString()
                        walkTypeId = response.walkTypeId.toString()
                        activeChat = response.activeChat

                        toggleMessageInput()
                        toggleWalkDescription()
                    }
                    // setupToolbar runs once for each entry in chatChannels, matching or not.
                    setupToolbar()
                }
            }
        }
    }

    /**
     * Intent extra keys, plus process-wide state shared across instances of the chat screen.
     */
    companion object {
        const val EXTRA_ACTIVE_CHAT = "active_chat"
        const val EXTRA_CHANNEL_ID = "channel_id"
        const val EXTRA_REPORTING_ID = "reporting_id"
        /**
         * setUpChatMessages replaces this with the session history map.
         */
        private var messageHistory: HashMap<String, MutableList<MessageItem>> = HashMap()
        const val EXTRA_WALKER_ID = "walker_id"
        const val EXTRA_WALKER_IMAGE = "walker_image"
        const val EXTRA_WALKER_NAME = "walker_name"
        const val EXTRA_WALK_DESCRIPTION = "walk_desc"
        const val EXTRA_WALK_ID = "walk_id"
        const val EXTRA_WALK_STATUS = "walk_status"
        const val EXTRA_WALK_TYPE_ID = "EXTRA_WALK_TYPE_ID"
        /**
         * The context stored by launchBaseChat is held weakly and is read by toggleMessageInput.
         */
        private var context: WeakReference<Context>? = null

        fun getContext(): Context? {
            return context?.get()
        }

        fun getMessageHistory(): HashMap<String, MutableList<MessageItem>> {
            return messageHistory
        }

        /**
         * Stores the launching context for toggleMessageInput and toggleWalkDescription, then
         * starts ChatMessageActivity with every chat detail as an extra. A null walkTypeId is sent
         * as "".
         */
        fun launchBaseChat(
            context: Context,
            channelId: String,
            walkerName: String,
            walkerImage: String?,
            walkStatus: String?,
            walkDescription: String,
            walkerId: String,
            walkId: String,
            walkTypeId: String?,
            activeChat: Boolean? = true,
            reportingId: String?
        ) {
            setContext(context)
            context.startActivity(
                Intent(context, ChatMessageActivity::class.java)
                    .putExtra(EXTRA_CHANNEL_ID, channelId)
                    .putExtra(EXTRA_WALKER_NAME, walkerName)
                    .putExtra(EXTRA_WALK_STATUS, walkStatus)
                    .putExtra(EXTRA_WALK_DESCRIPTION, walkDescription)
                    .putExtra(EXTRA_WALKER_IMAGE, walkerImage)
                    .putExtra(EXTRA_WALKER_ID, walkerId)
                    .putExtra(EXTRA_WALK_ID, walkId)
                    .putExtra(EXTRA_ACTIVE_CHAT, activeChat)
                    .putExtra(EXTRA_REPORTING_ID, reportingId)
                    .putExtra(EXTRA_WALK_TYPE_ID, walkTypeId ?: "")
            )
        }

        /**
         * A null argument clears the stored context.
         */
        fun setContext(context: Context?) {
            this.context = context?.let { WeakReference(it) }
        }

        fun setMessageHistory(messageHistory: java.util.HashMap<String, MutableList<MessageItem>>) {
            this.messageHistory = messageHistory
        }
    }
}
