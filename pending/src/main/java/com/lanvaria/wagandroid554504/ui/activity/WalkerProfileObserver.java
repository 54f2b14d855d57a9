/*
 * Lifecycle Observer that feeds walker profile data into BaseWalkerProfileActivity: caseId 0
 * delivers badge responses to onWalkerBadgesChanged, and any other id delivers the full profile
 * response to onWalkerProfileChanged.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import androidx.lifecycle.Observer;

import com.galtara.owner.api.response.WalkerProfileBadgesResponse;
import com.galtara.owner.api.response.walkerprofile.WalkerProfileResponse;

public final class WalkerProfileObserver
implements Observer {
    public final BaseWalkerProfileActivity activity;
    // Selects which handler onChanged() dispatches to
    public final int caseId;

    public WalkerProfileObserver(BaseWalkerProfileActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;

    }

    @Override
    public final void onChanged(Object object) {
        // The emitted type must match the id: a WalkerProfileResponse delivered to an id-0
        // observer fails at the cast with ClassCastException.
        switch (this.caseId) {
            case 0: {
                BaseWalkerProfileActivity.onWalkerBadgesChanged(this.activity, (WalkerProfileBadgesResponse) object);
                return;
            }
        }
        BaseWalkerProfileActivity.onWalkerProfileChanged(this.activity, (WalkerProfileResponse) object);
    }
}
