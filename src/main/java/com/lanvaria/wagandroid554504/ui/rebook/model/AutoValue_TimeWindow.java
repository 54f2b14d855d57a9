/*
 * Makes TimeWindow parcelable for Android: the date is written through a shared DateParcelAdapter,
 * followed by the start and end hours as ints, and CREATOR reads them back in that order.
 */
package com.lanvaria.wagandroid554504.ui.rebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvaria.wagandroid554504.util.DateParcelAdapter;

import java.util.Date;

final class AutoValue_TimeWindow extends $AutoValue_TimeWindow {
    public static final Parcelable.Creator<AutoValue_TimeWindow> CREATOR = new Parcelable.Creator<AutoValue_TimeWindow>() {
        @Override
        public AutoValue_TimeWindow createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so date, start and end are read in the order
            // writeToParcel wrote them; reordering either side would swap or corrupt the hours.
            return new AutoValue_TimeWindow(AutoValue_TimeWindow.getDateParcelAdapter().fromParcel(parcel), parcel.readInt(), parcel.readInt());
        }

        @Override
        public AutoValue_TimeWindow[] newArray(int size) {
            return new AutoValue_TimeWindow[size];
        }
    };
    private static final DateParcelAdapter DATE_PARCEL_ADAPTER = new DateParcelAdapter();

    public AutoValue_TimeWindow(final Date date, final int startTime, final int endTime) {
        super(date, startTime, endTime);
    }

    public static DateParcelAdapter getDateParcelAdapter() {
        return DATE_PARCEL_ADAPTER;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        getDateParcelAdapter().toParcel(date(), parcel);
        parcel.writeInt(startTime());
        parcel.writeInt(endTime());
    }
}
