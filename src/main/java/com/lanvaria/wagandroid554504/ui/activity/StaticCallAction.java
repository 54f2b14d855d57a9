package com.lanvaria.wagandroid554504.ui.activity;

import io.reactivex.functions.Action;

/**
 * Static action with no captured state; caseId picks the class whose handler runs, and ids above 2
 * use PastCaregiversFragment.
 */
public final class StaticCallAction
implements Action {
    // Selects which handler run() dispatches to
    public final int caseId;

    public StaticCallAction(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 2: {
                SplashActivity.runEmptyBranchDeletion();
                return;
            }
            case 1: {
                DrawerActivity.doNothing();
                return;
            }
            case 0: {
                BranchFreeWalkExpireActivity.doNothing();
                return;
            }
        }
        // Ids above 2: PastCaregiversFragment's completion is a no-op ({}), so nothing runs.
    }
}
