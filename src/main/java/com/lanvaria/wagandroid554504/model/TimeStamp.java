/*
 * Immutable, parcelable copy of a server timestamp: from copies the date, timezone type and zone
 * straight across. Because timeStamp is not nullable, AutoValue's constructor throws
 * NullPointerException when the source date is null.
 */
package com.lanvaria.wagandroid554504.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.galtara.owner.api.response.WagTimeStamp;

@AutoValue
public abstract class TimeStamp implements Parcelable {
  @NonNull
  public abstract String timeStamp();

  @Nullable
  public abstract Integer timeZoneType();

  @Nullable
  public abstract String timeZone();

  public static TimeStamp from(WagTimeStamp wagTimeStamp) {
    return new AutoValue_TimeStamp(wagTimeStamp.date, wagTimeStamp.timezone_type,
        wagTimeStamp.timezone);
  }
}
