/*
 * Reply from setting a default payment method, decoded by Moshi: a success flag plus nested
 * past-due details with their own success flag, amount and card.
 */
package com.galtara.payments.api.response;

import com.squareup.moshi.Json;

import lombok.Data;

@Data
public class GooglePayDefaultPaymentMethodResponse {
  @Json(name = "success")
  private boolean success;

  @Json(name = "past_due_info")
  private PastDueInfo pastDueInfo;

  public static class PastDueInfo {
    @Json(name = "past_due")
    private int past_due;

    @Json(name = "card")
    private Card card;

    @Json(name = "success")
    private boolean success;
  }

  public static class Card {

  }
}
