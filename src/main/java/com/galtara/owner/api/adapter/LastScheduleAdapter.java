/*
 * Moshi @FromJson hook that builds LastSchedule from the decoded JSON object map. Each known key
 * is copied into a local variable, unknown keys and null values are skipped, and missing or
 * unreadable values keep their defaults.
 */
package com.galtara.owner.api.adapter;

import com.squareup.moshi.FromJson;
import com.galtara.owner.api.response.LastSchedule;

import java.util.Map;

public final class LastScheduleAdapter {

    @FromJson
    public LastSchedule fromJson(final Map<String, Object> map) {
        // Defaults: success false, every text field null, key_mode -1 when absent or not readable
        // as an integer.
        boolean success = false;
        String apt_info = null;
        String gate_code = null;
        String gate_notes = null;
        String notes = null;
        String lockbox_code = null;
        String lockbox_info = null;
        int key_mode = -1;
        for (final Map.Entry<String, Object> entry : map.entrySet()) {
            final Object o = entry.getValue();
            // A JSON null is skipped entirely, so it leaves the default instead of becoming the
            // text "null".
            if (o != null) {
                switch (entry.getKey()) {
                    case "apt_info":
                        // Non-string values are stored as their string form.
                        apt_info = String.valueOf(o);
                        break;
                    case "gate_code":
                        gate_code = String.valueOf(o);
                        break;
                    case "gate_notes":
                        gate_notes = String.valueOf(o);
                        break;
                    case "notes":
                        notes = String.valueOf(o);
                        break;
                    case "success":
                        try {
                            // A non-boolean value makes the cast throw, which is caught so that
                            // success keeps its earlier value.
                            success = (Boolean) o;
                        } catch (Exception e) {
                            // a non-boolean value leaves success as false
                        }
                        break;
                    case "key_mode":
                        if (o instanceof Number) {
                            // Any numeric value is truncated to int, e.g. 2.7 becomes 2.
                            key_mode = ((Number) o).intValue();
                        } else if (o instanceof String) {
                            try {
                                // A numeric string such as "3" gives 3; text such as "abc" prints
                                // the exception to standard output and leaves key_mode at its
                                // previous value.
                                key_mode = Integer.parseInt((String) o);
                            } catch (NumberFormatException e) {
                                System.out.println("LastScheduleAdapter: " + e);
                            }
                        }
                        break;
                    case "lockbox_info":
                        lockbox_info = String.valueOf(o);
                        break;
                    case "lockbox_code":
                        lockbox_code = String.valueOf(o);
                        break;
                    default:
                }
            }
        }

        // The constructor takes its fields in a different order from the switch cases, so changes
        // here must follow LastSchedule's parameter order.
        return new LastSchedule(success, gate_code, gate_notes, notes, apt_info, lockbox_info, key_mode, lockbox_code);
    }

}
