/*
 * Stops the chat session when a dialog result arrives with the right choice, removing the listener
 * first so each registration reacts only once.
 */
package co.lorbemex.android

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import co.lorbemex.android.app.chat.ChatFragment

class ChatResultListener(private val fragmentManager: FragmentManager,
                         private val requestKey: String,
                         private val chatFragment: ChatFragment) : FragmentResultListener {

    override fun onFragmentResult(resultKey: String, resultBundle: Bundle) {
        fragmentManager.clearFragmentResultListener(requestKey)
        // Only a result whose enum ordinal is 1 stops the session, and only if the fragment still
        // has a chat service; any other result just unregisters the listener.
        if (BasicAlertDialogFragment.getResult(resultBundle).ordinal == 1) {
            val chatService = chatFragment.chatService
            if (chatService != null) {
                chatService.stopSession()
            }
        }
    }
}
