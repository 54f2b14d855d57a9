/*
 * Immutable state of the add-card screen: loading, error, or finished with cards and past balance.
 * The static factories fix which fields are set for each case, and AutoValue_AddCardViewState
 * holds the values.
 */
package com.galtara.payments.add;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.galtara.payments.model.CreditCard;
import com.galtara.payments.model.PastBalanceInfo;

import java.util.List;

@AutoValue
abstract class AddCardViewState {
  public AddCardViewState() {}

  public abstract boolean isLoading();
  /**
   * A state counts as an error only when error() is non-null; the isLoading flag plays no part.
   */
  public boolean isError() {return error() != null;}
  @Nullable
  public abstract Throwable error();
  @Nullable
  public abstract List<CreditCard> creditCards();
  @Nullable
  public abstract PastBalanceInfo pastBalanceInfo();

  /**
   * Allows any combination, including loading together with an error, which the named factories
   * below never produce.
   */
  public static AddCardViewState create(boolean isLoading, @Nullable Throwable error, @Nullable List<CreditCard> creditCards, @Nullable PastBalanceInfo pastBalanceInfo) {
    return new AutoValue_AddCardViewState(isLoading, error, creditCards, pastBalanceInfo);
  }

  /**
   * Loading carries no data, so creditCards and pastBalanceInfo are null.
   */
  public static AddCardViewState loading() {
    return new AutoValue_AddCardViewState(true, null, null, null);
  }

  public static AddCardViewState error(Throwable t) {
    return new AutoValue_AddCardViewState(false, t, null, null);
  }

  /**
   * Either argument may be null; the state is then neither loading nor an error.
   */
  public static AddCardViewState finished(@Nullable List<CreditCard> creditCards, @Nullable PastBalanceInfo pastBalanceInfo) {
    return new AutoValue_AddCardViewState(false, null, creditCards, pastBalanceInfo);
  }
}
