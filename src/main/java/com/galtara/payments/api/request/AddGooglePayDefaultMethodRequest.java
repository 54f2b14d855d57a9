/*
 * JSON request body naming a card and its tokenization method, with accessors, equals and toString
 * generated by Lombok.
 */
package com.galtara.payments.api.request;

import com.squareup.moshi.Json;

import lombok.Data;

@Data
public class AddGooglePayDefaultMethodRequest {
  @Json(name = "tokenization_method")
  private String tokenizationMethod;

  @Json(name = "stripe_card_id")
  private String stripCardId;
}
