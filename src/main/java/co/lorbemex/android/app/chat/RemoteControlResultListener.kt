/*
 * Handles the answer from the remote-control alert dialog and forwards it to
 * Cobrowse.grantRemoteControlRequest: it grants on positive, denies on negative and does nothing
 * otherwise. It clears its registration on the first result and forwards nothing when the chat
 * fragment has no chat controller.
 */
package co.lorbemex.android.app.chat

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import co.lorbemex.android.BasicAlertDialogFragment.Result as AlertResult
import co.lorbemex.android.BasicAlertDialogFragment
import co.lorbemex.android.modulemanager.entrypoints.cobrowse.Cobrowse

class RemoteControlResultListener(
    private val manager: FragmentManager,
    private val requestKey: String,
    private val fragment: ChatFragment
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        manager.clearFragmentResultListener(this.requestKey)
        when (BasicAlertDialogFragment.getResult(bundle)) {
            AlertResult.POSITIVE -> {
                fragment.chatController ?: return
                Cobrowse.grantRemoteControlRequest(true)
            }
            AlertResult.NEGATIVE -> {
                fragment.chatController ?: return
                Cobrowse.grantRemoteControlRequest(false)
            }
            else -> {}
        }
    }
}
