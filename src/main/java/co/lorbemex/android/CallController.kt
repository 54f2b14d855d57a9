/*
 * Builds the incoming-call notification and the intent behind it: the builder is made only after
 * its high-importance channel is registered, and createIntent targets the incoming call screen
 * with the current callId. callId is 0 until assigned, and that value goes into every intent
 * built.
 */
package co.lorbemex.android

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import co.lorbemex.android.activity.incomingcall.UjetIncomingCallActivity
import co.lorbemex.android.data.LocalRepository

/** Shows, opens and times out the incoming call notification posted for a call push. */
class CallController(
    context: Context,
    @JvmField val apiManager: ApiManager,
    @JvmField val callStorage: LocalRepository,
    @JvmField val useCaseHandler: UseCaseExecutor,
    @JvmField val callUseCase: GetIvrMenuUseCase
) : NotificationHelper(context) {
    @JvmField
    var callId: Int = 0

    @JvmField
    var timeoutHandler: Handler? = null

    fun isDarkMode(): Boolean = ServiceProvider.provideUjetStyle(context).isDarkMode

    fun createNotificationBuilder(channelId: String): NotificationCompat.Builder {
        // A notification builder names a channel that has to exist, so the channel is registered
        // before the builder is returned.
        createNotificationChannel(channelId, R.string.ujet_incoming_call_title, NotificationManager.IMPORTANCE_HIGH)
        return getNotificationBuilder(channelId)
    }

    fun cancelNotification(id: Int) {
        NotificationManagerCompat.from(context).cancel(id)
    }

    /** Opens the incoming call screen for callId, carrying the user's answer when there is one. */
    fun createIntent(response: CallResponse?): Intent {
        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-activity
        // context.
        val intent = Intent(context, UjetIncomingCallActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("call_id", callId)
        if (response != null) {
            intent.putExtra("incoming_call_status", response)
        }
        return intent
    }
}
