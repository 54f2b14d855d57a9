/*
 * Holds a home-page module that adds a remaining credit amount and a flag telling whether that
 * credit comes from a promo code to the shared fields passed to SmartModule.
 */
package com.lanvaria.wagandroid554504.ui.home.model;

public class CreditRemainingModule extends SmartModule {

    private final float creditRemaining;
    private final boolean isPromoCode;

    public CreditRemainingModule(int id, String name, String type, int weight, boolean enabled,
                                 boolean sticky, float creditRemaining, boolean promoCode) {
        super(id, name, type, weight, enabled, sticky);

        this.creditRemaining = creditRemaining;
        isPromoCode = promoCode;
    }

    public float getCreditRemaining() {
        return creditRemaining;
    }

    public boolean isPromoCode() {
        return isPromoCode;
    }
}
