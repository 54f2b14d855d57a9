/*
 * Drives a scheduled call dialog from the call stored in LocalRepository. cancel marks that call
 * as failed on the server, and reset clears the local copy and tells the view. checkCallState
 * either settles a missing call locally or asks ApiManager for the call through a
 * CallStatusListener. updateScheduledCallText builds the time message, and every view update first
 * checks that the view is attached.
 */
package co.lorbemex.android

import android.content.Context
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.data.LocalRepository
import java.util.Date

class ScheduledCallPresenter(private val context: Context, val view: ScheduledCallDialogView, val localRepository: LocalRepository, private val apiManager: ApiManager) {
    /**
     * Set on the first cancel; reset does not clear it, so later cancel calls on this presenter
     * only log.
     */
    private var canceling: Boolean = false

    fun cancel() {
        if (canceling) {
            SdkLogger.logDebug("Already canceling")
            return
        }

        canceling = true
        SdkLogger.logDebug("cancel call")

        val call = localRepository.getCall() ?: run {
            reset()
            return
        }

        // Both outcomes reset, so the local call is cleared even when the server update fails.
        apiManager.updateCallStatus(call.id, CallStatus.Failed, EndReason.EndUserCanceled, "The scheduled call is canceled by end user", object : TaskCallback<Call?> {
            override fun onTaskFailure() {
                reset()
            }

            override fun onTaskSuccess(result: Call?) {
                reset()
            }
        })
    }

    fun reset() {
        SdkLogger.logDebug("clear and restart")
        localRepository.call = null
        if (view.isViewAttached) {
            view.onCallStarted()
        }
    }

    fun checkCallState() {
        val call: Call? = localRepository.getCall()
        if (call == null) {
            // No stored call: a stored cancel event leads to onCallMuted, while its absence goes
            // to the normal reset path.
            val value = localRepository.getKVS(IncomingCallCanceledEvent.IncomingCallCanceled)
            if (value != null) {
                SdkLogger.logDebug("reschedule call")
                localRepository.call = null
                if (view.isViewAttached) {
                    view.onCallMuted()
                }
            } else {
                reset()
            }
            return
        }

        apiManager.getCall(call.id, CallStatusListener(this))
    }

    companion object {
        @JvmStatic
        internal fun updateScheduledCallText(presenter: ScheduledCallPresenter) {
            val call = presenter.localRepository.getCall()
            val template = presenter.context.getString(R.string.ujet_scheduled_call_content)
            val displayName = call?.endUser?.displayName

            val scheduledDate = DateUtils.parseDate(call?.scheduledTime)
            val formatted = DateUtils.formatTime(scheduledDate)
            val context = presenter.context
            // The day count picks the suffix: 0 gives today, 1 gives tomorrow, 3 gives the days
            // string, and a negative count gives an empty suffix.
            val daysUntil: Int = DateUtils.daysBetween(Date(), scheduledDate)
            val result: String = when {
                daysUntil == 0 -> {
                    context.resources.getString(R.string.ujet_time_today)
                }
                daysUntil == 1 -> {
                    context.resources.getString(R.string.ujet_time_tomorrow)
                }
                daysUntil > 1 -> {
                    context.resources.getString(R.string.ujet_time_days)
                }
                else -> {
                    ""
                }
            }

            // The template receives the display name and then the formatted time joined with the
            // suffix by a space.
            val message = String.format(template, displayName, "$formatted $result")
            if (presenter.view.isViewAttached) {
                presenter.view.showMessage(message)
                presenter.view.onCallConnected()
            }
        }
    }
}
