/*
 * Immutable result of updating how-to-get-in details: success flags, the affected schedule id and
 * the updated schedule, which the constructor marks non-null.
 */
package com.galtara.owner.api.response;

import androidx.annotation.NonNull;

public class UpdateHowToGetIn {

    public final boolean success;
    public final boolean schedule_updated;
    public final int schedule_id;
    public final HtgiScheduleUpdate schedule;

    public UpdateHowToGetIn(boolean success, boolean schedule_updated, int schedule_id, @NonNull HtgiScheduleUpdate schedule) {
        super();
        this.success = success;
        this.schedule_updated = schedule_updated;
        this.schedule_id = schedule_id;
        this.schedule = schedule;
    }
}
