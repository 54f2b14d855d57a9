package com.galtara.chatlibrary.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.twilio.conversations.Attributes
import com.twilio.conversations.Conversation
import com.twilio.conversations.MediaUploadListenerBuilder
import com.twilio.conversations.Message
import com.twilio.conversations.extensions.MessageBuilder
import com.galtara.chatlibrary.BasicChatClient
import com.galtara.chatlibrary.model.ChannelModel
import com.galtara.chatlibrary.util.ChatCallbackListener
import com.galtara.chatlibrary.viewmodel.ViewModelInterface
import java.io.FileInputStream
import timber.log.Timber

/**
 * WagChatManager, which takes an instance of BasicChatClient.
 *
 * This class is responsible for setting the channelList of channelModel by receiving and
 * handling the channelList from BasicClient.
 *
 * In addition, its inner classes implement the Chattable interfaces to get messages
 * and send messages, respectively.
 */
class WagChatManager constructor(private val basicChatClient: BasicChatClient) {

    companion object {
        private const val TAG = "WagChatManager"

        private const val ERROR_SENDING_MEDIA_MESSAGE_ = "Error sending media message:"
        private const val SEND_MEDIA_MESSAGE_DATA_ON_ERROR = "sendMediaMessageData.onError"

        private const val IMAGE_JPEG = "image/jpeg"
    }

    /**
     * Keyed by conversation sid; filled by ChannelDescription and read by
     * ChatChannel.setupChannelData, so initChannels must run first for setup to find anything.
     */
    var conversationsMapBySid = HashMap<String, ChannelModel>()
    /**
     * Shared by all inner classes of this manager; written on each successful fetch in ChatChannel
     * and read as the JOINED check in setupChannelData.
     */
    internal var conversation: Conversation? = null

    /**
     * inner class channel, which extended LiveData and implements ViewModelInterface
     * and overrides getChannel.
     *
     * getChannel fetches the conversation with the given channelSid from the conversations
     * client and passes it to the observers. Otherwise, it stores the error and passes null.
     *
     * @property error Stores the error that occurs during the execution
     * @property channelsObject The conversations of the current user
     *
     */
    inner class ChatChannel : LiveData<Conversation>(), ViewModelInterface, Chattable.Channels {
        override var error: Any? = null
        /**
         * Captured at construction, so a client created on basicChatClient afterwards is not seen
         * by this instance.
         */
        private val conversationClient = basicChatClient.conversationsClient
        /**
         * Read once when the ChatChannel is built; if the client is null at that point this stays
         * null and is not recomputed later.
         */
        val channelsObject = conversationClient?.myConversations

        override fun getChannel(channelSid: String) {
            getChannelData(channelSid)
        }

        override fun setupChannel() {
            setupChannelData()
        }

        private fun getChannelData(channelSid: String) {
            // The timer is cleared on failure and ended only on success, so OPEN_CHAT_WITH_ID
            // times only successful opens.
            val perfLog = WagChatPerformance()
            perfLog.logStart(WagChatPerformance.ChatPerformanceType.OPEN_CHAT_WITH_ID)
            // If the client is null no callback runs, so observers get no value and `error` stays
            // unchanged.
            conversationClient?.getConversation(channelSid, ChatCallbackListener(
                onError = {
                    perfLog.clearLog(WagChatPerformance.ChatPerformanceType.OPEN_CHAT_WITH_ID)
                    error = it
                    WagChatLogging.logError(
                        WAGChatLoggingSource.TWILIO,
                        TAG,
                        "getChannelData",
                        "noConversation",
                        "Fail to load channel"
                    )
                    Timber.e("Error getting channel: error code:  ${it.code}: ${it.message} ")
                    WagChatErrorLogger.recordCustomEvent(it, channelSid, TAG, "getChannelData")
                    value = null
                },
                onSuccess = { channel ->
                    perfLog.endLog(WagChatPerformance.ChatPerformanceType.OPEN_CHAT_WITH_ID)
                    WagChatLogging.logSuccess(WAGChatLoggingSource.TWILIO,
                        TAG,
                        "getChannelData",
                        "",
                        "Chat Library")
                    conversation = channel
                    value = channel
                })
            )
        }

        private fun setupChannelData() {
            // One perf log is shared by every channel in the loop; the first success or failure
            // ends or clears the FETCH_CHANNELS_START entry for all of them.
            val perfLog = WagChatPerformance()
            val channelFetchType =
                WagChatPerformance.ChatPerformanceType.FETCH_CHANNELS_START
            // Does nothing unless the last conversation stored by this manager is JOINED; before
            // any successful fetch `conversation` is null, so the map is never walked and no value
            // is posted.
            if (conversation?.status == Conversation.ConversationStatus.JOINED) {
                perfLog.logStart(channelFetchType)
                val channelList = basicChatClient.conversationsClient?.myConversations
                // Each conversation of the client is looked up by sid in conversationsMapBySid, so
                // only sids already added by ChannelDescription.initChannels get a getChannel
                // call; the rest are skipped silently.
                channelList?.forEach { channelItem ->
                    conversationsMapBySid[channelItem.sid]?.getChannel(
                        ChatCallbackListener(
                            onError = { errorInfo ->
                                error = errorInfo
                                Timber.e("Error getting channel data: error code:  ${errorInfo.code}: ${errorInfo.message} ")
                                WagChatLogging.logError(
                                    WAGChatLoggingSource.TWILIO,
                                    TAG,
                                    "setupChannelData",
                                    "getChannel.fail",
                                    "Fail to load channel"
                                )
                                perfLog.clearLog(channelFetchType)
                                WagChatErrorLogger.recordCustomEvent(errorInfo,
                                    channelItem,
                                    TAG,
                                    "setUpChannelData")
                                value = null
                            },
                            onSuccess = { channel ->
                                conversation = channel
                                value = channelItem
                                WagChatLogging.logSuccess(WAGChatLoggingSource.TWILIO,
                                    TAG,
                                    "setupChannelData",
                                    "getChannel." +
                                        "success",
                                    "Chat Library")
                                perfLog.endLog(channelFetchType)
                            })
                    )
                }
            }
        }
    }

    /**
     * inner class ChannelDescription which extends LiveData and implements viewModelInterface
     * and overrides initChannels function of Chattable.
     *
     * InitChannels initializes the channels from the basicChatClient and stores them in the
     * map against the sid of the respective channel
     *
     * @property error Stores the type of error occurred during the execution
     */
    inner class ChannelDescription : LiveData<Chattable.ChannelDescriptor>(), ViewModelInterface,
        Chattable.ChannelDescriptor {
        override var error: Any? = null
        override fun initChannels() {
            initChannelsList()
        }

        private fun initChannelsList() {
            // Entries are added or replaced by sid and never removed, so conversations the user
            // has left stay in the map until the manager is discarded; a null client leaves the
            // map as it is.
            basicChatClient.conversationsClient?.myConversations?.forEach { channel ->
                conversationsMapBySid[channel.sid] = ChannelModel(channel)
            }
        }
    }

    /**
     * inner class ChatMessage which extends LiveData and implements viewModelInterface
     * and overrides getLastMessages of Chattable.
     *
     * getLastMessages returns the last number of defined items of the channel.
     *
     * @property error Stores the type of error occurred during the execution
     *
     */
    inner class ChatMessage : MutableLiveData<List<Message>?>(), ViewModelInterface,
        Chattable.ChatMessages {
        override var error: Any? = null
        override fun getLastMessages(
            conversation: Conversation?,
            numOfMessages: Int
        ) {
            // A null conversation posts null without setting `error`, so observers cannot tell it
            // apart from a failed fetch by the value alone.
            if (conversation == null) {
                Timber.e("channel == null || channel.messages == null")
                value = null
            } else {
                // numOfMessages is handed to the conversation unchanged; no range check is made
                // here.
                conversation.getLastMessages(
                    numOfMessages, ChatCallbackListener(
                        onError = {
                            error = it
                            Timber.e("Error getting last messages: error code:  ${it.code}: ${it.message} ")
                            WagChatLogging.logError(
                                WAGChatLoggingSource.TWILIO,
                                TAG,
                                "getLastMessages.onError",
                                "failedToGetLastMessage",
                                "Failed to get last message"
                            )
                            WagChatErrorLogger.recordCustomEvent(
                                it,
                                conversation,
                                TAG,
                                "getLastMessage"
                            )
                            value = null
                        },
                        onSuccess = WagChatManagerChatMessageGetLastMessagesClosure2(this)
                    )
                )
            }
        }

        /**
         * Gets previous chat messages from Twilio.
         * @param conversation Channel object from Twilio
         * @param messageIndex Message index in the channel to most recent messages
         * @param numOfMessages Number of messages being retrieved starting with the
         * messageIndex passed in
         */
        fun getMessageBefore(
            conversation: Conversation?,
            messageIndex: Long,
            numOfMessages: Int
        ) {
            // As in getLastMessages, null posts null and leaves `error` as it was.
            if (conversation == null) {
                value = null
            } else {
                // Fetches numOfMessages messages before messageIndex, which the caller uses to
                // page back through older history.
                conversation.getMessagesBefore(
                    messageIndex,
                    numOfMessages,
                    ChatCallbackListener(
                        onError = WagChatManagerChatMessageGetMessageBeforeClosure(this, conversation),
                        onSuccess = WagChatManagerChatMessageGetMessageBeforeClosure2(this),
                    )
                )
            }
        }
    }

    /**
     * inner class SendMessage which extends LiveData and implements viewModelInterface
     * and overrides sendMessage of Chattable.
     *
     * sendMessage sends a text message, with optional attributes, to the channel.
     *
     * @property error Stores the type of error occurred during the execution
     *
     */
    inner class SendMessage : MutableLiveData<Message?>(), ViewModelInterface,
        Chattable.ChatMessage {
        override var error: Any? = null

        override suspend fun sendMessage(
            conversation: Conversation?,
            message: String
        ) {
            // Sends an empty Attributes object, so the plain overload still calls setAttributes.
            sendNewMessage(conversation, Attributes(), message)
        }

        override suspend fun sendMessage(
            conversation: Conversation?,
            messageOption: Attributes,
            message: String
        ) {
            sendNewMessage(conversation, messageOption, message)
        }

        private fun sendNewMessage(
            channel: Conversation?,
            messageOption: Attributes?,
            sendData: String
        ) {
            // Without a channel nothing is built or sent and null is posted, with `error` left
            // unchanged.
            if (channel == null) {
                value = null
            } else {
                // The body and attributes must be set on the builder before build(); send runs on
                // the built message, not on the prepared one.
                val uploadMessage = channel.prepareMessage()

                MessageBuilder(uploadMessage).also {
                    it.setBody(sendData)
                    // With a null option the default attributes of the prepared message are kept.
                    if (messageOption != null) {
                        it.setAttributes(messageOption)
                    }

                    val message = it.build()
                    message.send(
                        ChatCallbackListener(
                            onError = WagChatManagerSendMessageSendNewMessageClosure(
                                this@SendMessage,
                                channel
                            ),
                            onSuccess = WagChatManagerSendMessageSendNewMessageClosure2(this@SendMessage)
                        )
                    )
                }
            }
        }
    }

    /**
 * inner class SendMediaMessage which extends LiveData and implements viewModelInterface
 * and overrides sendMediaMessage and sendVideoMediaMessage of Chattable.
 *
 * sendMediaMessage will send media message along with fileName and filePath of the
 * respective channel passed on to the sendMediaMessageData function.
 *
 * @property error Stores the type of error occurred during the execution
 *
 */
    inner class SendMediaMessage : MutableLiveData<Message?>(), ViewModelInterface,
        Chattable.MediaMessage {
        override var error: Any? = null
        override suspend fun sendMediaMessage(
            conversation: Conversation?,
            fileName: String,
            filePath: String
        ) {
            sendMediaMessageData(conversation, fileName, filePath)
        }

        override suspend fun sendVideoMediaMessage(
            conversation: Conversation?,
            thumbNailFileName: String,
            thumbNailFilePath: String,
            videoFileName: String,
            videoFilePath: String,
        ) {
            Timber.i("WagChatMessage sendVideoMediaMessage")
            sendVideoMediaMessageData(conversation,
                thumbNailFileName,
                thumbNailFilePath,
                videoFileName,
                videoFilePath)
        }

        private fun sendMediaMessageData(
            channel: Conversation?,
            fileName: String,
            filePath: String,
        ) {
            // The file is only opened when there is a channel to send to
            val unsentMessage = if (channel != null) {
                val messageBuilder = MessageBuilder(channel.prepareMessage())
                // Throws FileNotFoundException at once if the path is missing, before anything is
                // uploaded.
                val inputStream = FileInputStream(filePath)

                val mUploadListener = MediaUploadListenerBuilder().also {
                    it.onStarted(WagChatManagerSendMediaMessageSendMediaMessageDataUnsentMessageClosure1x1x1)
                    it.onProgress(WagChatManagerSendMediaMessageSendMediaMessageDataUnsentMessageClosure1x1x2)
                    it.onCompleted(WagChatManagerSendMediaMessageSendMediaMessageDataUnsentMessageClosure1x1x3)
                    it.onFailed(WagChatManagerSendMediaMessageSendMediaMessageDataUnsentMessageClosure1x1x4(channel))
                }

                // Always sent as image/jpeg, whatever the file type really is.
                messageBuilder.addMedia(inputStream,
                    IMAGE_JPEG,
                    fileName,
                    mUploadListener.build())

                messageBuilder.build()
            } else {
                null
            }

            // Send runs only after build(), with both the media and its upload listener already
            // attached.
            unsentMessage?.send(WagChatManagerSendMediaMessageSendMediaMessageDataClosure(this, channel))
        }

        private fun sendVideoMediaMessageData(
            channel: Conversation?,
            thumbNailFileName: String,
            thumbNailFilePath: String,
            videoFileName: String,
            videoFilePath: String,
        ) {
            // The files are only opened when there is a channel to send to
            val unsentMessage = if (channel != null) {
                val messageBuilder = MessageBuilder(channel.prepareMessage())

                // Both files are opened before any upload; if the video path is missing, the
                // thumbnail stream opened here is not closed in this method.
                val inputStreamThumbNail = FileInputStream(thumbNailFilePath)
                val mUploadListener = MediaUploadListenerBuilder().also {
                    it.onStarted(WagChatManagerSendMediaMessageSendVideoMediaMessageDataUnsentMessageClosure1x1x1)
                    it.onProgress(WagChatManagerSendMediaMessageSendVideoMediaMessageDataUnsentMessageClosure1x1x2)
                    it.onCompleted(WagChatManagerSendMediaMessageSendVideoMediaMessageDataUnsentMessageClosure1x1x3)
                    it.onFailed(WagChatManagerSendMediaMessageSendVideoMediaMessageDataUnsentMessageClosure1x1x4(channel))
                }

                // The thumbnail goes first and the video second, so the attachments keep that
                // order in the message.
                messageBuilder.addMedia(inputStreamThumbNail,
                    IMAGE_JPEG,
                    thumbNailFileName,
                    mUploadListener.build())

                // Each attachment gets its own upload listener, so thumbnail and video progress
                // and failure are reported apart.
                val inputStreamVideo = FileInputStream(videoFilePath)
                val mUploadVideo = MediaUploadListenerBuilder().also {
                    it.onStarted(WagChatManagerSendMediaMessageSendVideoMediaMessageDataUnsentMessageClosure1x2x1)
                    it.onProgress(WagChatManagerSendMediaMessageSendVideoMediaMessageDataUnsentMessageClosure1x2x2)
                    it.onCompleted(WagChatManagerSendMediaMessageSendVideoMediaMessageDataUnsentMessageClosure1x2x3)
                    it.onFailed(WagChatManagerSendMediaMessageSendVideoMediaMessageDataUnsentMessageClosure1x2x4(channel))
                }

                messageBuilder.addMedia(inputStreamVideo,
                    "video/mp4",
                    videoFileName,
                    mUploadVideo.build())

                messageBuilder.build()
            } else {
                null
            }

            // A null channel means no message, so nothing is sent and no value is posted.
            unsentMessage?.send(WagChatManagerSendMediaMessageSendVideoMediaMessageDataClosure(this, channel))
        }
    }

    /**
     * inner class DownloadMediaMessage which extends LiveData and implements viewModelInterface
     * and overrides sendMediaMessage of Chattable.
     *
     * sendMediaMessage and sendVideoMediaMessage do nothing here.
     *
     * @property error Stores the type of error occurred during the execution
     *
     */
    inner class DownloadMediaMessage : LiveData<String?>(), ViewModelInterface,
        Chattable.MediaMessage {
        override var error: Any? = null
        /**
         * Left empty on purpose for this class, so calls return without posting a value or setting
         * `error`.
         */
        override suspend fun sendMediaMessage(
            conversation: Conversation?,
            fileName: String,
            filePath: String
        ) {
        }

        /**
         * Also empty: it never touches the files or the conversation.
         */
        override suspend fun sendVideoMediaMessage(
            conversation: Conversation?,
            thumbNailFileName: String,
            thumbNailFilePath: String,
            videoFileName: String,
            videoFilePath: String,
        ) {
        }
    }
}
