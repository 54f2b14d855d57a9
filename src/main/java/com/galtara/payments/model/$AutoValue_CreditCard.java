/*
 * Holds one saved card's values as an immutable CreditCard and gives it value semantics. The
 * constructor rejects a null id, brand or lastFour, so those three accessors never return null.
 * equals, hashCode and toString all read the same six fields, and the Parcelable subclass builds
 * on this class.
 */
package com.galtara.payments.model;

import com.stripe.android.model.CardBrand;

abstract class $AutoValue_CreditCard extends CreditCard {

  private final String id;
  private final CardBrand brand;
  private final String lastFour;
  private final int expirationMonth;
  private final int expirationYear;
  private final boolean isDefault;

  public $AutoValue_CreditCard(
      String id,
      CardBrand brand,
      String lastFour,
      int expirationMonth,
      int expirationYear,
      boolean isDefault) {
    // Each reference field is checked before it is stored, and the message names the field; the
    // int and boolean fields need no check.
    if (id == null) {
      throw new NullPointerException("Null id");
    }

    this.id = id;
    if (brand == null) {
      throw new NullPointerException("Null brand");
    }

    this.brand = brand;
    if (lastFour == null) {
      throw new NullPointerException("Null lastFour");
    }

    this.lastFour = lastFour;
    this.expirationMonth = expirationMonth;
    this.expirationYear = expirationYear;
    this.isDefault = isDefault;
  }

  @Override
  public CardBrand brand() {
    return brand;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    // Any CreditCard is accepted, not only this class, and its fields are read through accessors;
    // the ints and the boolean compare with ==.
    if (o instanceof CreditCard) {
      CreditCard that = (CreditCard) o;
      return this.id.equals(that.id()) &&
          this.brand.equals(that.brand()) &&
          this.lastFour.equals(that.lastFour()) &&
          this.expirationMonth == that.expirationMonth() &&
          this.expirationYear == that.expirationYear() &&
          this.isDefault == that.isDefault();
    }

    return false;
  }

  @Override
  public int expirationMonth() {
    return expirationMonth;
  }

  @Override
  public int expirationYear() {
    return expirationYear;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field, so field order changes the
    // result; true and false hash as 1231 and 1237, the values Boolean.hashCode uses.
    int h$ = 1;

    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= brand.hashCode();
    h$ *= 1000003;
    h$ ^= lastFour.hashCode();
    h$ *= 1000003;
    h$ ^= expirationMonth;
    h$ *= 1000003;
    h$ ^= expirationYear;
    h$ *= 1000003;
    h$ ^= isDefault ? 1231 : 1237;

    return h$;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public boolean isDefault() {
    return isDefault;
  }

  @Override
  public String lastFour() {
    return lastFour;
  }

  @Override
  public String toString() {
    return "CreditCard{" +
        "id=" + id + ", " +
        "brand=" + brand + ", " +
        "lastFour=" + lastFour + ", " +
        "expirationMonth=" + expirationMonth + ", " +
        "expirationYear=" + expirationYear + ", " +
        "isDefault=" + isDefault +
        "}";
  }

}
