/*
 * Immutable value for one saved payment card. create builds the parcelable AutoValue_CreditCard
 * and throws NullPointerException if id, brand or lastFour is null; the transforms in this module
 * pass it a two-digit expiration year.
 */
package com.galtara.payments.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.stripe.android.model.CardBrand;

@AutoValue
public abstract class CreditCard implements Parcelable {
  public abstract String id();
  public abstract CardBrand brand();
  public abstract String lastFour();
  public abstract int expirationMonth();
  public abstract int expirationYear();
  public abstract boolean isDefault();

  public static CreditCard create(
      String id,
      CardBrand brand,
      String lastFour,
      int expMonth,
      int expYear,
      boolean isDefault) {
    return new AutoValue_CreditCard(id, brand, lastFour, expMonth, expYear, isDefault);
  }
}
