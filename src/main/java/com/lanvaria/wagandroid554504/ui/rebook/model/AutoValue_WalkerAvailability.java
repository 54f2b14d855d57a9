/*
 * Makes WalkerAvailability parcelable: the date goes through a shared DateParcelAdapter, then the
 * preferred-ranges list and the specific-times list, and CREATOR reads them back in that same
 * order.
 */
package com.lanvaria.wagandroid554504.ui.rebook.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvaria.wagandroid554504.util.DateParcelAdapter;

import java.util.Date;
import java.util.List;

final class AutoValue_WalkerAvailability extends $AutoValue_WalkerAvailability {
    public static final Parcelable.Creator<AutoValue_WalkerAvailability> CREATOR = new Parcelable.Creator<AutoValue_WalkerAvailability>() {
        @Override
        public AutoValue_WalkerAvailability createFromParcel(Parcel parcel) {
            // readArrayList needs a class loader to rebuild each TimeWindow element; arguments are
            // read left to right to match writeToParcel, and the result passes through the
            // null-checking constructor.
            return new AutoValue_WalkerAvailability(AutoValue_WalkerAvailability.getDateParcelAdapter().fromParcel(parcel), parcel.readArrayList(WalkerAvailability.class.getClassLoader()), parcel.readArrayList(WalkerAvailability.class.getClassLoader()));
        }

        @Override
        public AutoValue_WalkerAvailability[] newArray(int size) {
            return new AutoValue_WalkerAvailability[size];
        }
    };
    private static final DateParcelAdapter DATE_PARCEL_ADAPTER = new DateParcelAdapter();

    public AutoValue_WalkerAvailability(final Date date, final List<TimeWindow> preferredTimeRanges, final List<TimeWindow> specificTimes) {
        super(date, preferredTimeRanges, specificTimes);
    }

    public static DateParcelAdapter getDateParcelAdapter() {
        return DATE_PARCEL_ADAPTER;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        getDateParcelAdapter().toParcel(date(), parcel);
        // writeList records each element's kind, so the TimeWindow entries are stored as
        // parcelables.
        parcel.writeList(preferredTimeRanges());
        parcel.writeList(specificTimes());
    }
}
