/*
 * Immutable, parcelable bundle of a walk's prices, with one flag for whether a discount applies.
 * The Walk factories pass -1 for any price they do not have, so -1 means absent, not zero.
 */
package com.lanvaria.wagandroid554504.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class WalkCost implements Parcelable {
  public abstract float price();

  public abstract float priceBeforeDiscount();

  public abstract boolean hasDiscountedPrice();

  public abstract float priceForReal();

  public abstract float priceForRealBeforeDiscount();

  public static WalkCost create(float price, float priceBeforeDiscount, boolean hasDiscountedPrice,
                                float priceForRealZ, float priceForRealZBeforeDiscount) {
    return new AutoValue_WalkCost(price, priceBeforeDiscount, hasDiscountedPrice,
            priceForRealZ, priceForRealZBeforeDiscount);
  }
}
