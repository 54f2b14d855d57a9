/*
 * Adapts PaymentsListFragment.onCreditCardSelected into a (CreditCard?) -> Unit function value, so
 * it can be passed as the card selection callback.
 */
package com.lanvaria.wagandroid554504.ui.payments.list

import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard

/**
 * Forwards the selected credit card to [PaymentsListFragment.onCreditCardSelected].
 */
internal class PaymentsListFragmentPaymentListAdapterClosure(
    private val receiver: PaymentsListFragment
) : (CreditCard?) -> Unit {

    override fun invoke(card: CreditCard?) {
        receiver.onCreditCardSelected(card)
    }
}
