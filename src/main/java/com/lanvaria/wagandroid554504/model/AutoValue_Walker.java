package com.lanvaria.wagandroid554504.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Walker extends $AutoValue_Walker {
    public static final Parcelable.Creator<AutoValue_Walker> CREATOR = new Parcelable.Creator<AutoValue_Walker>() {
        @Override
        public AutoValue_Walker createFromParcel(Parcel in) {
            // The eight values must follow writeToParcel's order. isPreferred, isTrainer and
            // canRebookForInHomeTraining each travel as an int where only 1 means true.
            return new AutoValue_Walker(in.readInt(), in.readString(), in.readString(), in.readInt(), in.readInt() == 1, in.readInt() == 1,
                    in.readInt() == 1, in.readInt());
        }

        @Override
        public AutoValue_Walker[] newArray(int size) {
            return new AutoValue_Walker[size];
        }
    };

    AutoValue_Walker(int id, String name, String photo, int walksCompleted, boolean isPreferred, boolean isTrainer, boolean canRebookForInHomeTraining, int numOfCompletedTraining) {
        super(id, name, photo, walksCompleted, isPreferred, isTrainer, canRebookForInHomeTraining, numOfCompletedTraining);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id());
        dest.writeString(name());
        dest.writeString(photo());
        dest.writeInt(walksCompleted());
        // The three flags that follow are each stored as 1 or 0.
        dest.writeInt(isPreferred() ? 1 : 0);
        dest.writeInt(isTrainer() ? 1 : 0);
        dest.writeInt(canRebookForInHomeTraining() ? 1 : 0);
        dest.writeInt(numOfCompletedTraining());
    }
}
