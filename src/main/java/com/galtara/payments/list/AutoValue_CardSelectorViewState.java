package com.galtara.payments.list;

import androidx.annotation.Nullable;

import com.galtara.payments.model.CreditCard;

import java.util.List;
import java.util.Objects;

/**
 * Immutable state of the card selector screen, made only through Builder.
 */
final class AutoValue_CardSelectorViewState extends CardSelectorViewState {
  private final boolean isLoadingCardsList;
  private final boolean isUpdatingSelectedCard;
  @Nullable
  private final Throwable error;
  @Nullable
  private final List<CreditCard> creditCards;
  @Nullable
  private final Boolean didPastBalancePaymentSucceed;

  private AutoValue_CardSelectorViewState(boolean isLoadingCardsList, boolean isUpdatingSelectedCard,
      @Nullable Throwable error, @Nullable List<CreditCard> creditCards, @Nullable Boolean didPastBalancePaymentSucceed) {
    this.isLoadingCardsList = isLoadingCardsList;
    this.isUpdatingSelectedCard = isUpdatingSelectedCard;
    this.error = error;
    this.creditCards = creditCards;
    this.didPastBalancePaymentSucceed = didPastBalancePaymentSucceed;
  }

  @Override
  public boolean isLoadingCardsList() {
    return isLoadingCardsList;
  }

  @Override
  public boolean isUpdatingSelectedCard() {
    return isUpdatingSelectedCard;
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
  public Boolean didPastBalancePaymentSucceed() {
    return didPastBalancePaymentSucceed;
  }

  @Override
  public String toString() {
    return "CardSelectorViewState{isLoadingCardsList=" + isLoadingCardsList + ", isUpdatingSelectedCard="
        + isUpdatingSelectedCard + ", error=" + error + ", creditCards=" + creditCards
        + ", didPastBalancePaymentSucceed=" + didPastBalancePaymentSucceed + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Compares through the accessors of any CardSelectorViewState, so another implementation with
    // the same values counts as equal.
    if (!(o instanceof CardSelectorViewState)) return false;
    CardSelectorViewState that = (CardSelectorViewState) o;
    // Throwable keeps identity equality, so two states holding different error instances are
    // unequal even with the same message.
    return isLoadingCardsList == that.isLoadingCardsList()
        && isUpdatingSelectedCard == that.isUpdatingSelectedCard()
        && Objects.equals(error, that.error())
        && Objects.equals(creditCards, that.creditCards())
        && Objects.equals(didPastBalancePaymentSucceed, that.didPastBalancePaymentSucceed());
  }

  @Override
  public int hashCode() {
    // Hashes the same five values that equals compares, so equal states get equal hashes.
    return Objects.hash(isLoadingCardsList, isUpdatingSelectedCard, error, creditCards, didPastBalancePaymentSucceed);
  }

  @Override
  public CardSelectorViewState.Builder toBuilder() {
    // Starts from all five values. The cards list is the same instance, not a copy.
    return new Builder(this);
  }

  static final class Builder extends CardSelectorViewState.Builder {
    /**
     * Boxed so build() can tell an unset flag from false.
     */
    private Boolean isLoadingCardsList;
    private Boolean isUpdatingSelectedCard;
    private Throwable error;
    private List<CreditCard> creditCards;
    private Boolean didPastBalancePaymentSucceed;

    Builder() {
    }

    private Builder(CardSelectorViewState source) {
      this.isLoadingCardsList = source.isLoadingCardsList();
      this.isUpdatingSelectedCard = source.isUpdatingSelectedCard();
      this.error = source.error();
      this.creditCards = source.creditCards();
      this.didPastBalancePaymentSucceed = source.didPastBalancePaymentSucceed();
    }

    @Override
    public CardSelectorViewState.Builder isLoadingCardsList(boolean isLoadingCardsList) {
      this.isLoadingCardsList = isLoadingCardsList;
      return this;
    }

    @Override
    public CardSelectorViewState.Builder isUpdatingSelectedCard(boolean isUpdatingSelectedCard) {
      this.isUpdatingSelectedCard = isUpdatingSelectedCard;
      return this;
    }

    @Override
    public CardSelectorViewState.Builder error(Throwable error) {
      this.error = error;
      return this;
    }

    @Override
    public CardSelectorViewState.Builder creditCards(List<CreditCard> creditCards) {
      this.creditCards = creditCards;
      return this;
    }

    @Override
    public CardSelectorViewState.Builder didPastBalancePaymentSucceed(@Nullable Boolean didPastBalancePaymentSucceed) {
      this.didPastBalancePaymentSucceed = didPastBalancePaymentSucceed;
      return this;
    }

    @Override
    public CardSelectorViewState build() {
      // Both flags must be set. The error, the cards and the payment result may stay null.
      if (isLoadingCardsList == null || isUpdatingSelectedCard == null) {
        throw new IllegalStateException("Missing required properties: isLoadingCardsList/isUpdatingSelectedCard");
      }
      return new AutoValue_CardSelectorViewState(isLoadingCardsList, isUpdatingSelectedCard, error, creditCards,
          didPastBalancePaymentSucceed);
    }
  }
}
