package co.lorbemex.android

import android.app.NotificationManager
import co.lorbemex.android.service.UjetChatService

/**
 * Chat Notification Helper
 * This class provides methods to help Chat Service to make notifications.
 * @param chatService Chat Service
 */
internal class ChatNotificationHelper(private val chatService: UjetChatService): NotificationHelper(chatService) {
    var isChatEnabled: Boolean = false

    init {
        // The channel is created at construction, so it exists before the service posts any chat
        // notification.
        this.createNotificationChannel("ujet_chat_channel", R.string.ujet_channel_menu_chat, NotificationManager.IMPORTANCE_DEFAULT)
    }
}
