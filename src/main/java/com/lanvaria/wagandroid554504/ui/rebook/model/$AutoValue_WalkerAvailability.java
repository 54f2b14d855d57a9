/*
 * Holds a walker's availability for one date as an immutable value: the date plus two TimeWindow
 * lists, one of preferred ranges and one of specific times. The constructor demands all three be
 * non-null, and equals, hashCode and toString are all built from those same three fields.
 */
package com.lanvaria.wagandroid554504.ui.rebook.model;

import java.util.Date;
import java.util.List;

abstract class $AutoValue_WalkerAvailability extends WalkerAvailability {
    private final Date date;
    private final List<TimeWindow> preferredTimeRanges;
    private final List<TimeWindow> specificTimes;

    /**
     * The lists are stored as passed, not copied, so a caller that later changes one also changes
     * this object's equality and hash.
     */
    public $AutoValue_WalkerAvailability(Date date, List<TimeWindow> preferredTimeRanges, List<TimeWindow> specificTimes) {
        // Checks run date first, then preferred ranges, then specific times; the exception message
        // names the first null one found.
        if (date != null) {
            this.date = date;
            if (preferredTimeRanges != null) {
                this.preferredTimeRanges = preferredTimeRanges;
                if (specificTimes != null) {
                    this.specificTimes = specificTimes;
                } else {
                    throw new NullPointerException("Null specificTimes");
                }
            } else {
                throw new NullPointerException("Null preferredTimeRanges");
            }
        } else {
            throw new NullPointerException("Null date");
        }
    }

    @Override
    public Date date() {
        return this.date;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof WalkerAvailability)) {
            return false;
        }
        WalkerAvailability walkerAvailability = (WalkerAvailability) obj;
        // List equality is element by element and order-sensitive, using TimeWindow equality, so
        // the same windows in another order are not equal.
        return this.date.equals(walkerAvailability.date()) && this.preferredTimeRanges.equals(walkerAvailability.preferredTimeRanges()) && this.specificTimes.equals(walkerAvailability.specificTimes());
    }

    @Override
    public int hashCode() {
        // Same mixing as TimeWindow: XOR each field's hash in, then multiply by 1000003, with the
        // List hash covering every element.
        return ((((this.date.hashCode() ^ 1000003) * 1000003) ^ this.preferredTimeRanges.hashCode()) * 1000003) ^ this.specificTimes.hashCode();
    }

    @Override
    public List<TimeWindow> preferredTimeRanges() {
        return this.preferredTimeRanges;
    }

    @Override
    public List<TimeWindow> specificTimes() {
        return this.specificTimes;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("WalkerAvailability{date=");
        sb.append(this.date);
        sb.append(", preferredTimeRanges=");
        sb.append(this.preferredTimeRanges);
        sb.append(", specificTimes=");
        return sb.append(this.specificTimes).append("}").toString();
    }
}
