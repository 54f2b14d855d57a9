/*
 * Immutable state of the past-balance screen, built as small partial states by the static
 * factories and merged by reduce. Every factory starts from builder, which presets isRetryingCard
 * to false, so build never fails on a missing property.
 */
package com.galtara.payments.pastbalance;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.galtara.payments.model.CreditCard;
import com.galtara.payments.model.PastBalanceInfo;

import java.util.List;

@AutoValue
abstract class PastBalanceViewState {
  @Nullable public abstract PastBalanceInfo balanceInfo();
  @Nullable public abstract List<CreditCard> creditCards();
  public abstract boolean isRetryingCard();
  @Nullable public abstract Boolean didRetrySucceed();

  public PastBalanceViewState() {}

  public static Builder builder() {
    return new AutoValue_PastBalanceViewState.Builder().isRetryingCard(false);
  }

  public static PastBalanceViewState balanceInfo(@Nullable PastBalanceInfo balanceInfo) {
    return builder().balanceInfo(balanceInfo).build();
  }

  /**
   * Merges newState into state; cards and balance info replace only when present.
   */
  public static PastBalanceViewState reduce(PastBalanceViewState state, PastBalanceViewState newState) {
    // toBuilder copies state, including its required isRetryingCard, so the build below cannot
    // fail.
    Builder builder = state.toBuilder();

    List<CreditCard> creditCards = newState.creditCards();
    if (creditCards != null) {
      builder.creditCards(creditCards);
    }

    PastBalanceInfo balanceInfo = newState.balanceInfo();
    if (balanceInfo != null) {
      builder.balanceInfo(balanceInfo);
    }

    // If the payment succeeded then clear out the balance info.
    Boolean retrySucceeded = newState.didRetrySucceed();
    // This check runs after the balance copy, so a success clears balance info even when newState
    // carried one.
    if (retrySucceeded != null && retrySucceeded) {
      builder.balanceInfo(null);
    }

    // Both retry fields are always taken from newState, so any later partial state, such as a
    // cards update, resets didRetrySucceed to null and isRetryingCard to false.
    builder
        .didRetrySucceed(retrySucceeded)
        .isRetryingCard(newState.isRetryingCard());

    return builder.build();
  }

  public static PastBalanceViewState cards(@Nullable List<CreditCard> creditCards) {
    return builder().creditCards(creditCards).build();
  }

  public static PastBalanceViewState retryCard() {
    return builder().isRetryingCard(true).build();
  }

  /**
   * The boolean is boxed, so didRetrySucceed is never null here; e.g. after retryCard(), reducing
   * retryResult(true) gives isRetryingCard false, didRetrySucceed true and null balance info, with
   * cards kept.
   */
  public static PastBalanceViewState retryResult(boolean succeeded) {
    return builder().isRetryingCard(false).didRetrySucceed(succeeded).build();
  }

  public abstract Builder toBuilder();

  @AutoValue.Builder
  public abstract static class Builder {
    public abstract Builder balanceInfo(@Nullable PastBalanceInfo balanceInfo);
    public abstract Builder creditCards(@Nullable List<CreditCard> creditCards);
    public abstract Builder isRetryingCard(boolean isRetryingCard);
    public abstract Builder didRetrySucceed(@Nullable Boolean success);
    public abstract PastBalanceViewState build();
  }
}
