/*
 * Adds Android Parcel support to the CreditCard value: writeToParcel writes the six fields in a
 * fixed order and CREATOR reads them back in that same order, so the two must change together.
 */
package com.galtara.payments.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.stripe.android.model.CardBrand;

final class AutoValue_CreditCard extends $AutoValue_CreditCard {

  public static final Parcelable.Creator<AutoValue_CreditCard> CREATOR
      = new Parcelable.Creator<AutoValue_CreditCard>() {
    @Override
    public AutoValue_CreditCard createFromParcel(Parcel in) {
      // The brand travels as its enum name; Enum.valueOf throws IllegalArgumentException if the
      // reading side has no constant with that name.
      return new AutoValue_CreditCard(
          in.readString(),
          Enum.valueOf(com.stripe.android.model.CardBrand.class, in.readString()),
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readInt() == 1
      );
    }

    @Override
    public AutoValue_CreditCard[] newArray(int size) {
      return new AutoValue_CreditCard[size];
    }
  };

  public AutoValue_CreditCard(
      String id,
      CardBrand brand,
      String lastFour,
      int expirationMonth,
      int expirationYear,
      boolean isDefault) {
    super(id, brand, lastFour, expirationMonth, expirationYear, isDefault);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(brand().name());
    dest.writeString(lastFour());
    dest.writeInt(expirationMonth());
    dest.writeInt(expirationYear());
    // Encoded as 1 or 0, matching the readInt() == 1 test in createFromParcel.
    dest.writeInt(isDefault() ? 1 : 0);
  }

}
