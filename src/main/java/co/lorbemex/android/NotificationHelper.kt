/*
 * Creates notification channels, builders and a tap intent that opens the host app's launcher
 * activity. showNotification combines them: it makes sure the default channel exists and then
 * posts a plain, auto-cancelling notice.
 */
package co.lorbemex.android

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/** Base of the SDK's notification helpers: channels, builders, the open-app intent and plain notices. */
open class NotificationHelper(@JvmField val context: Context) {

    fun createNotificationChannel(channelId: String, @StringRes nameResId: Int, importance: Int) {
        // Channels exist only from Android 8.0 onward; on older versions this does nothing, and
        // NotificationCompat ignores the channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, context.getString(nameResId), importance)
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }
    }

    fun createChannel(channelId: String, @StringRes nameResId: Int, importance: Int) =
        createNotificationChannel(channelId, nameResId, importance)

    fun getNotificationBuilder(channelId: String): NotificationCompat.Builder =
        NotificationCompat.Builder(context, channelId)

    /** Opens the host app's launcher screen when the notification is tapped. */
    fun getNotificationIntent(requestCode: Int): PendingIntent? {
        // This is null when the package has no launcher activity, and the notice is then posted
        // without a tap action.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        // Android 12 and later require a mutability flag. FLAG_UPDATE_CURRENT replaces the extras
        // of an existing PendingIntent that has the same request code.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // showNotification passes the notification id as the request code, so each notification id
        // gets its own PendingIntent.
        return PendingIntent.getActivity(context, requestCode, intent, flags)
    }

    fun showNotification(id: Int, text: String) {
        // This runs before every post; creating a channel that already exists keeps the user's
        // settings for it.
        createNotificationChannel(DEFAULT_CHANNEL_ID, R.string.ujet_common_call, NotificationManager.IMPORTANCE_DEFAULT)
        val notification = getNotificationBuilder(DEFAULT_CHANNEL_ID)
            .setContentTitle(AppUtils.getAppLabel(context))
            .setContentText(text)
            .setSmallIcon(R.drawable.ujet_ic_call_white_img)
            .setContentIntent(getNotificationIntent(id))
            .setAutoCancel(true)
            .build()
        // A missing notification permission is logged instead of thrown, so the caller carries on
        // without the notice.
        try {
            NotificationManagerCompat.from(context).notify(id, notification)
        } catch (e: SecurityException) {
            SdkLogger.logWarning(e, "Notification permission is not granted")
        }
    }

    companion object {
        private const val DEFAULT_CHANNEL_ID = "ujet_notification_channel"
    }
}
