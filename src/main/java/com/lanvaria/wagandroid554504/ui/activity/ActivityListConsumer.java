/*
 * Rx consumer that delivers loaded data to one of three activities selected by caseId: a front-end
 * feature flag response to DevSelectorActivity, a List to BranchFreeWalkExpireActivity's UI
 * updater, or, for any other id, a back-end feature flag response to
 * SplashActivity.onFeatureFlagsLoaded.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import com.lanvaria.wagandroid554504.model.feature_flags.FrontEndFeatureFlagsResponse;
import com.galtara.owner.api.response.BackEndFeatureFlagsResponse;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ActivityListConsumer
        implements Consumer {
    public final BaseActivity activity;
    // Selects which handler accept() dispatches to
    public final int caseId;


    public ActivityListConsumer(BaseActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;

    }

    @Override
    public final void accept(Object object) throws Exception {
        // The BaseActivity field is downcast separately in each case, so the id must match the
        // concrete activity passed in, or the cast throws ClassCastException.
        switch (this.caseId) {
            case 1: {
                ((DevSelectorActivity) this.activity).showFeatureFlagButtonIfEnabled((FrontEndFeatureFlagsResponse) object);
                return;
            }
            case 0: {
                ((BranchFreeWalkExpireActivity) this.activity).updateUIIfApplicable((List) object);
                return;
            }
        }
        SplashActivity.onFeatureFlagsLoaded((SplashActivity) this.activity, (BackEndFeatureFlagsResponse) object);
    }
}
