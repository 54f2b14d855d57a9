/*
 * Immutable snapshot returned by the credit-check endpoint: balances, expiring temporary credits,
 * promotion display entries and past-due details, all fixed at construction.
 */
package com.galtara.payments.api.response;

import java.util.List;

public class CheckCredit {

    public final double balance;

    public final double temporary_credit_balance;

    public final List<TempCreditExpirations> temp_credit_expirations;

    public final List<WagPromoDisplayInfo> wag_promo_display_infos;

    public final double temp_credit_balance;

    public final PastDueInfo past_due_info;

    /**
     * Balances arrive as Integer and are unboxed and widened to double, so a value of 5 is stored
     * as 5.0.
     */
    public CheckCredit(Integer balance,
        Integer temporary_credit_balance,
        final List<TempCreditExpirations> temp_credit_expirations,
        final List<WagPromoDisplayInfo> wag_promo_display_infos,
        Integer temp_credit_balance,
        PastDueInfo past_due_info) {
        this.balance = balance;
        this.temporary_credit_balance = temporary_credit_balance;
        this.temp_credit_expirations = temp_credit_expirations;
        this.wag_promo_display_infos = wag_promo_display_infos;
        this.temp_credit_balance = temp_credit_balance;
        this.past_due_info = past_due_info;
    }
}
