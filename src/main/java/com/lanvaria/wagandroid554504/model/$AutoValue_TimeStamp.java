/*
 * Immutable value holding a required timestamp string with an optional numeric time zone type and
 * time zone name; equals, hashCode and toString are all derived from those three fields in the
 * same order.
 */
package com.lanvaria.wagandroid554504.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

abstract class $AutoValue_TimeStamp extends TimeStamp {

    private final String timeStamp;
    @Nullable
    private final Integer timeZoneType;
    @Nullable
    private final String timeZone;

    public $AutoValue_TimeStamp(
            String timeStamp,
            @Nullable Integer timeZoneType,
            @Nullable String timeZone) {
        // Only timeStamp is mandatory; the two zone fields may be null and are compared
        // null-safely below.
        if (timeStamp == null) {
            throw new NullPointerException("Null timeStamp");
        }
        this.timeStamp = timeStamp;
        this.timeZoneType = timeZoneType;
        this.timeZone = timeZone;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TimeStamp) {
            TimeStamp that = (TimeStamp) o;
            // timeStamp is compared directly because the constructor ruled out null; the Integer
            // type is compared with equals rather than ==, so boxed values outside the
            // small-integer cache still match.
            return this.timeStamp.equals(that.timeStamp())
                    && ((this.timeZoneType == null) ? (that.timeZoneType() == null) : this.timeZoneType.equals(that.timeZoneType()))
                    && ((this.timeZone == null) ? (that.timeZone() == null) : this.timeZone.equals(that.timeZone()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same scheme as the other values: per field, multiply by 1000003 then XOR its hash, with
        // a null zone field contributing 0.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.timeStamp.hashCode();
        h$ *= 1000003;
        h$ ^= (timeZoneType == null) ? 0 : this.timeZoneType.hashCode();
        h$ *= 1000003;
        h$ ^= (timeZone == null) ? 0 : this.timeZone.hashCode();
        return h$;
    }

    @NonNull
    @Override
    public String timeStamp() {
    return timeStamp;
    }

    @Nullable
    @Override
    public String timeZone() {
    return timeZone;
    }

    @Nullable
    @Override
    public Integer timeZoneType() {
    return timeZoneType;
    }

    @Override
    public String toString() {
        return "TimeStamp{"
                + "timeStamp=" + timeStamp + ", "
                + "timeZoneType=" + timeZoneType + ", "
                + "timeZone=" + timeZone
                + "}";
    }

}
