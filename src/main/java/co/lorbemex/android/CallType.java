/*
 * Lists the call types, and pairs each one with the non-null string key stored in its key field.
 */
package co.lorbemex.android;

import androidx.annotation.NonNull;

/**
 * The call types.
 */

public enum CallType {
    Instant("app_instant_call"),
    Scheduled("app_scheduled_call"),
    InAppIvrCall("in_app_ivr_call");

    @NonNull
    public final String key;

    CallType(@NonNull String key) {
        this.key = key;
    }
}
