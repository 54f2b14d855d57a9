package com.lanvaria.wagandroid554504.ui.activity;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;

/**
 * One class covers two callbacks for SplashActivity: Branch session init results and AAID
 * completion.
 */
public final class SplashBranchCallback implements Branch.BranchUniversalReferralInitListener, DrawerActivity.AaidInterface {
    public final int classId;
    public final SplashActivity activity;

    public SplashBranchCallback(SplashActivity splashActivity, int classId) {
        this.classId = classId;
        this.activity = splashActivity;
    }

    /**
     * classId is ignored; every instance checks the session the same way.
     */
    @Override
    public final void done() {
        SplashActivity.verifySession(this.activity);
    }

    @Override
    public final void onInitFinished(BranchUniversalObject branchUniversalObject, LinkProperties linkProperties, BranchError branchError) {
        SplashActivity.onBranchInitResult(this.activity, branchUniversalObject, linkProperties, branchError);
    }
}
