/*
 * Wraps one of three PreferredWalkersFragment static routines in an RxJava Action, picked by
 * actionId, so one class can serve as several callbacks. Id 0 deletes all walkers from the
 * database, id 1 initialises the adapter if the view is bound, and any other id hides the progress
 * bar.
 */
package com.lanvaria.wagandroid554504.ui.rebook;

import io.reactivex.functions.Action;

public final class PreferredWalkersAction implements Action {
    public final int actionId;
    public final PreferredWalkersFragment fragment;

    public PreferredWalkersAction(PreferredWalkersFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        int actionId = this.actionId;
        PreferredWalkersFragment fragment = this.fragment;
        switch (actionId) {
            case 0:
                PreferredWalkersFragment.deleteAllWalkersFromDb(fragment);
                return;
            case 1:
                PreferredWalkersFragment.initAdapterIfBound(fragment);
                return;
            // Any id other than 0 or 1 lands here, so an unexpected id still hides the progress
            // bar.
            default:
                PreferredWalkersFragment.hideProgressBar(fragment);
                return;
        }
    }
}
