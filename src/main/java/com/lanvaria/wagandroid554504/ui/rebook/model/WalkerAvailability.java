/*
 * Declares a value type for one date's walker availability, with preferred ranges and specific
 * times as TimeWindow lists; create builds the generated parcelable implementation, which rejects
 * any null argument.
 */
package com.lanvaria.wagandroid554504.ui.rebook.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.Date;
import java.util.List;

@AutoValue
public abstract class WalkerAvailability implements Parcelable {
    public abstract Date date();

    public abstract List<TimeWindow> preferredTimeRanges();

    public abstract List<TimeWindow> specificTimes();

    public static WalkerAvailability create(Date date, List<TimeWindow> preferredTimeRanges, List<TimeWindow> specificTimes) {
        return new AutoValue_WalkerAvailability(date, preferredTimeRanges, specificTimes);
    }
}
