package com.lanvaria.wagandroid554504.ui.editwalk;

import java.util.Date;
import java.util.Objects;

final class AutoValue_CancelWalkParameters extends CancelWalkParameters {
    private final Integer scheduleId;
    private final Date date;
    private final Integer isRecurring;

    AutoValue_CancelWalkParameters(Integer scheduleId, Date date, Integer isRecurring) {
        this.scheduleId = scheduleId;
        this.date = date;
        this.isRecurring = isRecurring;
    }

    @Override
    public Integer scheduleId() {
        return scheduleId;
    }

    @Override
    public Date date() {
        return date;
    }

    @Override
    public Integer isRecurring() {
        return isRecurring;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Equal to any CancelWalkParameters whose three accessors match, not only this class.
        if (!(o instanceof CancelWalkParameters)) return false;
        CancelWalkParameters that = (CancelWalkParameters) o;
        // Every field may be null; Objects.equals and Objects.hash accept null.
        return Objects.equals(scheduleId, that.scheduleId()) && Objects.equals(date, that.date())
                && Objects.equals(isRecurring, that.isRecurring());
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal values hash alike.
        return Objects.hash(scheduleId, date, isRecurring);
    }

    @Override
    public String toString() {
        return "CancelWalkParameters{scheduleId=" + scheduleId + ", date=" + date + ", isRecurring=" + isRecurring + "}";
    }
}
