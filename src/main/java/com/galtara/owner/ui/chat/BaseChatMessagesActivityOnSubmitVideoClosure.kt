/*
 * Coroutine block started from onSubmitVideo in lifecycleScope. It sends the video together with
 * its thumbnail only when all four names and paths are present and the upload LiveData can be
 * reached. Otherwise it logs a frontend error and the user sees nothing. The upload result comes
 * back through sendMediaMessageObserver in the activity.
 */
package com.galtara.owner.ui.chat

import com.twilio.conversations.Conversation
import com.galtara.chatlibrary.manager.WAGChatLoggingSource
import com.galtara.chatlibrary.manager.WagChatLogging
import kotlinx.coroutines.CoroutineScope

//send video media message
internal class BaseChatMessagesActivityOnSubmitVideoClosure(
    private val thumbNailFileName: String?,
    private val thumbNailFilePath: String?,
    private val videoFileName: String?,
    private val videoFilePath: String?,
    private val activity: BaseChatMessagesActivity,
    private val conversation: Conversation?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val validParams = thumbNailFileName != null &&
                thumbNailFilePath != null &&
                videoFileName != null &&
                videoFilePath != null
        // The upload LiveData is read only after the null check, and a missing view model is
        // handled like missing files.
        val sendMediaMessageLiveData =
            if (validParams) activity.wagChatViewModel?.chatSendMediaMessageLiveData else null
        if (validParams && sendMediaMessageLiveData != null) {
            sendMediaMessageLiveData.sendVideoMediaMessage(
                conversation,
                thumbNailFileName!!,
                thumbNailFilePath!!,
                videoFileName!!,
                videoFilePath!!
            )
        } else {
            WagChatLogging.logError(
                WAGChatLoggingSource.FRONTEND,
                "BaseChatMessageActivity",
                "onSubmitVideo",
                "missingVideoOrThumbnail",
                "Missing pieces unable to send video"
            )
        }
    }
}
