package com.lanvaria.wagandroid554504.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_TimeStamp extends $AutoValue_TimeStamp {
    public static final Parcelable.Creator<AutoValue_TimeStamp> CREATOR = new Parcelable.Creator<AutoValue_TimeStamp>() {
        @Override
        public AutoValue_TimeStamp createFromParcel(Parcel in) {
            // The middle value uses readValue so that a null timeZoneType survives. The order must
            // match writeToParcel.
            return new AutoValue_TimeStamp(in.readString(), (Integer) in.readValue(Integer.class.getClassLoader()), in.readString());
        }

        @Override
        public AutoValue_TimeStamp[] newArray(int size) {
            return new AutoValue_TimeStamp[size];
        }
    };

    AutoValue_TimeStamp(String timeStamp, Integer timeZoneType, String timeZone) {
        super(timeStamp, timeZoneType, timeZone);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(timeStamp());
        // writeValue keeps a null Integer, which writeInt could not hold.
        dest.writeValue(timeZoneType());
        dest.writeString(timeZone());
    }
}
