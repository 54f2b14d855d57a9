/*
 * Handles the answer from the activate-session alert dialog and forwards it to
 * Cobrowse.grantActivateSessionRequest. The listener clears its own registration on the first
 * result, so it handles one answer only. A positive result grants, a negative one denies, and any
 * other result does nothing. Nothing is forwarded when the chat fragment has no chat controller.
 */
package co.lorbemex.android.app.chat

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import co.lorbemex.android.BasicAlertDialogFragment.Result as AlertResult
import co.lorbemex.android.BasicAlertDialogFragment
import co.lorbemex.android.modulemanager.entrypoints.cobrowse.Cobrowse

class ActivateSessionResultListener(
    private val manager: FragmentManager,
    private val requestKey: String,
    private val fragment: ChatFragment
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        manager.clearFragmentResultListener(this.requestKey)
        when (BasicAlertDialogFragment.getResult(bundle)) {
            AlertResult.POSITIVE -> {
                fragment.chatController ?: return
                Cobrowse.grantActivateSessionRequest(true)
            }
            AlertResult.NEGATIVE -> {
                fragment.chatController ?: return
                Cobrowse.grantActivateSessionRequest(false)
            }
            else -> {}
        }
    }
}
