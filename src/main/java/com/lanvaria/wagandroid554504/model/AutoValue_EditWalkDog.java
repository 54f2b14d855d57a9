package com.lanvaria.wagandroid554504.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_EditWalkDog extends $AutoValue_EditWalkDog {
    public static final Parcelable.Creator<AutoValue_EditWalkDog> CREATOR = new Parcelable.Creator<AutoValue_EditWalkDog>() {
        @Override
        public AutoValue_EditWalkDog createFromParcel(Parcel in) {
            // Four strings read in the order writeToParcel writes them. Swapping any two would
            // silently swap the values.
            return new AutoValue_EditWalkDog(in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public AutoValue_EditWalkDog[] newArray(int size) {
            return new AutoValue_EditWalkDog[size];
        }
    };

    AutoValue_EditWalkDog(String id, String name, String age, String breed) {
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
        dest.writeString(age());
        dest.writeString(breed());
    }
}
