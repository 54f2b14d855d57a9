/*
 * Builds the flat key-value maps sent as analytics events. The session and menu builders start
 * from putCommonParams, which adds app, company and device fields and a UTC timestamp. They then
 * add the menu fields through putMenuParams, and last the event name and the keys for that event
 * type. buildTypeEventParams uses neither helper and holds only timestamp, event name and type.
 * Because HashMap accepts null values, the only keys left out for a missing value are menu_key and
 * preferred_channel.
 */
package co.lorbemex.android;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class AnalyticsParams {
    public static HashMap<String, Object> buildSessionEventParams(@NonNull UjetEventType ujetEventType,
                                                                  @NonNull SessionEvent connectArgs) {
        HashMap<String, Object> hashMap = new HashMap<>();
        putCommonParams(hashMap);
        putMenuParams(hashMap, connectArgs.menuInfo);
        hashMap.put("event_name", ujetEventType.getValue());
        hashMap.put("session_id", connectArgs.channelId);
        hashMap.put("type", connectArgs.accountId);
        hashMap.put("end_user_identifier", connectArgs.token);
        // accountId must be non-null, since equalsIgnoreCase is called on it; the match ignores
        // case, so "Chat" also adds both message fields.
        if (connectArgs.accountId.equalsIgnoreCase("chat")) {
            hashMap.put("messages_end_user", connectArgs.messagesEndUser);
            hashMap.put("messages_agent", connectArgs.messagesAgent);
        }
        // preferred_channel is set only on SessionCreated, and only when a preference was given.
        if (ujetEventType == UjetEventType.SessionCreated) {
            UjetPreferredChannel preferredChannel = connectArgs.preferredChannel;
            if (preferredChannel != null) {
                hashMap.put("preferred_channel", preferredChannel.getValue());
            }
        }
        // SessionEnded always carries agent_name and ended_by, and adds duration only when
        // accountId is "call" in any case.
        if (ujetEventType == UjetEventType.SessionEnded) {
            hashMap.put("agent_name", connectArgs.userName);
            hashMap.put("ended_by", connectArgs.endedBy);
            if (connectArgs.accountId.equalsIgnoreCase("call")) {
                hashMap.put("duration", connectArgs.duration);
            }
        }
        return hashMap;
    }

    /**
     * The flag hasAttachments sets has_attachments and is used only for EmailSubmitted.
     */
    public static HashMap<String, Object> buildMenuEventParams(@NonNull UjetEventType ujetEventType, @NonNull EventMenu menuInfo,
                                                               boolean hasAttachments) {
        HashMap<String, Object> hashMap = new HashMap<>();
        putCommonParams(hashMap);
        putMenuParams(hashMap, menuInfo);
        hashMap.put("event_name", ujetEventType.getValue());
        if (ujetEventType == UjetEventType.EmailSubmitted) {
            hashMap.put("has_attachments", Boolean.valueOf(hasAttachments));
        }
        return hashMap;
    }

    public static HashMap<String, Object> buildTypeEventParams(@NonNull UjetEventType ujetEventType, @NonNull String type) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // A lighter map with no app, device or menu fields, just the same timestamp format plus
        // the name and type.
        TimeZone instance = TimeZone.getTimeZone("UTC");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(instance);
        hashMap.put("timestamp", simpleDateFormat.format(new Date()));
        hashMap.put("event_name", ujetEventType.getValue());
        hashMap.put("type", type);
        return hashMap;
    }

    public static void putMenuParams(@NonNull HashMap<String, Object> hashMap, @NonNull EventMenu menuInfo) {
        hashMap.put("menu_name", menuInfo.menuName);
        hashMap.put("menu_id", menuInfo.menuId);
        hashMap.put("menu_path", menuInfo.menuPath);
        // TextUtils.isEmpty treats null and "" alike, so either one leaves menu_key out of the map
        // instead of storing an empty value.
        if (!TextUtils.isEmpty(menuInfo.menuKey)) {
            hashMap.put("menu_key", menuInfo.menuKey);
        }
    }

    public static void putCommonParams(@NonNull HashMap<String, Object> hashMap) {
        // The formatter is pinned to UTC with an English locale, so the timestamp ends in a
        // literal Z and does not depend on device settings.
        TimeZone instance = TimeZone.getTimeZone("UTC");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(instance);
        hashMap.put("application", "android");
        hashMap.put("app_id", ServiceProvider.provideConfiguration().getAppIdentifier());
        hashMap.put("app_version", ServiceProvider.provideConfiguration().getAppVersion());
        hashMap.put("sdk_version", "0.50.0");
        hashMap.put("company", ServiceProvider.provideConfiguration().getCompanyKey());
        // Manufacturer and model from android.os.Build, joined by a single space.
        hashMap.put("device_model", Build.MANUFACTURER + " " + Build.MODEL);
        StringBuilder sb = new StringBuilder();
        sb.append(Build.VERSION.RELEASE);
        // Scans the public fields of Build.VERSION_CODES for values equal to the running SDK_INT
        // and appends each match. Release 13 on SDK 33 gives "13, TIRAMISU, SDK 33"; with no match
        // only the release string remains.
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            String name = field.getName();
            int value = -1;
            try {
                // The static fields ignore the receiver object; on failure value stays -1 and never
                // matches.
                value = field.getInt(new Object());
            } catch (IllegalArgumentException | IllegalAccessException | NullPointerException e) {
                e.printStackTrace();
            }
            if (value == Build.VERSION.SDK_INT) {
                sb.append(", ");
                sb.append(name);
                sb.append(", SDK ");
                sb.append(value);
            }
        }
        hashMap.put("device_version", sb.toString());
        hashMap.put("timestamp", simpleDateFormat.format(new Date()));
    }
}
