package co.lorbemex.android

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.lorbemex.android.MediaItem.MediaType

internal object Broadcasts {

    /**
     * Create intent for fail of photo or screenshot media conversion
     *
     * @param type      media type
     * @param localId   media local identifier
     * @return fully initialized Intent. Does not emit yet.
     */
    @JvmStatic
    fun createConvertFailedIntent(type: MediaType, localId: Int): Intent {
        // Any type other than Photo, not only screenshots, gets the screenshot action.
        val action = if (type == MediaType.Photo) {
            "co.lorbemex.broadcast.photo.convert_failed"
        } else {
            "co.lorbemex.broadcast.screenshot.convert_failed"
        }
        val intent = Intent(action)
        // Receivers use local_id to find which pending media item failed to convert.
        intent.putExtra("local_id", localId)
        return intent
    }

    /**
     * Send update media state broadcast request
     *
     * @param context current context
     */
    @JvmStatic
    fun sendUpdateMediaState(context: Context) {
        val intent = Intent("co.lorbemex.broadcast.smart_action.update_media_state")
        // Local broadcasts stay inside this app process; no other app receives them.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Sends call push notification bundle for processing.
     *
     * @param context current context
     * @param extras  push notification content
     */
    @JvmStatic
    fun sendCallPush(context: Context, extras: Bundle) {
        val intent = Intent("co.lorbemex.broadcast.call.push")
        // Copies all push extras into the intent so receivers read the push payload unchanged.
        intent.putExtras(extras)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Sends broadcast to force upload all of some type media items
     *
     * @param type    media type
     * @param context current context
     */
    @JvmStatic
    fun sendUploadMedias(context: Context, type: MediaType) {
        val intent = Intent("co.lorbemex.broadcast.smart_action.upload_medias")
        // Sends the enum name, so receivers must rebuild it with MediaType.valueOf.
        intent.putExtra("media_type", type.name)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * Send chat push message for processing
     *
     * @param context current context
     * @param extras  push message
     */
    @JvmStatic
    fun sendChatPush(context: Context, extras: Bundle) {
        // Chat pushes use their own action so call and chat receivers stay separate.
        val intent = Intent("co.lorbemex.broadcast.chat.push")
        intent.putExtras(extras)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
