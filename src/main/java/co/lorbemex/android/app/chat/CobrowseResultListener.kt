/*
 * Handles the answer from the cobrowse alert dialog and clears its own registration on the first
 * result. Either answer is reported through showCobrowseFinished. A positive answer also starts
 * cobrowse on the current chat with "agent", which needs both the chat service and its refresher's
 * chat; a warning is logged when the chat is missing.
 */
package co.lorbemex.android.app.chat

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import co.lorbemex.android.BasicAlertDialogFragment.Result as AlertResult
import co.lorbemex.android.BasicAlertDialogFragment
import co.lorbemex.android.SdkLogger

class CobrowseResultListener(
    private val manager: FragmentManager,
    private val requestKey: String,
    private val fragment: ChatFragment
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        manager.clearFragmentResultListener(this.requestKey)
        when (BasicAlertDialogFragment.getResult(bundle)) {
            AlertResult.POSITIVE -> {
                // Reported before the chat checks, so the controller hears the answer even when
                // cobrowse cannot start.
                fragment.chatController?.showCobrowseFinished(true)

                val chatService = fragment.chatService ?: return
                val chat = chatService.chatRefresher?.chat
                if (chat == null) {
                    SdkLogger.logWarningMessage("Can't start user initiated cobrowse: current chat is not set")
                    return
                }

                chatService.startCobrowse(chat, "agent")
            }
            AlertResult.NEGATIVE -> {
                fragment.chatController?.showCobrowseFinished(false)
            }
            else -> {}
        }
    }
}
