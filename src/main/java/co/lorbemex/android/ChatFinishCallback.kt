/*
 * Handles the result of finishing chat chatId. A failure logs a warning and closes the chat. A
 * success applies the returned chat to owner and closes the chat only if its status is Canceled,
 * Failed or Finished.
 */
package co.lorbemex.android

import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.data.model.Chat

internal class ChatFinishCallback(private val owner: ChatRefresher, private val chatId: Int) : TaskCallback<Chat> {

    override fun onTaskFailure() {
        SdkLogger.logWarningMessage("Failed to finish the chat %d", chatId)
        owner.closeChat()
    }

    override fun onTaskSuccess(finishedChat: Chat) {
        ChatRefresher.applyChatUpdate(owner, finishedChat)

        if (finishedChat.chatStatus == ChatQueueState.Canceled
                || finishedChat.chatStatus == ChatQueueState.Failed
                || finishedChat.chatStatus == ChatQueueState.Finished) {
            owner.closeChat()
        }
    }
}
