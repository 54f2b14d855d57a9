/*
 * Value holder behind AddCardViewState that stores four fields and compares them by value. Two
 * states are equal when the loading flag matches and each nullable field is either null in both or
 * equal by equals. hashCode follows the same fields, so equal states hash alike.
 */
package com.galtara.payments.add;

import androidx.annotation.Nullable;

import com.galtara.payments.model.CreditCard;
import com.galtara.payments.model.PastBalanceInfo;

import java.util.List;

final class AutoValue_AddCardViewState extends AddCardViewState {

  private final boolean isLoading;

  @Nullable
  private final Throwable error;

  @Nullable
  private final List<CreditCard> creditCards;

  @Nullable
  private final PastBalanceInfo pastBalanceInfo;

  public AutoValue_AddCardViewState(
      boolean isLoading,
      @Nullable Throwable error,
      @Nullable List<CreditCard> creditCards,
      @Nullable PastBalanceInfo pastBalanceInfo) {
    this.isLoading = isLoading;
    this.error = error;
    this.creditCards = creditCards;
    this.pastBalanceInfo = pastBalanceInfo;
  }

  @Override
  public boolean isLoading() {
    return isLoading;
  }

  @Nullable
  @Override
  public Throwable error() {
    return error;
  }

  @Nullable
  @Override
  public List<CreditCard> creditCards() {
    return creditCards;
  }

  @Nullable
  @Override
  public PastBalanceInfo pastBalanceInfo() {
    return pastBalanceInfo;
  }

  @Override
  public String toString() {
    return "AddCardViewState{"
         + "isLoading=" + isLoading + ", "
         + "error=" + error + ", "
         + "creditCards=" + creditCards + ", "
         + "pastBalanceInfo=" + pastBalanceInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessor methods of the other object, so any AddCardViewState subclass
    // can be equal to this one.
    if (o instanceof AddCardViewState) {
      AddCardViewState that = (AddCardViewState) o;
      // A null field matches only a null field on the other state, for example two loading states
      // are equal.
      return (this.isLoading == that.isLoading())
           && ((this.error == null) ? (that.error() == null) : this.error.equals(that.error()))
           && ((this.creditCards == null) ? (that.creditCards() == null) : this.creditCards.equals(that.creditCards()))
           && ((this.pastBalanceInfo == null) ? (that.pastBalanceInfo() == null) : this.pastBalanceInfo.equals(that.pastBalanceInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in order by multiplying by 1000003 and then XOR-ing in each field's hash,
    // with null fields contributing 0.
    int h$ = 1;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h$ ^= isLoading ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (error == null) ? 0 : error.hashCode();
    h$ *= 1000003;
    h$ ^= (creditCards == null) ? 0 : creditCards.hashCode();
    h$ *= 1000003;
    h$ ^= (pastBalanceInfo == null) ? 0 : pastBalanceInfo.hashCode();
    return h$;
  }

}
