package com.lanvaria.wagandroid554504.ui.reports;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Final Location that can cross a Parcel: writeToParcel writes x then y, and CREATOR reads the two
 * floats back in that same order.
 */
final class AutoValue_Location extends $AutoValue_Location {
    public static final Parcelable.Creator<AutoValue_Location> CREATOR = new Parcelable.Creator<AutoValue_Location>() {
        @Override
        public AutoValue_Location createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first float read becomes x; this must
            // mirror the write order in writeToParcel or x and y swap.
            return new AutoValue_Location(in.readFloat(), in.readFloat());
        }

        @Override
        public AutoValue_Location[] newArray(int size) {
            return new AutoValue_Location[size];
        }
    };

    public AutoValue_Location(float x, float y) {
        super(x, y);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(x());
        dest.writeFloat(y());
    }
}
