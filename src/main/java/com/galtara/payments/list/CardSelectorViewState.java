/*
 * Immutable AutoValue snapshot of the card selector screen. Each static factory builds a partial
 * change with one field set, and reduce merges that change into the previous snapshot. Both flags
 * are copied from every change, so they stay true only until the next change arrives. The card
 * list and payment result, once set, persist across later changes, including error changes.
 */
package com.galtara.payments.list;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.galtara.payments.model.CreditCard;

import java.util.List;

@AutoValue
abstract class CardSelectorViewState {

    public CardSelectorViewState() {
    }

    public abstract boolean isLoadingCardsList();

    public abstract boolean isUpdatingSelectedCard();

    @Nullable
    public abstract Throwable error();

    @Nullable
    public abstract List<CreditCard> creditCards();

    @Nullable
    public abstract Boolean didPastBalancePaymentSucceed();

    public static CardSelectorViewState error(Throwable throwable) {
        return CardSelectorViewState.builder()
            .error(throwable)
            .build();
    }

    public static CardSelectorViewState loading() {
        return CardSelectorViewState.builder()
            .isLoadingCardsList(true)
            .build();
    }

    public static CardSelectorViewState create(List<CreditCard> creditCards) {
        return CardSelectorViewState.builder()
            .creditCards(creditCards)
            .build();
    }

    public static CardSelectorViewState updatingCard() {
        return CardSelectorViewState.builder()
            .isUpdatingSelectedCard(true)
            .build();
    }

    public static CardSelectorViewState pastBalancePaymentAttempt(boolean wasSuccessful) {
        return CardSelectorViewState.builder()
            .didPastBalancePaymentSucceed(wasSuccessful)
            .build();
    }

    public boolean isError() {
        return error() != null;
    }

    /**
     * Example: previous state has cards [A, B] with isLoadingCardsList true; merging
     * pastBalancePaymentAttempt(true) gives cards [A, B], both flags false, no error and
     * didPastBalancePaymentSucceed true.
     */
    public static CardSelectorViewState reduce(CardSelectorViewState previousState, CardSelectorViewState partialChange) {
        CardSelectorViewState.Builder newState = previousState.toBuilder()
            .isLoadingCardsList(partialChange.isLoadingCardsList())
            .isUpdatingSelectedCard(partialChange.isUpdatingSelectedCard());

        // An error change keeps the previous card list and payment result and applies nothing else
        // from the change.
        if (partialChange.isError()) {
            return newState.error(partialChange.error()).build();
        }
        newState.error(null);

        // A null list means the change carries no cards, so the previous list is kept.
        List<CreditCard> creditCards = partialChange.creditCards();
        if (creditCards != null) {
            newState.creditCards(creditCards);
        }

        // Null means the change says nothing about payment, so the previous result is kept.
        Boolean didPastBalancePaymentSucceed = partialChange.didPastBalancePaymentSucceed();
        if (didPastBalancePaymentSucceed != null) {
            newState.didPastBalancePaymentSucceed(didPastBalancePaymentSucceed)
                .build();
        }

        // A non-error change clears any previous error, so isError reflects only the latest change.
        return newState.build();
    }

    /**
     * Both flags default to false because AutoValue's build fails if a non-nullable property is
     * unset; nullable properties default to null.
     */
    public static Builder builder() {
        return new AutoValue_CardSelectorViewState.Builder()
            .isLoadingCardsList(false)
            .isUpdatingSelectedCard(false);
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder isLoadingCardsList(boolean isLoading);

        public abstract Builder isUpdatingSelectedCard(boolean isLoading);

        public abstract Builder error(@Nullable Throwable throwable);

        public abstract Builder creditCards(List<CreditCard> creditCards);

        public abstract Builder didPastBalancePaymentSucceed(@Nullable Boolean didPastBalancePaymentSucceed);

        public abstract CardSelectorViewState build();
    }
}
