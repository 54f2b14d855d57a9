/*
 * Photo chat message built from local id, timestamp and media item, optionally with request and
 * message ids, and serialized to JSON.
 */
package co.lorbemex.android;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public final class PhotoMessage extends MediaMessage {

    public PhotoMessage(
            int localId,
            String requestId,
            Date timestamp,
            MediaItem mediaFile,
            long messageId
    ) {
        super(localId, requestId,
                timestamp,
                mediaFile,
                messageId);
    }

    public PhotoMessage(int localId, Date timestamp, MediaItem file) {
        super(localId, timestamp, file);
    }

    /**
     * Serializes the photo message as its type, local id and media id.
     */
    @NotNull @Override
    public final JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "photo");
            jsonObject.put("local_id", localId);
            // For local id 3 the output looks like {"type":"photo","local_id":3,"media_id":...},
            // with media_id taken from the media item.
            jsonObject.put("media_id", getMediaFile().getMediaId());
        } catch (JSONException e) {
            // On a JSON error the warning is logged and the object is returned holding whatever
            // keys were added before the failure.
            SdkLogger.logWarning(e, "failed convert photo message to json");
        }
        return jsonObject;
    }
}
