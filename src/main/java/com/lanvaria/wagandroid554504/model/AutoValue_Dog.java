package com.lanvaria.wagandroid554504.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Dog extends $AutoValue_Dog {
    public static final Parcelable.Creator<AutoValue_Dog> CREATOR = new Parcelable.Creator<AutoValue_Dog>() {
        @Override
        public AutoValue_Dog createFromParcel(Parcel in) {
            // The read order id, name, age, breed must match writeToParcel exactly. age is a raw
            // int.
            return new AutoValue_Dog(in.readString(), in.readString(), in.readInt(), in.readString());
        }

        @Override
        public AutoValue_Dog[] newArray(int size) {
            return new AutoValue_Dog[size];
        }
    };

    AutoValue_Dog(String id, String name, int age, String breed) {
        super(id, name, age, breed);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(name());
        dest.writeInt(age());
        dest.writeString(breed());
    }
}
