/*
 * Forwards LiveData values to PreferredWalkersFragment static handlers, picked by observerId. Id 0
 * casts the value to a PagedList and submits it as the walker list; any other id casts it to
 * PreferredWalkersViewModel.LoadStatus for handleLoadStatus.
 */
package com.lanvaria.wagandroid554504.ui.rebook;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

public final class PreferredWalkersObserver implements Observer {
    public final int observerId;
    public final PreferredWalkersFragment fragment;

    public PreferredWalkersObserver(PreferredWalkersFragment fragment, int observerId) {
        this.observerId = observerId;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int observerId = this.observerId;
        PreferredWalkersFragment fragment = this.fragment;
        switch (observerId) {
            case 0:
                PreferredWalkersFragment.submitPreferredWalkerList(fragment, (PagedList) obj);
                return;
            // The cast fails with ClassCastException if an observer with a non-zero id is attached
            // to a source that emits anything other than LoadStatus.
            default:
                PreferredWalkersFragment.handleLoadStatus(fragment, (PreferredWalkersViewModel.LoadStatus) obj);
                return;
        }
    }
}
