/*
 * Immutable view of a stored payment card: id, brand, last four digits, expiry month and year, a
 * default flag and an optional tokenization method.
 */
package com.galtara.owner.api.response;

import androidx.annotation.Nullable;

public class CardResponse {
    public final String id;
    public final String brand;
    public final String last4;
    public final int exp_month;
    public final int exp_year;
    public final boolean is_default;
    @Nullable
    public final String tokenization_method;

    /**
     * The parameter order differs from the field order: tokenization_method comes before
     * is_default, and callers must pass arguments in that order.
     */
    public CardResponse(String id, String brand, String last4, int exp_month, int exp_year, @Nullable String tokenization_method, boolean is_default) {
        this.id = id;
        this.brand = brand;
        this.last4 = last4;
        this.exp_month = exp_month;
        this.exp_year = exp_year;
        this.is_default = is_default;
        this.tokenization_method = tokenization_method;
    }
}
