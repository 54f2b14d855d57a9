/*
 * Immutable past-due details: the card involved and the amount owed, widened from int.
 */
package com.galtara.payments.api.response;

public class PastDueInfo {

  public PastDueInfo(CardResponse card, int past_due) {
    this.card = card;
    this.past_due = past_due;
  }

  public final CardResponse card;

  public final double past_due;

}
