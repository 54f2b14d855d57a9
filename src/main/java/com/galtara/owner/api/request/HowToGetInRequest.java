/*
 * Carries home access details (key modes, apartment, lockbox and gate codes, notes) tied to a user
 * id and schedule id, each stored by the constructor as given.
 */
package com.galtara.owner.api.request;

import com.squareup.moshi.Json;

import io.reactivex.annotations.Nullable;

public class HowToGetInRequest {
    @Json(name = "key_mode")
    public int[] keyMode;
    public String apt;
    @Json(name = "lockbox_code")
    public String lockboxCode;
    /**
     * userId is sent under the key id.
     */
    @Json(name = "id")
    public String userId;
    public String notes;
    @Json(name = "lockbox_info")
    public String lockboxInfo;
    @Json(name = "gate_code")
    public String gateCode;
    @Json(name = "schedule_id")
    public String scheduleId;
    @Json(name = "gate_notes")
    public String gateNotes;

    /**
     * Arguments follow field declaration order; only gateNotes is marked nullable.
     */
    public HowToGetInRequest(int[] keyMode, String apt, String lockboxCode, String userId, String notes, String lockboxInfo, String gateCode, String scheduleId, @Nullable String gateNotes) {
        this.keyMode = keyMode;
        this.apt = apt;
        this.lockboxCode = lockboxCode;
        this.userId = userId;
        this.notes = notes;
        this.lockboxInfo = lockboxInfo;
        this.gateCode = gateCode;
        this.scheduleId = scheduleId;
        this.gateNotes = gateNotes;
    }
}
