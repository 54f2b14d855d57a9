package com.galtara.owner.api.response;

/**
 * Response that indicates whether or not the past due payment was successful.
 */
public class PayPastDueBalanceResponse {
    /**
     * Set only from the constructor argument; false means the past due payment did not go through.
     */
    public final boolean payment_succeeded;

    public PayPastDueBalanceResponse(boolean payment_succeeded) {
        this.payment_succeeded = payment_succeeded;
    }
}
