/*
 * Adds Android Parcel support to the scheduling info value class: writeToParcel writes the fields
 * in a fixed order and CREATOR reads them back in that same order to rebuild an instance.
 */
package com.lanvaria.wagandroid554504.ui.getin;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.galtara.owner.api.response.WagServiceType;

final class SchedulingInfoImpl extends SchedulingInfoBase {

  /**
   * Static creator that Android uses to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<SchedulingInfoImpl> CREATOR =
      new Parcelable.Creator<SchedulingInfoImpl>() {
        @Override
        public SchedulingInfoImpl createFromParcel(Parcel in) {
          // Each nullable field is preceded by an int marker, 0 meaning a string follows and
          // anything else meaning null; the reads must stay in exactly the order writeToParcel
          // writes.
          return new SchedulingInfoImpl(
              in.readInt() == 0 ? in.readString() : null,
              in.readInt(),
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? WagServiceType.valueOf(in.readString()) : null);
        }

        @Override
        public SchedulingInfoImpl[] newArray(int size) {
          return new SchedulingInfoImpl[size];
        }
      };


  public SchedulingInfoImpl(
      @Nullable String lockboxCode,
      @SchedulingInfo.KeyMode int keyMode,
      @Nullable String gateCode,
      @Nullable String gateNotes,
      @Nullable String aptNumber,
      @Nullable String dogNotes,
      @Nullable String accessNotes,
      @Nullable @SchedulingInfo.Source String source,
      @Nullable WagServiceType serviceType) {
    super(lockboxCode, keyMode, gateCode, gateNotes, aptNumber, dogNotes, accessNotes, source,
        serviceType);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes marker 1 for null and 0 followed by the value otherwise; keyMode, being an int, is
    // written directly with no marker.
    if (lockboxCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(lockboxCode());
    }
    dest.writeInt(keyMode());
    if (gateCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(gateCode());
    }
    if (gateNotes() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(gateNotes());
    }
    if (aptNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(aptNumber());
    }
    if (dogNotes() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(dogNotes());
    }
    if (accessNotes() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(accessNotes());
    }
    if (source() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(source());
    }
    if (serviceType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Writing name() pairs with valueOf on the reading side.
      dest.writeString(serviceType().name());
    }
  }
}
