/*
 * Value holder for walk cancellation: create passes scheduledId, walkDate and recurringId, in that
 * order, to the generated AutoValue_CancelWalkParameters, which backs scheduleId(), date() and
 * isRecurring().
 */
package com.lanvaria.wagandroid554504.ui.editwalk;

import com.lanvaria.wagandroid554504.ui.editwalk.AutoValue_CancelWalkParameters;

import java.util.Date;

public abstract class CancelWalkParameters {
    public static CancelWalkParameters create(Integer scheduledId, Date walkDate, Integer recurringId) {
        return new AutoValue_CancelWalkParameters(scheduledId, walkDate, recurringId);
    }

    public abstract Integer scheduleId();

    public abstract Date date();

    public abstract Integer isRecurring();
}
