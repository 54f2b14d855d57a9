/*
 * On each timer tick, posts a check through DelayedExecutor. Once the fragment is no longer
 * connected, the check cancels and clears its timer and lets the presenter handle the ongoing
 * smart action.
 */
package co.lorbemex.android

import co.lorbemex.android.app.call.incall.InCallFragment
import java.util.TimerTask

internal class CallTimerTask(private val fragment: InCallFragment) : TimerTask() {
    override fun run() {
        DelayedExecutor.post(Runnable { stopTimerIfCallEnded(fragment) })
    }

    companion object {
        @JvmStatic
        fun stopTimerIfCallEnded(f: InCallFragment) {
            if (f.timer == null) return

            if (!f.isConnected) {
                f.timer?.cancel()
                f.timer = null

                f.presenter?.handleOngoingSmartAction()
            }
        }
    }
}
