/*
 * Keeps the call service in the foreground with an ongoing call notification whose two action
 * buttons toggle mute and speaker. startForegroundNotification builds the notification, promotes
 * the service and registers MuteSpeakerReceiver for the two private broadcast actions; the
 * isForeground flag turns later calls into no-ops. Tapping a button sends a broadcast, and the
 * receiver turns it into a flip of a flag in the service's callState. updateContentText rebuilds
 * the whole notification with new text and reposts it under the same id.
 */
package co.lorbemex.android

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.app.NotificationCompat
import co.lorbemex.android.service.UjetCallService

/**
 * Manages the ongoing call notification with its mute and speaker actions and
 * runs the call service in the foreground.
 */
class CallNotificationManager(
    val service: UjetCallService
): NotificationHelper(service) {
    /**
     * Set by the first startForegroundNotification call, so later calls neither post the
     * notification again nor register the receiver a second time.
     */
    var isForeground = false
    val muteSpeakerReceiver = MuteSpeakerReceiver()

    /** Id last passed to setForegroundId. */
    private var foregroundId = 100011
    /**
     * Registers the channel under the same id that buildNotification passes to
     * getNotificationBuilder, so it exists before any notification is built.
     */
    init {
        this.createNotificationChannel(
            "ujet_call_channel",
            R.string.ujet_common_call,
            NotificationManager.IMPORTANCE_DEFAULT)
    }

    inner class MuteSpeakerReceiver: BroadcastReceiver() {
        /**
         * Each broadcast flips the stored flag first and only then asks the service to apply it,
         * so applyMuteState and applySpeakerState see the new value; any other action is ignored.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (ACTION_MUTE == intent.action) {
                service.callState.isMuted = service.callState.isMuted.not()
                service.applyMuteState()
            } else if (ACTION_SPEAKER == intent.action) {
                service.callState.isSpeakerOn = service.callState.isSpeakerOn.not()
                service.applySpeakerState()
            }
        }
    }

    /**
     * Every call builds a new notification with both action buttons. FLAG_UPDATE_CURRENT lets the
     * rebuilt PendingIntents replace earlier ones that have the same request code.
     */
    fun buildNotification(text: String?): Notification {
        val notificationBuilder = this.getNotificationBuilder("ujet_call_channel")
            .setContentTitle(AppUtils.getAppLabel(context))
            .setContentText(text)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOngoing(true)
            .setSmallIcon(R.drawable.ujet_ic_call_white_img)
            .setCategory(NotificationCompat.CATEGORY_CALL)

        // Android 12 (S) and later require each PendingIntent to declare whether it is mutable;
        // these broadcast intents are fixed, so they are marked immutable.
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        // The mute and speaker intents differ in both action and request code (1 and 2), so each
        // button gets its own PendingIntent.
        notificationBuilder.addAction(
            R.drawable.ujet_ic_mute_img,
            service.getString(R.string.ujet_incall_mute),
            PendingIntent.getBroadcast(context, MUTE_REQUEST_CODE, Intent(ACTION_MUTE), flag))
            .addAction(R.drawable.ujet_ic_volume_img,
                service.getString(R.string.ujet_incall_speaker),
                PendingIntent.getBroadcast(context, SPEAKER_REQUEST_CODE, Intent(
                ACTION_SPEAKER), flag))
            .setContentIntent(this.getNotificationIntent(CLICK_ACTION_IN_CALL))
        return notificationBuilder.build()
    }

    fun setForegroundId(id: Int) {
        foregroundId = id
    }

    fun updateContentText(text: String?) {
        if (text == null) {
            return
        }
        // Posting under FOREGROUND_CALL_NOTIFICATION_ID updates the ongoing foreground notification.
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
            ?.notify(FOREGROUND_CALL_NOTIFICATION_ID, buildNotification(text))
    }

    fun startForegroundNotification(text: String) {
        if (isForeground) {
            return
        }
        val notification = this.buildNotification(text)
        // The service is promoted before the receiver is registered, under the same id that
        // updateContentText later reposts to.
        service.startForeground(FOREGROUND_CALL_NOTIFICATION_ID, notification)
        SdkLogger.logInfo("Start CallService as a foreground")

        // An IllegalArgumentException thrown during registration is swallowed, and isForeground is
        // still set afterwards.
        try {
            val intentFilter = IntentFilter()
            intentFilter.addAction(ACTION_MUTE)
            intentFilter.addAction(ACTION_SPEAKER)
            // From Android 13 (TIRAMISU) the receiver is registered as not exported, so it does
            // not take these actions from other apps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(muteSpeakerReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(muteSpeakerReceiver, intentFilter)
            }
        } catch (ignore: IllegalArgumentException) {
        }
        isForeground = true
    }

    companion object {
        private const val ACTION_MUTE = "b_mute_internal"
        private const val ACTION_SPEAKER = "b_speaker_internal"
        private const val MUTE_REQUEST_CODE = 1
        private const val SPEAKER_REQUEST_CODE = 2
        private const val CLICK_ACTION_IN_CALL = 100012
        private const val FOREGROUND_CALL_NOTIFICATION_ID = 100012
    }
}
