/*
 * Immutable description of one stored card: its id, brand, last four characters, expiry month and
 * year, and whether it is the default.
 */
package com.galtara.payments.api.response;

public class CardResponse {

  public final String id;

  public final String brand;

  public final String last4;

  public final int exp_month;

  public final int exp_year;

  public final boolean is_default;

  public CardResponse(String id, String brand, String last4, int exp_month, int exp_year, boolean is_default) {
    this.id = id;
    this.brand = brand;
    this.last4 = last4;
    this.exp_month = exp_month;
    this.exp_year = exp_year;
    this.is_default = is_default;
  }
}
