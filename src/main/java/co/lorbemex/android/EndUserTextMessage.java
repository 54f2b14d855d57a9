/*
 * A chat message typed by the end user: plain text on top of BaseMessage, able to build the JSON
 * object that is sent for it.
 */
package co.lorbemex.android;

import androidx.annotation.IntRange;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plain-text chat message. It serializes only its type, local id and content.
 */
public final class EndUserTextMessage extends BaseMessage {
    /**
     * Public and mutable, so toJson writes whatever content holds at the moment it is called.
     */
    @NotNull
    public String content;

    @Override
    @NotNull
    public final JSONObject toJson() {
        // The type tag "text" is what marks this JSON as a text message.
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("type", "text");
            jSONObject.put("local_id", this.localId);
            // org.json's put removes the key when the value is null, so a null content leaves the
            // content key out.
            jSONObject.put("content", this.content);
        } catch (JSONException e) {
            // On failure the partly filled object is still returned, not null.
            SdkLogger.logWarning(e, "failed convert end user message to json");
        }
        return jSONObject;
    }

    /**
     * The first argument must be at least 1. Both constructors share this annotation.
     */
    public EndUserTextMessage(@IntRange(from = 1) int i, String s, Date date, String content, long j) {
        // i, s, date and j go to BaseMessage unchanged; only content is kept in this class.
        super(i, s, date, j);
        this.content = content;
    }

    /**
     * Shorter form that leaves the remaining base fields to the two-argument base constructor.
     */
    public EndUserTextMessage(@IntRange(from = 1) int i, Date date, String content) {
        super(i, date);
        this.content = content;
    }
}
