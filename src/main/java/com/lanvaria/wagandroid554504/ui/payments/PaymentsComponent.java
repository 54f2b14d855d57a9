/*
 * Dagger subcomponent, scoped by PaymentsScope and built from PaymentsModule, that injects the
 * payment activities, dialogs and fragments declared here. Each inject method fills the fields of
 * the one object passed to it.
 */
package com.lanvaria.wagandroid554504.ui.payments;

import com.lanvaria.wagandroid554504.ui.payments.add.AddCreditCardActivity;
import com.lanvaria.wagandroid554504.ui.payments.edit.EditCardActivity;
import com.lanvaria.wagandroid554504.ui.payments.edit.EditCardOptionsDialogFragment;
import com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListFragment;
import com.galtara.payments.PaymentsScope;

import dagger.Subcomponent;

@PaymentsScope
@Subcomponent(
        modules = {
                PaymentsModule.class
        }
)
@Deprecated
public interface PaymentsComponent {
    // There is one overload per target type, and Dagger picks the overload by the static type of
    // the argument.
    void inject(CardOrGPaySelectorActivity activity);

    void inject(CreditCardSelectorActivity activity);

    void inject(PastDueBalanceBottomSheetDialog dialog);

    void inject(AddCreditCardActivity activity);

    void inject(EditCardActivity activity);

    void inject(EditCardOptionsDialogFragment fragment);

    void inject(PaymentsListFragment fragment);
}
