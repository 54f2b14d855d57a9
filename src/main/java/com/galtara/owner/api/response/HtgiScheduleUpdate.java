/*
 * Immutable set of five text values for a schedule update, each mapped by Moshi to the snake_case
 * key in its @Json annotation.
 */
package com.galtara.owner.api.response;

import androidx.annotation.NonNull;

import com.squareup.moshi.Json;

public class HtgiScheduleUpdate {

    @Json(name = "gate_code")
    public final String gateCode;

    @Json(name = "gate_notes")
    public final String gateNotes;

    @Json(name = "notes")
    public final String notes;

    @Json(name = "lockbox_info")
    public final String lockboxInfo;

    /**
     * Held as a String here, whereas LastSchedule reads the same key_mode key as an Integer.
     */
    @Json(name = "key_mode")
    public final String keyMode;

    public HtgiScheduleUpdate(
            @NonNull String gateCode,
            @NonNull String gateNotes,
            @NonNull String notes,
            @NonNull String lockboxInfo,
            @NonNull String keyMode) {
        this.gateCode = gateCode;
        this.gateNotes = gateNotes;
        this.notes = notes;
        this.lockboxInfo = lockboxInfo;
        this.keyMode = keyMode;
    }

}
