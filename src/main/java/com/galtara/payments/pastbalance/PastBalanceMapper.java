/*
 * Untyped RxJava Function that the presenter passes to map. It turns each emission of one intent
 * into a partial PastBalanceViewState chosen by kind.
 */
package com.galtara.payments.pastbalance;

import com.galtara.payments.model.PastBalanceInfo;

import io.reactivex.functions.Function;

import java.util.List;

public final class PastBalanceMapper implements Function {

    /**
     * 0 maps balance info, 1 maps credit cards, anything else maps a retry result.
     */
    public final int kind;

    public PastBalanceMapper(int kind) {
        super( );
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        // Each cast must match the element type of the intent it is paired with; a mismatched kind
        // fails with ClassCastException at the first emission.
        switch (this.kind) {
            case 0:
                return PastBalanceViewState.balanceInfo((PastBalanceInfo) value);
            case 1:
                return PastBalanceViewState.cards((List) value);
            default:
                return PastBalanceViewState.retryResult((Boolean) value);
        }
    }
}
