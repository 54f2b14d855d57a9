package com.lanvaria.wagandroid554504.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvaria.wagandroid554504.ui.reports.Location;
import com.galtara.owner.api.response.Sitting;

import java.util.ArrayList;

final class AutoValue_Walk extends $AutoValue_Walk {
    public static final Parcelable.Creator<AutoValue_Walk> CREATOR = new Parcelable.Creator<AutoValue_Walk>() {
        @Override
        public AutoValue_Walk createFromParcel(Parcel in) {
            // All 20 values must be read in exactly the order writeToParcel writes them. The three
            // booleans come back as ints where only 1 means true.
            return new AutoValue_Walk(in.readInt(), in.readFloat(), in.readInt(), in.readInt(), in.readInt() == 1, in.readInt() == 1,
                    in.readInt() == 1, in.readInt(), in.readString(), in.readString(),
                    in.readParcelable(Walker.class.getClassLoader()), in.readParcelable(WalkCost.class.getClassLoader()),
                    readLocations(in), (Sitting) in.readSerializable(), in.readInt(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString());
        }

        @Override
        public AutoValue_Walk[] newArray(int size) {
            return new AutoValue_Walk[size];
        }
    };

    AutoValue_Walk(int id, float distance, int walkLength, int time, boolean didPoo, boolean didPee, boolean isLocked, int numberOfDogs,
            String notes, String photoUrl, Walker walker, WalkCost cost, ArrayList<Location> locations, Sitting sitting, int walkTypeId,
            String walkStartDateTime, String walkEndDateTime, String customServiceName, String category, String customServiceId) {
        super(id, distance, walkLength, time, didPoo, didPee, isLocked, numberOfDogs, notes, photoUrl, walker, cost, locations, sitting,
                walkTypeId, walkStartDateTime, walkEndDateTime, customServiceName, category, customServiceId);
    }

    /**
     * readList appends into a new list, so no written locations give an empty list rather than
     * null.
     */
    private static ArrayList<Location> readLocations(Parcel in) {
        ArrayList<Location> locations = new ArrayList<>();
        in.readList(locations, Location.class.getClassLoader());
        return locations;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id());
        dest.writeFloat(distance());
        dest.writeInt(walkLength());
        dest.writeInt(time());
        dest.writeInt(didPoo() ? 1 : 0);
        dest.writeInt(didPee() ? 1 : 0);
        dest.writeInt(isLocked() ? 1 : 0);
        dest.writeInt(numberOfDogs());
        dest.writeString(notes());
        dest.writeString(photoUrl());
        // writeParcelable accepts null, and readParcelable then returns null for walker or cost.
        dest.writeParcelable(walker(), flags);
        dest.writeParcelable(cost(), flags);
        dest.writeList(locations());
        // Sitting goes through Java serialization, so its class must stay Serializable and
        // compatible with what was written.
        dest.writeSerializable(sitting());
        dest.writeInt(walkTypeId());
        dest.writeString(walkStartDateTime());
        dest.writeString(walkEndDateTime());
        dest.writeString(customServiceName());
        dest.writeString(category());
        dest.writeString(customServiceId());
    }
}
