/*
 * Immutable set of three credit details, two expirations and one discount amount, each kept as the
 * string that was passed in. Any date or number parsing is left to the caller. Each field is final
 * and assigned once in the constructor.
 */
package com.galtara.owner.api.response;

public class DuplicateAccountResponse {
    public final String first_walk_free_credit_expiration;
    public final String three_walks_free_credit_discount_amount;
    public final String three_walks_free_credit_expiration;

    public DuplicateAccountResponse(
            String first_walk_free_credit_expiration,
            String three_walks_free_credit_discount_amount,
            String three_walks_free_credit_expiration
            ) {
        this.first_walk_free_credit_expiration = first_walk_free_credit_expiration;
        this.three_walks_free_credit_discount_amount = three_walks_free_credit_discount_amount;
        this.three_walks_free_credit_expiration = three_walks_free_credit_expiration;
    }
}
