/*
 * Credit summary: the main balance, two temporary-credit balances, their expiry entries, promo
 * display infos and past-due info.
 */
package com.galtara.owner.api.response;

import java.util.List;

public class CheckCredit {
    public final double balance;
    public final double temporary_credit_balance;
    public final double temp_credit_balance;
    public final List<TempCreditExpirations> temp_credit_expirations;
    public final List<WagPromoDisplayInfo> wag_promo_display_infos;
    public final PastDueInfo past_due_info;

    /**
     * Integer arguments are unboxed and widened into the double fields, e.g. 5 becomes 5.0, so
     * each balance argument must be non-null; temp_credit_balance is the fifth parameter, not the
     * third.
     */
    public CheckCredit(Integer balance, Integer temporary_credit_balance, List<TempCreditExpirations> temp_credit_expirations,
                       List<WagPromoDisplayInfo> wag_promo_display_infos, Integer temp_credit_balance, PastDueInfo past_due_info) {
        this.balance = balance;
        this.temporary_credit_balance = temporary_credit_balance;
        this.temp_credit_expirations = temp_credit_expirations;
        this.wag_promo_display_infos = wag_promo_display_infos;
        this.temp_credit_balance = temp_credit_balance;
        this.past_due_info = past_due_info;
    }
}
