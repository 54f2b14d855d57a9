/*
 * Parcels a Date as a single long holding its epoch milliseconds and rebuilds an equal Date from
 * that long.
 */
package com.lanvaria.wagandroid554504.util;

import android.os.Parcel;

import com.ryanharter.auto.value.parcel.TypeAdapter;

import java.util.Date;

public final class DateParcelAdapter implements TypeAdapter<Date> {
    @Override public Date fromParcel(Parcel in) {
        return new Date(in.readLong());
    }
    @Override public void toParcel(Date value, Parcel dest) {
        dest.writeLong(value.getTime());
    }
}
