/*
 * Runnable that runs one of two static fragment operations, picked by the mode passed at
 * construction: mode 0 calls refreshBrazeContentCards, any other mode runs runSwipeScroll.
 */
package com.lanvaria.wagandroid554504.ui.home;

public final class FragmentTaskRunnable implements Runnable {
    public final int mode;
    public final BrazeAndUpcomingServicesFragment fragment;

    public FragmentTaskRunnable(BrazeAndUpcomingServicesFragment fragment, int index) {
        this.mode = index;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        BrazeAndUpcomingServicesFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                BrazeAndUpcomingServicesFragment.refreshBrazeContentCards(fragment);
                return;
            // Every mode except 0, including negative values, ends up here.
            default:
                BrazeAndUpcomingServicesFragment.RecyclerViewItemAutoSwipeTask.runSwipeScroll(fragment);
                return;
        }
    }
}
