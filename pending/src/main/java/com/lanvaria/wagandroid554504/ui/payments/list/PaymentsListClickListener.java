/*
 * Routes clicks from several payments-list views through one listener class: each instance holds
 * the fragment and an index fixed at creation, and onClick forwards the fragment and the clicked
 * view to the static handler chosen by that index.
 */
package com.lanvaria.wagandroid554504.ui.payments.list;

import android.view.View;

public final class PaymentsListClickListener implements View.OnClickListener {
    public final int index;
    public final PaymentsListFragment fragment;

    public PaymentsListClickListener(PaymentsListFragment paymentsListFragment, int i) {
        this.index = i;
        this.fragment = paymentsListFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        PaymentsListFragment paymentsListFragment = this.fragment;
        switch (i) {
            case 0:
                PaymentsListFragment.onApplyPromoClick(paymentsListFragment, view);
                return;
            case 1:
                PaymentsListFragment.onAddPaymentClick(paymentsListFragment, view);
                return;
            case 2:
                PaymentsListFragment.onCreditCardClick(paymentsListFragment, view);
                return;
            case 3:
                PaymentsListFragment.onSubscribeClick(paymentsListFragment, view);
                return;
            // Index 4, and any value not matched above, goes to onManageSubscribeClick.
            default:
                PaymentsListFragment.onManageSubscribeClick(paymentsListFragment, view);
                return;
        }
    }
}
