/*
 * Immutable, parcelable value for a past-due balance and the last four digits of its card, which
 * may be null; create builds the concrete type.
 */
package com.galtara.payments.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PastBalanceInfo implements Parcelable {
  @Nullable public abstract String cardLastFour();
  public abstract double balance();

  public static PastBalanceInfo create(@Nullable String cardLastFour, double balance) {
    return new AutoValue_PastBalanceInfo(cardLastFour, balance);
  }
}
