/*
 * Forwards a yes/no alert dialog answer to cobrowse as a remote-control grant: true for a positive
 * answer, false for a negative one, and nothing when the dialog is dismissed.
 */
package co.lorbemex.android.app.call.incall

import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener

import co.lorbemex.android.BasicAlertDialogFragment
import co.lorbemex.android.modulemanager.entrypoints.cobrowse.Cobrowse

class RemoteControlResultListener(
    private val manager: FragmentManager,
    private val key: String,
    private val fragment: InCallFragment
) : FragmentResultListener {

    override fun onFragmentResult(
        requestKey: String,
        resultBundle: Bundle
    ) {
        // Unregistering before acting means each registration handles only one result.
        manager.clearFragmentResultListener(key)
        when (BasicAlertDialogFragment.getResult(resultBundle)) {
            BasicAlertDialogFragment.Result.POSITIVE -> {
                // The answer is dropped if the in-call fragment no longer has a presenter.
                if (fragment.presenter != null) {
                    Cobrowse.grantRemoteControlRequest(true)
                }
            }
            BasicAlertDialogFragment.Result.NEGATIVE -> {
                if (fragment.presenter != null) {
                    Cobrowse.grantRemoteControlRequest(false)
                }
            }
            else -> {
                // Dismissed \o/
            }
        }
    }
}
