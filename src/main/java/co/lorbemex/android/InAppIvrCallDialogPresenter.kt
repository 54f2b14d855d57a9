package co.lorbemex.android

import android.os.Handler
import android.os.Looper
import co.lorbemex.android.app.call.inappivr.incall.InAppIvrCallDialogFragment
import co.lorbemex.android.data.LocalRepository

/** Drives the in-app IVR dialog from [co.lorbemex.android.service.UjetInAppIvrCallService] events, which may come from any thread. */
class InAppIvrCallDialogPresenter(
    private val view: InAppIvrCallDialogFragment,
    private val localRepository: LocalRepository
) {
    private val mainHandler = Handler(Looper.getMainLooper())

    /** True when the dialog shows the ongoing smart action itself; false lets the service notify instead. */
    fun handleSmartAction(): Boolean {
        val type = localRepository.ongoingSmartAction ?: return false
        // Only a resumed dialog shows it; otherwise the service notifies instead.
        return view.isResumed && view.showSmartAction(type)
    }

    fun onNetworkDisconnected() {
        // Posted to the main thread, because events may come from any thread.
        mainHandler.post { view.setNetworkLost(true) }
    }

    fun onNetworkReconnected() {
        mainHandler.post { view.setNetworkLost(false) }
    }

    /** The call ended: the dialog's screen goes with it. */
    fun stop() {
        // With the fragment detached, activity is null and nothing is finished.
        mainHandler.post { view.activity?.finish() }
    }
}
