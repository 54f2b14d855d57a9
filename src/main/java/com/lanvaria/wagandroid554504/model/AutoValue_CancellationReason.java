package com.lanvaria.wagandroid554504.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CancellationReason extends $AutoValue_CancellationReason {
    public static final Parcelable.Creator<AutoValue_CancellationReason> CREATOR = new Parcelable.Creator<AutoValue_CancellationReason>() {
        @Override
        public AutoValue_CancellationReason createFromParcel(Parcel in) {
            // Must read in the order writeToParcel writes: isCsContactPoint, label, slug.
            // readValue with a class loader restores a null Integer as null.
            return new AutoValue_CancellationReason((Integer) in.readValue(Integer.class.getClassLoader()),
                    in.readString(), in.readString());
        }

        @Override
        public AutoValue_CancellationReason[] newArray(int size) {
            return new AutoValue_CancellationReason[size];
        }
    };

    AutoValue_CancellationReason(Integer isCsContactPoint, String label, String slug) {
        super(isCsContactPoint, label, slug);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used instead of writeInt because the Integer may be null.
        dest.writeValue(isCsContactPoint());
        dest.writeString(label());
        dest.writeString(slug());
    }
}
