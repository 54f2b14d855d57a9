/*
 * Concrete immutable PastBalanceViewState, with a Builder that assembles or copies one. Three of
 * the four fields may be null, and only isRetryingCard is required; the Builder records in a
 * one-bit mask whether it was set, so build can refuse an incomplete state. toBuilder starts from
 * an existing state with every field copied, which is how PastBalanceViewState.reduce derives the
 * next state. equals and hashCode let two states with the same contents compare equal.
 */
package com.galtara.payments.pastbalance;

import androidx.annotation.Nullable;

import com.galtara.payments.model.CreditCard;
import com.galtara.payments.model.PastBalanceInfo;

import java.util.List;

final class AutoValue_PastBalanceViewState extends PastBalanceViewState {

  @Nullable
  private final PastBalanceInfo balanceInfo;
  @Nullable
  private final List<CreditCard> creditCards;
  private final boolean isRetryingCard;
  @Nullable
  private final Boolean didRetrySucceed;

  /**
   * Private, so instances come only from Builder.build.
   */
  private AutoValue_PastBalanceViewState(
      @Nullable PastBalanceInfo balanceInfo,
      @Nullable List<CreditCard> creditCards,
      boolean isRetryingCard,
      @Nullable Boolean didRetrySucceed) {
    this.balanceInfo = balanceInfo;
    this.creditCards = creditCards;
    this.isRetryingCard = isRetryingCard;
    this.didRetrySucceed = didRetrySucceed;
  }

  @Nullable
  @Override
  public PastBalanceInfo balanceInfo() {
    return balanceInfo;
  }

  @Nullable
  @Override
  public List<CreditCard> creditCards() {
    return creditCards;
  }

  @Nullable
  @Override
  public Boolean didRetrySucceed() {
    return didRetrySucceed;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof PastBalanceViewState) {
      PastBalanceViewState that = (PastBalanceViewState) o;
      // creditCards compares with List.equals, so two lists are equal when their cards match
      // element by element under CreditCard.equals; a null field matches only null.
      return ((this.balanceInfo == null) ? (that.balanceInfo() == null) : this.balanceInfo.equals(that.balanceInfo())) &&
          ((this.creditCards == null) ? (that.creditCards() == null) : this.creditCards.equals(that.creditCards())) &&
          this.isRetryingCard == that.isRetryingCard() &&
          ((this.didRetrySucceed == null) ? (that.didRetrySucceed() == null) : this.didRetrySucceed.equals(that.didRetrySucceed()));
    }

    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;

    h$ *= 1000003;
    // Null fields contribute 0; otherwise the same multiply-by-1000003 and XOR chain as the model
    // classes applies.
    h$ ^= (balanceInfo == null) ? 0 : balanceInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (creditCards == null) ? 0 : creditCards.hashCode();
    h$ *= 1000003;
    h$ ^= isRetryingCard ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (didRetrySucceed == null) ? 0 : didRetrySucceed.hashCode();

    return h$;
  }

  @Override
  public boolean isRetryingCard() {
    return isRetryingCard;
  }

  @Override
  public PastBalanceViewState.Builder toBuilder() {
    return new Builder(this);
  }

  @Override
  public String toString() {
    return "PastBalanceViewState{" +
        "balanceInfo=" + balanceInfo + ", " +
        "creditCards=" + creditCards + ", " +
        "isRetryingCard=" + isRetryingCard + ", " +
        "didRetrySucceed=" + didRetrySucceed +
        "}";
  }

  public static final class Builder extends PastBalanceViewState.Builder {
    private PastBalanceInfo balanceInfo;
    private List<CreditCard> creditCards;
    private boolean isRetryingCard;
    private Boolean didRetrySucceed;
    /**
     * Bit 0 records that isRetryingCard has been set; the other properties accept null and need no
     * bit.
     */
    private byte set$0;

    public Builder() {
    }

    /**
     * Copies every property of source and marks isRetryingCard as set, so build on the result
     * succeeds without further calls.
     */
    private Builder(PastBalanceViewState source) {
      balanceInfo = source.balanceInfo();
      creditCards = source.creditCards();
      isRetryingCard = source.isRetryingCard();
      didRetrySucceed = source.didRetrySucceed();
      set$0 = 1;
    }

    @Override
    public PastBalanceViewState.Builder balanceInfo(@Nullable PastBalanceInfo balanceInfo) {
      this.balanceInfo = balanceInfo;
      return this;
    }

    @Override
    public PastBalanceViewState build() {
      // For example, new Builder().balanceInfo(x).build() leaves set$0 at 0 and throws
      // IllegalStateException with "Missing required properties: isRetryingCard".
      if (set$0 != 1) {
        {
          StringBuilder missing = new StringBuilder();
          if ((set$0 & 1) == 0) {
            missing.append(" isRetryingCard");
          }
          throw new IllegalStateException("Missing required properties:" + missing);
        }
      }
      return new AutoValue_PastBalanceViewState(
          balanceInfo,
          creditCards,
          isRetryingCard,
          didRetrySucceed);
    }

    @Override
    public PastBalanceViewState.Builder creditCards(@Nullable List<CreditCard> creditCards) {
      this.creditCards = creditCards;
      return this;
    }

    @Override
    public PastBalanceViewState.Builder didRetrySucceed(@Nullable Boolean didRetrySucceed) {
      this.didRetrySucceed = didRetrySucceed;
      return this;
    }

    @Override
    public PastBalanceViewState.Builder isRetryingCard(boolean isRetryingCard) {
      this.isRetryingCard = isRetryingCard;
      // Setting the value counts even when it is false; PastBalanceViewState.builder relies on
      // this by presetting false.
      set$0 |= 1;
      return this;
    }
  }

}
