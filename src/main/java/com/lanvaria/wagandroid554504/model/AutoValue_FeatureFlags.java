package com.lanvaria.wagandroid554504.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FeatureFlags extends $AutoValue_FeatureFlags {
    public static final Parcelable.Creator<AutoValue_FeatureFlags> CREATOR = new Parcelable.Creator<AutoValue_FeatureFlags>() {
        @Override
        public AutoValue_FeatureFlags createFromParcel(Parcel in) {
            // The boolean travels as an int, and any value other than 1 reads back as false.
            return new AutoValue_FeatureFlags(in.readInt(), in.readInt() == 1);
        }

        @Override
        public AutoValue_FeatureFlags[] newArray(int size) {
            return new AutoValue_FeatureFlags[size];
        }
    };

    AutoValue_FeatureFlags(int custom_tip_multiplier, boolean custom_tip_eligible) {
        super(custom_tip_multiplier, custom_tip_eligible);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(custom_tip_multiplier());
        // Written as 1 or 0 because the flag is stored as an int.
        dest.writeInt(custom_tip_eligible() ? 1 : 0);
    }
}
