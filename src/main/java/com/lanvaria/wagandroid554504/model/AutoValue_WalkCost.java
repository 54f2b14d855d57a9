package com.lanvaria.wagandroid554504.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_WalkCost extends $AutoValue_WalkCost {
    public static final Parcelable.Creator<AutoValue_WalkCost> CREATOR = new Parcelable.Creator<AutoValue_WalkCost>() {
        @Override
        public AutoValue_WalkCost createFromParcel(Parcel in) {
            // Order is price, priceBeforeDiscount, the discount flag as 1 or 0, priceForReal,
            // priceForRealBeforeDiscount. It must match writeToParcel.
            return new AutoValue_WalkCost(in.readFloat(), in.readFloat(), in.readInt() == 1, in.readFloat(), in.readFloat());
        }

        @Override
        public AutoValue_WalkCost[] newArray(int size) {
            return new AutoValue_WalkCost[size];
        }
    };

    AutoValue_WalkCost(float price, float priceBeforeDiscount, boolean hasDiscountedPrice, float priceForReal, float priceForRealBeforeDiscount) {
        super(price, priceBeforeDiscount, hasDiscountedPrice, priceForReal, priceForRealBeforeDiscount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(price());
        dest.writeFloat(priceBeforeDiscount());
        // Written as 1 or 0; createFromParcel treats only 1 as true.
        dest.writeInt(hasDiscountedPrice() ? 1 : 0);
        dest.writeFloat(priceForReal());
        dest.writeFloat(priceForRealBeforeDiscount());
    }
}
