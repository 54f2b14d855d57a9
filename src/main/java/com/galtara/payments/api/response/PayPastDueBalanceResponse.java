/*
 * Immutable reply from the past-due payment endpoint that reports whether the payment succeeded.
 */
package com.galtara.payments.api.response;

public class PayPastDueBalanceResponse {

  public final boolean payment_succeeded;

  public PayPastDueBalanceResponse(boolean payment_succeeded) {
    this.payment_succeeded = payment_succeeded;
  }
}
