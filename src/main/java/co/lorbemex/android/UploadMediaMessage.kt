/*
 * Base class for media messages whose JSON holds the media file's type, the local id and the media
 * id. Because toJson is final, subclasses cannot change that shape.
 */
package co.lorbemex.android

import co.lorbemex.android.SdkLogger.logWarning
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

internal abstract class UploadMediaMessage constructor(messageType: Int, sid: String,
                                                       timestamp: Date, uploadMedia: MediaItem,
                                                       status: Long) : MediaMessage(messageType,
        sid, timestamp, uploadMedia, status) {

    final override fun toJson(): JSONObject {
        val json = JSONObject()
        try {
            json.put("type", mediaFile.getType())
            json.put("local_id", localId)
            json.put("media_id", mediaFile.getMediaId())
        } catch (e: JSONException) {
            // A failed put is only logged, so the returned object may contain only the keys added
            // before the failure.
            logWarning(e, "failed convert document message to json")
        }
        return json
    }
}
