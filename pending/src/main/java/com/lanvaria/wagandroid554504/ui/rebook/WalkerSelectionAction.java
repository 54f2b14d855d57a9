/*
 * Binds a fragment and one Walker into an RxJava Action, so that walker can later be removed from
 * the local database (id 0) or inserted into it (any other id) through PreferredWalkersFragment's
 * static helpers when the action runs.
 */
package com.lanvaria.wagandroid554504.ui.rebook;

import com.galtara.owner.api.response.Walker;

import io.reactivex.functions.Action;

public final class WalkerSelectionAction implements Action {
    public final int actionId;
    public final PreferredWalkersFragment fragment;
    public final Walker walker;

    public WalkerSelectionAction(PreferredWalkersFragment fragment, Walker walker, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
        this.walker = walker;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // All three fields are final, so each instance always makes the same call with the same
        // walker reference, however many times run() is invoked.
        int actionId = this.actionId;
        Walker walker = this.walker;
        PreferredWalkersFragment fragment = this.fragment;
        switch (actionId) {
            case 0:
                PreferredWalkersFragment.deleteWalkerFromDb(fragment, walker);
                return;
            default:
                PreferredWalkersFragment.insertWalkerIntoDb(fragment, walker);
                return;
        }
    }
}
