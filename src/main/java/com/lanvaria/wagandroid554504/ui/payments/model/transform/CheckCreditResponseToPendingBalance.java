/*
 * Extracts the last four card digits and the past-due amount from a credit check response into a
 * PendingBalance.
 */
package com.lanvaria.wagandroid554504.ui.payments.model.transform;

import com.lanvaria.wagandroid554504.ui.payments.model.PendingBalance;
import com.galtara.owner.api.response.CheckCredit;
import com.galtara.owner.api.response.PastDueInfo;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class CheckCreditResponseToPendingBalance implements Function<CheckCredit, PendingBalance> {

    @Override
    public PendingBalance apply(@NonNull CheckCredit checkCredit) throws Exception {

        PastDueInfo pastDueInfo = checkCredit.past_due_info;
        // A null past_due_info or a null card inside it makes this dereference throw
        // NullPointerException.
        return new PendingBalance(pastDueInfo.card.last4, pastDueInfo.past_due);
    }
}
