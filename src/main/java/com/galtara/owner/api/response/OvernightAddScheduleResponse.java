/*
 * Result holder: schedule_id is fixed at construction, while first_walk_id, success and
 * status_code start unset and stay assignable.
 */
package com.galtara.owner.api.response;

import androidx.annotation.Nullable;

public class OvernightAddScheduleResponse {
    public final String schedule_id;
    public String first_walk_id;
    public boolean success;
    public @Nullable Integer status_code;

    public OvernightAddScheduleResponse(String schedule_id) {
        this.schedule_id = schedule_id;
    }
}
