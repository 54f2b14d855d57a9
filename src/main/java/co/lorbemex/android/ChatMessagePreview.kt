/*
 * A value object for the latest chat message preview, with equality and hashing based on both the
 * message and the timestamp. toJson and toMap write the same two keys, chat_preview and
 * chat_preview_updated_at. The shared dateFormat formats in GMT with milliseconds and a literal Z
 * suffix.
 */
package co.lorbemex.android

import android.annotation.SuppressLint
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatMessage
import java.text.SimpleDateFormat
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject

class ChatMessagePreview(
    val message: String,
    val timestamp: String
) : ChatMessage {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessagePreview) return false

        if (message != other.message) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChatMessagePreview(message=$message, timestamp=$timestamp)"
    }

    override fun toJson(): JSONObject {
        val result = JSONObject()
        // If put throws a JSONException, the warning is logged and the object is still returned
        // with whatever keys were already added.
        try {
            result.put("chat_preview", message)
            result.put("chat_preview_updated_at", timestamp)
        } catch (exception: JSONException) {
            SdkLogger.logWarning(exception, "failed convert message preview to json")
        }
        return result
    }

    override fun toMap(): HashMap<String, Any> {
        return hashMapOf(
            "chat_preview" to message,
            "chat_preview_updated_at" to timestamp
        )
    }

    companion object {

        @SuppressLint("SimpleDateFormat")
        val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
            // The pattern writes Z as a literal, so GMT is what makes the printed times match that
            // suffix.
            timeZone = TimeZone.getTimeZone("GMT")
        }
    }
}
