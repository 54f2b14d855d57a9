/*
 * Rx Action that, when run, performs one cleanup step on the activity it was built with:
 * removeAllData on DrawerActivity for id 1, the splash and free-walk template removal on
 * BranchFreeWalkExpireActivity for id 0, and SplashActivity.removeBranchTemplateData for any other
 * id.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import io.reactivex.functions.Action;

public final class ActivityAction
implements Action {
    public final BaseActivity activity;
    // Selects which handler run() dispatches to
    public final int caseId;

    public ActivityAction(BaseActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;

    }

    @Override
    public final void run() throws Exception {
        switch (this.caseId) {
            case 1: {
                ((DrawerActivity) this.activity).removeAllData();
                return;
            }
            case 0: {
                ((BranchFreeWalkExpireActivity) this.activity).removeSplashAndFweTemplateData();
                return;
            }
        }
        SplashActivity.removeBranchTemplateData((SplashActivity) this.activity);
    }
}
