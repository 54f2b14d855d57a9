package com.lanvaria.wagandroid554504.ui.editwalk;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvaria.wagandroid554504.model.Dog;
import com.lanvaria.wagandroid554504.ui.getin.SchedulingInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

final class AutoValue_DogsInfo extends DogsInfo {
    public static final Parcelable.Creator<AutoValue_DogsInfo> CREATOR = new Parcelable.Creator<AutoValue_DogsInfo>() {
        @Override
        public AutoValue_DogsInfo createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes: dogs, notes, scheduling info, then the flag.
            // Changing one side needs the same change on the other.
            List<Dog> dogs = new ArrayList<>();
            in.readList(dogs, Dog.class.getClassLoader());
            // The flag is true only for 1, matching the 1 or 0 written.
            return new AutoValue_DogsInfo(dogs, in.readString(),
                    in.readParcelable(SchedulingInfo.class.getClassLoader()), in.readInt() == 1);
        }

        @Override
        public AutoValue_DogsInfo[] newArray(int size) {
            return new AutoValue_DogsInfo[size];
        }
    };

    private final List<Dog> dogs;
    private final String additionalWalkNotes;
    private final SchedulingInfo schedulingInfo;
    private final boolean saveDogsForFutureWalks;

    AutoValue_DogsInfo(List<Dog> dogs, String additionalWalkNotes, SchedulingInfo schedulingInfo, boolean saveDogsForFutureWalks) {
        // dogs must not be null; the notes and scheduling info may be.
        this.dogs = Objects.requireNonNull(dogs, "Null dogs");
        this.additionalWalkNotes = additionalWalkNotes;
        this.schedulingInfo = schedulingInfo;
        this.saveDogsForFutureWalks = saveDogsForFutureWalks;
    }

    @Override
    public List<Dog> dogs() {
        return dogs;
    }

    @Override
    public String additionalWalkNotes() {
        return additionalWalkNotes;
    }

    @Override
    public SchedulingInfo schedulingInfo() {
        return schedulingInfo;
    }

    @Override
    public boolean saveDogsForFutureWalks() {
        return saveDogsForFutureWalks;
    }

    @Override
    public DogsInfo.Builder toBuilder() {
        // Starts a builder from this value.
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DogsInfo)) return false;
        DogsInfo that = (DogsInfo) o;
        // dogs is compared with equals directly since it is never null; the other fields allow
        // null.
        return dogs.equals(that.dogs()) && Objects.equals(additionalWalkNotes, that.additionalWalkNotes())
                && Objects.equals(schedulingInfo, that.schedulingInfo()) && saveDogsForFutureWalks == that.saveDogsForFutureWalks();
    }

    @Override
    public int hashCode() {
        return Objects.hash(dogs, additionalWalkNotes, schedulingInfo, saveDogsForFutureWalks);
    }

    @Override
    public String toString() {
        return "DogsInfo{dogs=" + dogs + ", additionalWalkNotes=" + additionalWalkNotes + ", schedulingInfo="
                + schedulingInfo + ", saveDogsForFutureWalks=" + saveDogsForFutureWalks + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match createFromParcel.
        dest.writeList(dogs);
        dest.writeString(additionalWalkNotes);
        dest.writeParcelable(schedulingInfo, flags);
        // The boolean travels as 1 or 0.
        dest.writeInt(saveDogsForFutureWalks ? 1 : 0);
    }

    static final class Builder extends DogsInfo.Builder {
        /**
         * Holds only the value it was made from.
         */
        private final DogsInfo source;

        Builder(DogsInfo source) {
            this.source = source;
        }
    }
}
