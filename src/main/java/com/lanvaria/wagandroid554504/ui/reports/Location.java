/*
 * Parcelable x/y float pair; callers build it through create, which returns the concrete
 * parcelable subclass.
 */
package com.lanvaria.wagandroid554504.ui.reports;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Location implements Parcelable {
  public abstract float x();

  public abstract float y();

  public static Location create(float x, float y) {
    return new AutoValue_Location(x, y);
  }
}
