/*
 * Adds Parcel support to PastBalanceInfo: it writes a null marker before the optional card digits
 * and then the balance, and createFromParcel reads them back in that order.
 */
package com.galtara.payments.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_PastBalanceInfo extends $AutoValue_PastBalanceInfo {

  public static final Parcelable.Creator<AutoValue_PastBalanceInfo> CREATOR
      = new Parcelable.Creator<AutoValue_PastBalanceInfo>() {
    @Override
    public AutoValue_PastBalanceInfo createFromParcel(Parcel in) {
      // Any marker other than 0 yields null, and no string is read.
      return new AutoValue_PastBalanceInfo(
          in.readInt() == 0 ? in.readString() : null,
          in.readDouble()
      );
    }

    @Override
    public AutoValue_PastBalanceInfo[] newArray(int size) {
      return new AutoValue_PastBalanceInfo[size];
    }
  };

  public AutoValue_PastBalanceInfo(
      @Nullable String cardLastFour,
      double balance) {
    super(cardLastFour, balance);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes 1 alone for null, or 0 followed by the string.
    if (cardLastFour() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(cardLastFour());
    }
    dest.writeDouble(balance());
  }

}
