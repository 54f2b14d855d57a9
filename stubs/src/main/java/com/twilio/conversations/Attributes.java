// Stand-in for the Twilio Conversations SDK (not served here): only the members the app calls.
package com.twilio.conversations;

import org.json.JSONObject;

/** A JSON value attached to a message: an object, a string, or JSON null when empty. */
public final class Attributes {
    private final Object value;

    public Attributes() {
        value = JSONObject.NULL;
    }

    public Attributes(JSONObject object) {
        value = object;
    }

    public Attributes(String string) {
        value = string;
    }

    public JSONObject getJSONObject() {
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    @Override
    public String toString() {
        return value instanceof String ? JSONObject.quote((String) value) : value.toString();
    }
}
