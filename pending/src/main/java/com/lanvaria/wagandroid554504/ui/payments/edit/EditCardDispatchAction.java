/*
 * Adapts four unrelated callbacks to a single RxJava Action: the constructor stores a target, an
 * argument and an index, and run picks a static handler by that index and hands it the target and
 * argument cast to the types that handler expects. The index and the types of the two objects must
 * match, since a mismatched pair fails with a ClassCastException when run fires, not when the
 * action is built.
 */
package com.lanvaria.wagandroid554504.ui.payments.edit;

import android.view.View;

import com.lanvaria.wagandroid554504.ui.payments.list.PaymentsListFragment;
import com.lanvaria.wagandroid554504.ui.payments.model.CreditCard;
import com.galtara.owner.api.response.Walker;
import com.galtara.owner.ui.activity.booking.BaseServiceDetailsActivity;
import com.galtara.owner.ui.fragment.pastcaregivers.PastCaregiversFragment;

import io.reactivex.functions.Action;

public final class EditCardDispatchAction implements Action {
    public final int index;
    public final Object target;
    public final Object argument;

    /**
     * The argument order is target, then argument, then the index that selects the handler.
     */
    public EditCardDispatchAction(Object target, Object argument, int i) {
        this.index = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int i = this.index;
        Object argument = this.argument;
        Object target = this.target;
        switch (i) {
            case 0:
                EditCardPresenterImpl.performDelete((EditCardPresenterImpl) target, (EditCardScreen) argument);
                return;
            case 1:
                PaymentsListFragment.onDeleteCardSelectedAction((PaymentsListFragment) target, (CreditCard) argument);
                return;
            case 2:
                BaseServiceDetailsActivity.onViewActionCompleted((BaseServiceDetailsActivity) target, (View) argument);
                return;
            // Any index other than 0, 1 or 2, negatives included, falls through to this branch, so
            // the target must then be a PastCaregiversFragment and the argument a Walker.
            default:
                PastCaregiversFragment.deletePreferredWalker((PastCaregiversFragment) target, (Walker) argument);
                return;
        }
    }
}
