package com.galtara.payments.add;

/** What the user typed into the add-card form. */
public final class AddCardFormData {
  /**
   * Texts exactly as in the fields; nothing is trimmed or checked here.
   */
  public final String cardNumber;
  public final String expirationDate;
  public final String cvv;

  public AddCardFormData(String cardNumber, String expirationDate, String cvv) {
    this.cardNumber = cardNumber;
    this.expirationDate = expirationDate;
    this.cvv = cvv;
  }
}
