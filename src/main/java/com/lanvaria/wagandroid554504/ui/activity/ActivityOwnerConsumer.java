/*
 * Rx consumer that pairs each emitted value with an extra argument captured at construction and
 * passes both to a DrawerActivity or SplashActivity step. The argument's runtime type depends on
 * caseId: an Intent for 0, a WagServiceType for 1, an Integer for 2, and a String for any other
 * id. The emission is cast to the type each step expects.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.content.Intent;

import com.lanvaria.wagandroid554504.model.feature_flags.FrontEndFeatureFlagsResponse;
import com.galtara.owner.api.response.BackEndFeatureFlagsResponse;
import com.galtara.owner.api.response.Owner;
import com.galtara.owner.api.response.WagServiceType;

import io.reactivex.functions.Consumer;

public final class ActivityOwnerConsumer
        implements Consumer {
    public final BaseActivity activity;
    public final Object argument;
    // Selects which handler accept() dispatches to
    public final int caseId;


    public ActivityOwnerConsumer(BaseActivity activity, Object argument, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
        this.argument = argument;

    }

    @Override
    public final void accept(Object object) {
        int caseId = this.caseId;
        Object argument = this.argument;
        BaseActivity activity = this.activity;
        // Case 2 receives the emission as a Throwable, which makes that instance an error handler
        // that calls runSaveDefaultFeatureFlags, while the other ids expect success values.
        switch (caseId) {
            case 0: {
                DrawerActivity.dispatchWagPremiumDeepLinkOwner((DrawerActivity) activity, (Intent) argument, (Owner) object);
                return;
            }
            case 1: {
                DrawerActivity.runGoToHomeFragment((DrawerActivity) activity, (WagServiceType) argument, (FrontEndFeatureFlagsResponse) object);
                return;
            }
            case 2:
                DrawerActivity.runSaveDefaultFeatureFlags((DrawerActivity) activity, (Integer) argument, (Throwable) object);
                return;
        }
        SplashActivity.continueWithFeatureFlags((SplashActivity) activity, (String) argument, (BackEndFeatureFlagsResponse) object);
    }
}
