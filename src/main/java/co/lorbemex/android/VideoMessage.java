/*
 * A media message whose JSON form tags it as video and carries its local id and the media item's
 * id.
 */
package co.lorbemex.android;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public final class VideoMessage extends MediaMessage {

    public VideoMessage(int localId, @NotNull Date date, @NotNull MediaItem mediaFile) {
        super(localId, date, mediaFile);
    }

    public VideoMessage(int localId, String state, @NotNull Date date, @NotNull MediaItem mediaFile, long timestamp) {
        super(localId, state, date, mediaFile, timestamp);
    }

    @Override
    @NotNull
    public final JSONObject toJson() {
        // A JSONException is only logged, so the caller gets the object filled up to the failing
        // key, never null.
        final JSONObject json = new JSONObject();
        try {
            json.put("type", "video");
            json.put("local_id", localId);
            json.put("media_id", getMediaFile().getMediaId());
        } catch (JSONException e) {
            SdkLogger.logWarning(e, "failed to convert video message to json");
        }
        return json;
    }
}
