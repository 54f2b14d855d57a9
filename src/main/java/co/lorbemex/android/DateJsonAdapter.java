/*
 * Converts between Date and JSON. Reading accepts a Date, a date string, or an object, or text of
 * one, with a "date" field. Writing always emits an object with a single "date" key. Unreadable
 * input gives null instead of an exception.
 */
package co.lorbemex.android;

import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class DateJsonAdapter implements JsonAdapter {
    @Override
    public final Object fromJson(Object jsonObject) {
        // Dates pass through unchanged.
        if (jsonObject instanceof Date) {
            return (Date) jsonObject;

        } if (jsonObject instanceof String) {
            // The string is first tried as a plain date. Only if DateUtils cannot parse it is it
            // parsed as JSON object text.
            Date date = DateUtils.parseDate((String)jsonObject);
            if (date != null) {
                return date;
            }

            try {
                jsonObject =  new JSONObject((String) jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
                // Invalid JSON is logged and set to null, so the method falls through to return
                // null.
                jsonObject = null;
            }
        }

        if (jsonObject instanceof JSONObject) {
            final String dateString = ((JSONObject) jsonObject).optString("date");
            return DateUtils.parseDate(dateString);
        }

        return null;
    }

    @Override
    public final void toJson(Object value, JSONStringer stringer) {
        try {
            stringer.object();
            stringer.key("date");

            Object jsonValue;
            if (value != null) {
                if (value instanceof Date) {
                    final Date date = (Date) value;
                    final DateFormat dateFormat = DateUtils.dateFormat;
                    // The time zone is set on the shared DateUtils.dateFormat itself, so it stays
                    // UTC for everything that later uses that formatter.
                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    jsonValue = dateFormat.format(date);
                } else if (value instanceof String) {
                    // Strings are written as they are, without checking that they parse as a date.
                    jsonValue = value;
                } else {
                    // Any other type is written as JSON null, so the output is still an object
                    // with a "date" key.
                    jsonValue = JSONObject.NULL;
                }
            } else {
                jsonValue = JSONObject.NULL;
            }
            stringer.value(jsonValue);
            stringer.endObject();
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
