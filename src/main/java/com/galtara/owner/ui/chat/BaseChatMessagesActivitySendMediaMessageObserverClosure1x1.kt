/*
 * Coroutine block launched after a successful upload. It sends the text "Media Message" with the
 * attributes it was given, which for sendMediaMessageResult are {"isHidden": true}, so the list
 * skips it. The result returns through the activity's sendMessageObserver.
 */
package com.galtara.owner.ui.chat

import com.twilio.conversations.Attributes
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// send the media message with its updated attributes
internal class BaseChatMessagesActivitySendMediaMessageObserverClosure1x1(
    private val activity: BaseChatMessagesActivity,
    private val updatedAttributes: JSONObject
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sendMessageLiveData = activity.wagChatViewModel?.chatSendMessageLiveData
        val messageText = "Media Message".trim()
        sendMessageLiveData?.sendMessage(
            activity.conversation, Attributes(updatedAttributes), messageText
        )
    }
}
