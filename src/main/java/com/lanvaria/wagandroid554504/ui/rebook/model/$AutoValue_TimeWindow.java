/*
 * Holds the three values of a TimeWindow immutably and gives them value semantics. The constructor
 * rejects a null date, equals compares date, start and end hours against any TimeWindow, and
 * hashCode mixes the same three fields so equal windows hash alike.
 */
package com.lanvaria.wagandroid554504.ui.rebook.model;

import java.util.Date;

abstract class $AutoValue_TimeWindow extends TimeWindow {
    private final Date date;
    private final int endTime;
    private final int startTime;

    public $AutoValue_TimeWindow(Date date, int startTime, int endTime) {
        // Only the date is checked; the hours may be any int, including an end before the start.
        if (date != null) {
            this.date = date;
            this.startTime = startTime;
            this.endTime = endTime;
            return;
        }
        throw new NullPointerException("Null date");
    }

    @Override
    public Date date() {
        return this.date;
    }

    @Override
    public int endTime() {
        return this.endTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Comparison goes through the accessors, so any TimeWindow implementation holding the same
        // fields counts as equal.
        if (!(obj instanceof TimeWindow)) {
            return false;
        }
        TimeWindow timeWindow = (TimeWindow) obj;
        return this.date.equals(timeWindow.date()) && this.startTime == timeWindow.startTime() && this.endTime == timeWindow.endTime();
    }

    @Override
    public int hashCode() {
        // Each step XORs in one field and multiplies by 1000003, so the order matters and swapping
        // start and end usually changes the hash.
        return ((((this.date.hashCode() ^ 1000003) * 1000003) ^ this.startTime) * 1000003) ^ this.endTime;
    }

    @Override
    public int startTime() {
        return this.startTime;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TimeWindow{date=");
        sb.append(this.date);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", endTime=");
        return sb.append(this.endTime).append("}").toString();
    }
}
