/*
 * Copies the balance, both temporary credit balance fields, the expirations and the promo display
 * infos from a credit check response into a WagCredits model, unchanged and in that order.
 */
package com.lanvaria.wagandroid554504.ui.payments.model.transform;

import com.lanvaria.wagandroid554504.ui.payments.model.WagCredits;
import com.galtara.owner.api.response.CheckCredit;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public final class CheckCreditResponseToWagCredits implements Function<CheckCredit, WagCredits> {

    @Override
    public WagCredits apply(@NonNull CheckCredit checkCredit) throws Exception {

        return new WagCredits(checkCredit.balance, checkCredit.temporary_credit_balance, checkCredit.temp_credit_balance,
                checkCredit.temp_credit_expirations, checkCredit.wag_promo_display_infos);
    }
}
