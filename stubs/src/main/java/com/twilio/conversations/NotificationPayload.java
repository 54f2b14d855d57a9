// Stand-in for the Twilio Conversations SDK (not served here): only the members the app calls.
package com.twilio.conversations;

import java.util.Map;

/** Reads a chat push's data map: a conversation sid plus a body make it a new-message push. */
public final class NotificationPayload {
    public enum Type { UNKNOWN, NEW_MESSAGE }

    private final Map<String, String> data;

    public NotificationPayload(Map<String, String> data) {
        this.data = data;
    }

    public Type getType() {
        return getConversationSid().isEmpty() || getBody().isEmpty() ? Type.UNKNOWN : Type.NEW_MESSAGE;
    }

    public String getConversationSid() {
        String sid = data.get("channel_sid");
        return sid == null ? "" : sid;
    }

    public String getBody() {
        String body = data.get("twi_body");
        return body == null ? "" : body;
    }
}
