/*
 * Serializable snapshot of a schedule's home-access details, with a Moshi key on each final field.
 * getHomeAccessInfo turns these fields into readable lines.
 */
package com.galtara.owner.api.response;

import com.squareup.moshi.Json;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LastSchedule implements Serializable {

    @Json(name = "success")
    public final boolean success;

    @Json(name = "gate_code")
    @Nullable
    public final String gateCode;

    @Json(name = "gate_notes")
    @Nullable
    public final String gateNotes;

    @Json(name = "notes")
    @Nullable
    public final String notes;

    @Json(name = "apt_info")
    @Nullable
    public final String aptInfo;

    @Json(name = "lockbox_info")
    @Nullable
    public final String lockboxInfo;

    @Json(name = "key_mode")
    @Nullable
    public final Integer keyMode;

    @Json(name = "lockbox_code")
    @Nullable
    public final String lockboxCode;

    public LastSchedule(
            final boolean success,
            @NonNull final String gateCode,
            @NonNull final String gateNotes,
            @NonNull final String notes,
            @NonNull final String aptInfo,
            @NonNull final String lockboxInfo,
            final int keyMode,
            @NonNull final String lockboxCode) {
        this.success = success;
        this.gateCode = gateCode;
        this.gateNotes = gateNotes;
        this.notes = notes;
        this.aptInfo = aptInfo;
        this.lockboxInfo = lockboxInfo;
        // Autoboxing means an instance built by this constructor always has a non-null keyMode, so
        // the null check below matters only for instances filled some other way.
        this.keyMode = keyMode;
        this.lockboxCode = lockboxCode;
    }

    /**
     * Builds a new list on each call, with gate lines first and key lines after. It returns an
     * empty list when there is no gate code and keyMode is null or outside 0 to 3.
     */
    public List<String> getHomeAccessInfo() {
        final List<String> scheduleInfo = new ArrayList<>();
        if (gateCode != null && !gateCode.trim().isEmpty()) {
            // Cuts the code at the first dot, so "4821.0" gives "4821". A dot at index 0, as in
            // ".5", is not greater than zero, so that code is kept whole.
            final int decimalIndex = gateCode.indexOf(".");

            scheduleInfo.add(
                    "Gate/Door Code: " + (decimalIndex > 0 ? gateCode.substring(0, decimalIndex) : gateCode)
            );
            // The note sits inside the gate-code check, so a note without a gate code is never
            // listed.
            if (gateNotes != null && !gateNotes.trim().isEmpty()) {
                scheduleInfo.add("Gate note: " + gateNotes);
            }
        }

        if (keyMode != null) {
            if (keyMode == 0) {
                scheduleInfo.add("Key is in Wag Lock Box.");
                if (lockboxInfo != null && !lockboxInfo.trim().isEmpty()) {
                    scheduleInfo.add(lockboxInfo);
                }
            } else if (keyMode == 1) {
                scheduleInfo.add("Hidden Key.");
                // Modes 1 to 3 add lockboxInfo without a blank check, so the list may hold a null
                // or empty entry.
                scheduleInfo.add(lockboxInfo);
            } else if (keyMode == 2) {
                scheduleInfo.add("Key with Doorman.");
                scheduleInfo.add(lockboxInfo);
            } else if (keyMode == 3) {
                scheduleInfo.add("Someone will be home.");
                scheduleInfo.add(lockboxInfo);
            }
        }

        return scheduleInfo;
    }
}
