package com.lanvaria.wagandroid554504.ui.editwalk;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/* The owner's answer on the response-time screen: how long to wait and what to do if the walker is unavailable. */
public class ResponseTimeOptions implements Parcelable {
    @Nullable
    public final Integer responseTimeInMinutes;
    public final boolean keepItAsItIs;
    public final boolean changeNewWalker;
    public final boolean cancel;

    public ResponseTimeOptions(@Nullable Integer responseTimeInMinutes, boolean keepItAsItIs, boolean changeNewWalker, boolean cancel) {
        this.responseTimeInMinutes = responseTimeInMinutes;
        this.keepItAsItIs = keepItAsItIs;
        this.changeNewWalker = changeNewWalker;
        this.cancel = cancel;
    }

    protected ResponseTimeOptions(Parcel in) {
        // Reads in the same order writeToParcel writes: the nullable minutes first, then the three
        // flags as ints where 1 means true.
        this((Integer) in.readValue(Integer.class.getClassLoader()), in.readInt() == 1, in.readInt() == 1, in.readInt() == 1);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records the type, so a null minute count comes back as null rather than zero.
        dest.writeValue(responseTimeInMinutes);
        dest.writeInt(keepItAsItIs ? 1 : 0);
        dest.writeInt(changeNewWalker ? 1 : 0);
        dest.writeInt(cancel ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ResponseTimeOptions> CREATOR = new Creator<ResponseTimeOptions>() {
        @Override
        public ResponseTimeOptions createFromParcel(Parcel in) {
            return new ResponseTimeOptions(in);
        }

        @Override
        public ResponseTimeOptions[] newArray(int size) {
            return new ResponseTimeOptions[size];
        }
    };
}
