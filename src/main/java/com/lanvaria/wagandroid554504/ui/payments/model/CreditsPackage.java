/*
 * Immutable description of a purchasable credits bundle: its id, the number of credits, its price
 * and a savings figure, all fixed at construction and exposed only through getters.
 */
package com.lanvaria.wagandroid554504.ui.payments.model;

public final class CreditsPackage {

    private final String id;
    private final int credits;
    private final double cost;
    private final int savings;

    public CreditsPackage(String id, int credits, double cost, int savings) {
        this.id = id;
        this.credits = credits;
        this.cost = cost;
        this.savings = savings;
    }

    public double getCost() {
        return cost;
    }

    public int getCredits() {
        return credits;
    }

    public String getId() {
        return id;
    }

    public int getSavings() {
        return savings;
    }

}
