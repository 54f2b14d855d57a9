/*
 * Immutable pair of an optional card's last four digits and a balance, with value equality.
 * cardLastFour may be null and every member handles that case, while balance is compared and
 * hashed by its bit pattern.
 */
package com.galtara.payments.model;

import androidx.annotation.Nullable;

abstract class $AutoValue_PastBalanceInfo extends PastBalanceInfo {

  @Nullable
  private final String cardLastFour;
  private final double balance;

  public $AutoValue_PastBalanceInfo(
      @Nullable String cardLastFour,
      double balance) {
    this.cardLastFour = cardLastFour;
    this.balance = balance;
  }

  @Override
  public double balance() {
    return balance;
  }

  @Nullable
  @Override
  public String cardLastFour() {
    return cardLastFour;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof PastBalanceInfo) {
      PastBalanceInfo that = (PastBalanceInfo) o;
      // Comparing doubleToLongBits makes NaN equal to NaN but 0.0 unequal to -0.0, which keeps
      // equals consistent with hashCode.
      return ((this.cardLastFour == null) ? (that.cardLastFour() == null) : this.cardLastFour.equals(that.cardLastFour())) &&
          (Double.doubleToLongBits(this.balance) == Double.doubleToLongBits(that.balance()));
    }

    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;

    h$ *= 1000003;
    h$ ^= (cardLastFour == null) ? 0 : cardLastFour.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit pattern to 32 bits by XORing its high and low halves.
    h$ ^= (int) ((Double.doubleToLongBits(balance) >>> 32) ^ Double.doubleToLongBits(balance));

    return h$;
  }

  @Override
  public String toString() {
    return "PastBalanceInfo{" +
        "cardLastFour=" + cardLastFour + ", " +
        "balance=" + balance +
        "}";
  }

}
