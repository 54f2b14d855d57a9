/*
 * Keeps an in-memory list of credit cards together with the latest pending balance, credits and
 * savings objects that callers set. Cards are matched by id when added and looked up, but by
 * instance when removed. The default card is tracked through each card's own flag, and the methods
 * that change the default also move cards within the list.
 */
package com.lanvaria.wagandroid554504.ui.payments.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public final class Wallet {

    private final List<CreditCard> creditCards = new ArrayList<>();
    private PendingBalance pendingBalance;
    private WagCredits wagCredits;
    private Savings savings;

    @Inject
    public Wallet() {
    }

    /**
     * Compares ids; every stored card must have a non-null id, because its getId() is
     * dereferenced.
     */
    private boolean containsCard(CreditCard cardToCheck) {
        for (CreditCard card : creditCards) {
            if (card.getId().equals(cardToCheck.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears only the first default card it finds.
     */
    private void unsetCurrentDefaultCard() {
        for (CreditCard card : creditCards) {
            if (card.isDefault()) {
                card.setDefault(false);
                break;
            }
        }
    }

    /**
     * Skips a card whose id is already present; a new default first clears the old one, then the
     * card goes to the front.
     */
    public void addCreditCard(CreditCard creditCard) {
        if (containsCard(creditCard)) {
            return;
        }
        if (creditCard.isDefault()) {
            unsetCurrentDefaultCard();
        }
        creditCards.add(0, creditCard);
    }

    /**
     * Appends in list order, skipping ids already stored or seen earlier in the same list, then
     * moves the default card, if any, to the end; other default flags are left as they are.
     */
    public void addCreditCards(List<CreditCard> cards) {
        for (CreditCard card : cards) {
            if (containsCard(card)) {
                continue;
            }
            creditCards.add(card);
        }
        CreditCard defaultCard = getDefaultCard();
        if (defaultCard != null) {
            creditCards.remove(defaultCard);
            creditCards.add(defaultCard);
        }
    }

    public void clearAndAddCreditCards(List<CreditCard> cards) {
        creditCards.clear();
        addCreditCards(cards);
    }

    @Nullable
    public CreditCard getCardById(@NonNull String id) {
        // Despite the annotation, a null id is logged and yields null.
        if (id == null) {
            Timber.e("cardId == null");
            return null;
        }
        for (CreditCard card : creditCards) {
            if (id.equals(card.getId())) {
                return card;
            }
        }
        return null;
    }

    public List<CreditCard> getCreditCards() {
        // Read-only view that reflects later changes to the wallet.
        return Collections.unmodifiableList(creditCards);
    }

    @Nullable
    public CreditCard getDefaultCard() {
        for (CreditCard card : creditCards) {
            if (card.isDefault()) {
                return card;
            }
        }
        return null;
    }

    public int getLargestSavings() {
        // Requires setSavings to have been called first.
        return savings.getMaxSavings();
    }

    public PendingBalance getPendingBalance() {
        return pendingBalance;
    }

    public Savings getSavings() {
        return savings;
    }

    public WagCredits getWagCredits() {
        return wagCredits;
    }

    public boolean hasAndroidPay() {
        boolean hasAndroidPay = false;
        for (CreditCard card : creditCards) {
            if (card.isAndroidPay()) {
                hasAndroidPay = true;
            }
        }
        return hasAndroidPay;
    }

    public boolean hasCards() {
        return !creditCards.isEmpty();
    }

    public void removeCard(CreditCard credit) {
        // CreditCard does not override equals, so only this exact instance is removed, and a
        // removed default passes its flag to the new first card.
        creditCards.remove(credit);
        if (credit.isDefault() && !creditCards.isEmpty()) {
            creditCards.get(0).setDefault(true);
        }
    }

    public void setDefaultCard(String id) {
        // An unknown id still clears the current default, leaving no default card.
        setDefaultCard(getCardById(id));
    }

    public void setDefaultCard(CreditCard newDefault) {
        unsetCurrentDefaultCard();
        if (newDefault != null) {
            newDefault.setDefault(true);
            creditCards.remove(newDefault);
            creditCards.add(0, newDefault);
        }
    }

    public void setPendingBalance(PendingBalance pendingBalance) {
        this.pendingBalance = pendingBalance;
    }

    public void setSavings(Savings savings) {
        this.savings = savings;
    }

    public void setWagCredits(WagCredits wagCredits) {
        this.wagCredits = wagCredits;
    }
}
