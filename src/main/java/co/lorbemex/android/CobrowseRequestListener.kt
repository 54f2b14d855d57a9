/*
 * Handles the answer from a cobrowse confirmation dialog. The listener unregisters itself on its
 * first result. When the chosen button has ordinal 1, it posts a local notification message and
 * starts a user-initiated cobrowse for the current chat.
 */
package co.lorbemex.android

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import co.lorbemex.android.app.chat.ChatFragment
import co.lorbemex.android.data.model.Chat
import co.lorbemex.android.service.UjetChatService
import java.util.Date

internal class CobrowseRequestListener(
    private val fragmentManager: FragmentManager,
    private val requestKey: String,
    private val chatFragment: ChatFragment
) : FragmentResultListener {
    override fun onFragmentResult(resultKey: String, resultBundle: Bundle) {
        // Clearing first makes the listener fire once, so a later result for the same key is
        // ignored.
        fragmentManager.clearFragmentResultListener(requestKey)

        // The dialog button with ordinal 1 starts the cobrowse
        if (BasicAlertDialogFragment.getResult(resultBundle).ordinal == 1) {
            // Nothing happens when the fragment has no chat service.
            chatFragment.chatService?.run {
                // One Date gives both the message date and its raw millisecond time, and each
                // message takes a fresh id from the shared local counter.
                addLocalSystemMessage(Date().let { NotificationMessage(localIdGenerator.counter.incrementAndGet(), "", it, getString(R.string.ujet_chat_notification_cobrowse_session_request_sent), "", it.time) })
                val chat: Chat? = chatRefresher?.chat

                if (chat != null) {
                    initializeCobrowse(chat, "end_user")
                } else {
                    SdkLogger.logWarningMessage("Can't start user initiated cobrowse: current chat is not set")
                }
            }
        }
    }
}
