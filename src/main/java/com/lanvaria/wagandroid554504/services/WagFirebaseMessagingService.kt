/*
 * Receives Firebase Cloud Messaging pushes and token changes and turns them into system
 * notifications or SDK hand-offs. onMessageReceived tries handlers in a fixed order: Braze, then
 * the UJET handler, then the Twilio chat path, and last a generic notification built from the
 * message's notification title and body. Both notification paths open DrawerActivity through a
 * PendingIntent and post on CHANNEL_ID, which createWagChannel must register first on API 26 and
 * later. The injected fields and the two nullable helpers are set up in onCreate and are read by
 * every later callback. Token events save the token, forward it to the chat client and re-register
 * the device.
 */
package com.lanvaria.wagandroid554504.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat

import co.lorbemex.android.UjetPushHandler

import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.WagApp
import com.lanvaria.wagandroid554504.managers.PersistentDataManager
import com.lanvaria.wagandroid554504.managers.WagUserManager
import com.lanvaria.wagandroid554504.push.FCMUtils
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.twilio.conversations.NotificationPayload
import com.galtara.owner.api.ApiClient

import javax.inject.Inject

import timber.log.Timber

/**
 * The lateinit injected fields are filled only by the inject call in onCreate, so reading one
 * before onCreate has run throws.
 */
class WagFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var persistentDataManager: PersistentDataManager

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var wagUserManager: WagUserManager

    /**
     * Both fields stay null until onCreate, and the null-checked calls below treat a null value as
     * "not handled".
     */
    private var wagApp: WagApp? = null
    private var ujetPushHandler: UjetPushHandler? = null

    /**
     * On API 31 and later a PendingIntent must state its mutability, so the flag adds FLAG_MUTABLE
     * to FLAG_UPDATE_CURRENT. Older versions instead cancel any earlier PendingIntent with the
     * same request code.
     */
    private val pendingIntentFlag: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else PendingIntent.FLAG_CANCEL_CURRENT

    /**
     * Wraps the payload's deep-link value in a nested intent under PUSH_NOTIFICATION_INTENT. The
     * value is null when the data map has no such key. Request code 0 and notification ID 0 are
     * fixed, so each new push replaces the previous notification rather than stacking.
     */
    private fun sendNotification(remoteMessage: RemoteMessage) {
        val intent = Intent(this, DrawerActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("PUSH_NOTIFICATION_INTENT", Intent().putExtra("deep-link", remoteMessage.data["deep-link"]))
        intent.putExtra(
            "REQUEST_FROM_PUSH_NOTIFICATION",
            true
        )
        val pendingIntent =
            PendingIntent.getActivity(
                this /* Context */, 0 /* Request code */, intent, pendingIntentFlag
            )

        // PRIORITY_MAX and setDefaults only affect devices below API 26, and from API 26 on the
        // channel's importance decides how the notification is shown.
        @Suppress("DEPRECATION")
        val notificationBuilder =
            NotificationCompat.Builder(this, CHANNEL_ID).setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(remoteMessage.notification?.title)
                .setContentText(remoteMessage.notification?.body).setAutoCancel(true)
                .setChannelId(CHANNEL_ID).setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
                .setContentIntent(pendingIntent)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }

    override fun onCreate() {
        // Injection runs before super.onCreate so that the lateinit fields are set before any
        // callback can use them.
        Injector.obtain().applicationComponent().inject(this)
        super.onCreate()
        ujetPushHandler = UjetPushHandler(this)
        wagApp = application as WagApp
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        // FCM calls this when pending messages were dropped on the server, and the token is then
        // synced again with the backend.
        FCMUtils.syncFirebaseToken(apiClient, persistentDataManager, wagUserManager)
    }

    /**
     * The first handler that claims the message ends processing, so the order decides which one
     * wins when a payload would match more than one.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val dataPayLoad = remoteMessage.data
        Timber.tag(TAG).d("Got remote message from FCM: %s", dataPayLoad)

        // Copy the Map to a Bundle object
        val data = Bundle()
        dataPayLoad?.entries?.forEach {
            data.putString(it.key, it.value)
        }

        // A true result means Braze recognised and handled its own push, so no other path runs.
        if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, remoteMessage)) {
            return
        }

        // Comparing with true also covers a null handler, which counts as not handled.
        if (ujetPushHandler?.handle(remoteMessage.data) == true) {
            Timber.d("Received push notification for UJET %s", data)
            return
        }

        if (isFromTwilio(remoteMessage)) {
            val showNotification =
                wagApp?.dontShowChatPushNotification(remoteMessage)
            // Only an explicit false posts the chat notification. A true or null result, including
            // when wagApp is still null, falls through to the generic sendNotification path.
            if (showNotification == false) {
                Timber.i("Received push notification for Twilio %s", data)
                sendTwilioNotification(remoteMessage)
                return
            }
        }

        Timber.i("Received push notification with following data. %s", data)
        Timber.tag(TAG).d("From: %s", remoteMessage.from)
        Timber.tag(TAG).d("Notification ChatMessage Body: %s", remoteMessage.notification?.body)
        sendNotification(remoteMessage)
    }

    /**
     * A message counts as a Twilio push if its data map holds either the channel_sid key or the
     * twi_body key.
     */
    private fun isFromTwilio(remoteMessage: RemoteMessage): Boolean {
        if (remoteMessage.data?.containsKey("channel_sid") == true
            || remoteMessage.data?.containsKey("twi_body") == true
        ) {
            Timber.i("push from twilio")
            return true
        }

        return false
    }

    private fun sendTwilioNotification(remoteMessage: RemoteMessage?) {
        if (remoteMessage == null) {
            return
        }
        Timber.v("onMessageReceived for FCM from: " + remoteMessage.from)
        val chatData = remoteMessage.data
        // With an empty data map, nothing is handed to the chat client and no notification is
        // posted.
        if (chatData.isNotEmpty()) {
            Timber.v("Data ChatMessage Body: ${remoteMessage.data}")
            val notificationPayload = NotificationPayload(remoteMessage.data)
            val conversationClient = WagApp.getBasicChatClient().conversationsClient
            // The payload goes to the conversations client, when one exists, before the type
            // check. Only payloads of a known type then get a notification.
            conversationClient?.handleNotification(notificationPayload)
            if (notificationPayload.type == NotificationPayload.Type.UNKNOWN) {
                return
            }
            val title = getString(R.string.chat_push_title)
            val intent = Intent(this, DrawerActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(
                EXTRA_TWILIO_PUSH_NOTIFICATION,
                TWILIO_PUSH_NOTIFICATION_VALUE
            )
            val channelSid = notificationPayload.conversationSid
            if (channelSid != "") {
                intent.putExtra("channel_id", channelSid)
            }
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                this /* Context */,
                0 /* Request code */,
                intent,
                pendingIntentFlag
            )

            @Suppress("DEPRECATION")
            val notificationBuilder: NotificationCompat.Builder =
                NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_wag_share_logo)
                    .setContentTitle(title)
                    .setContentText(notificationPayload.body)
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setChannelId(CHANNEL_ID)
                    .setContentIntent(pendingIntent)
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // This uses the same notification ID 0 as sendNotification, so a chat notification and
            // a generic one replace each other.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
        }
        // A notification part on the message is not parsed here and is left to the system.
        if (remoteMessage.notification != null) {
            Timber.v("We do not parse notification body - leave it to system")
        }
    }

    /**
     * The token is first stored and flagged for refresh, then given to the chat client, and only
     * then is the device registered with the backend.
     */
    override fun onNewToken(token: String) {
        persistentDataManager.savePushNotificationToken(token)
        persistentDataManager.refreshFcmToken(true)
        WagApp.getBasicChatClient().setFCMToken(token)
        FCMUtils.registerDevice(apiClient, persistentDataManager, wagUserManager)
        Timber.i("refreshFcmToken Refreshed token")
    }

    companion object {
        const val REFRESH_FCM_TOKEN = "REFRESH_FCM_TOKEN"
        /**
         * NotificationChannel exists only from API 26, so this must run on such devices before
         * anything posts on CHANNEL_ID, or those notifications are not shown. Calling it again
         * with the same ID updates the channel's name and description.
         */
        fun createWagChannel(context: Context) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val name = context.getString(R.string.channel_name)
            val description = context.getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_HIGH

            val mChannel = NotificationChannel(CHANNEL_ID, name, importance)

            mChannel.description = description
            mChannel.enableLights(true)
            mChannel.lightColor = Color.GREEN
            mChannel.setShowBadge(true)
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            mChannel.enableVibration(true)

            notificationManager.createNotificationChannel(mChannel)
        }

        /**
         * This extra key and value pair is put on every Twilio tap intent so the opened activity
         * can tell it came from a chat push.
         */
        const val EXTRA_TWILIO_PUSH_NOTIFICATION = "twilio_push"
        const val TWILIO_PUSH_NOTIFICATION_VALUE = "from_push_notification"
        private const val TAG = "WagFirebaseMessagingService"
        const val CHANNEL_ID = "wag_channel"
    }
}
