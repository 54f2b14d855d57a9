/*
 * Groups the credits packages on offer with the largest savings figure among them, both as
 * supplied by the caller.
 */
package com.lanvaria.wagandroid554504.ui.payments.model;

import java.util.ArrayList;
import java.util.List;

public class Savings {

    private final int maxSavings;
    private final List<CreditsPackage> creditsPackages;

    /**
     * Zero savings and a new mutable list, so the getters never return null.
     */
    public Savings() {
        this(0, new ArrayList<>());
    }

    public Savings(int maxSavings, List<CreditsPackage> creditsPackages) {
        this.maxSavings = maxSavings;
        // The list is stored as passed, so later changes made by the caller show through
        // getCreditsPackages.
        this.creditsPackages = creditsPackages;
    }

    public List<CreditsPackage> getCreditsPackages() {
        return creditsPackages;
    }

    public int getMaxSavings() {
        return maxSavings;
    }
}
