/*
 * Runnable that runs one deferred no-argument step on a stored target, chosen by caseId: deep-link
 * dispatch on DrawerActivity (3), profile UI population (2), a retrieval-error toast on a video
 * download listener (1), a video player refresh (0), or SplashActivity.startDrawerOrBranchActivity
 * for any other id.
 */
package com.lanvaria.wagandroid554504.ui.activity;

public final class ActivityRunnable
implements Runnable {
    /**
     * Typed as Object because targets range over activities, a player and a listener; each case
     * casts it.
     */
    public final Object target;
    // Selects which handler run() dispatches to
    public final int caseId;

    public ActivityRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;

    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 3: {
                DrawerActivity.dispatchGenericDeepLink((DrawerActivity) this.target);
                return;
            }
            case 2: {
                BaseWalkerProfileActivity.populateProfileUi((BaseWalkerProfileActivity) this.target);
                return;
            }
            case 1: {
                ((CurrentWalkVideoPlayer.DownloadVideoListener) this.target).toastRetrievalError();
                return;
            }
            case 0: {
                CurrentWalkVideoPlayer.refreshUI((CurrentWalkVideoPlayer) this.target);
                return;
            }
        }
        SplashActivity.startDrawerOrBranchActivity((SplashActivity) this.target);
    }
}
