/*
 * Dispatches clicks from NavigationActivity's menu and header views to the matching static handler
 * on that activity, keyed by an integer caseId given when the listener is created. Each instance
 * carries one fixed id, so every click on a view wired to it reaches the same handler, which
 * receives the activity plus the clicked view. Sixteen destinations are reachable: ids 0 through
 * 14 map to named handlers and every other id reaches the lockbox handler.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.view.View;

public final class NavigationClickListener
implements View.OnClickListener {
    /**
     * Activity passed to whichever static handler is chosen; the field is final, so it is fixed
     * for the listener's lifetime.
     */
    public final NavigationActivity activity;
    // Selects which handler onClick() dispatches to
    public final int caseId;

    public NavigationClickListener(NavigationActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Cases are listed from 7 down to 0, then 8 up to 14, but the order of case labels does
        // not change which handler a value reaches. Id 15, or any unlisted value such as -1, falls
        // through to onLockboxClick.
        switch (this.caseId) {
            case 7: {
                NavigationActivity.onProfileLinkClick(this.activity, view);
                return;
            }
            case 6: {
                NavigationActivity.onTrustSafetyClick(this.activity, view);
                return;
            }
            case 5: {
                NavigationActivity.onCreditDollarsClick(this.activity, view);
                return;
            }
            case 4: {
                NavigationActivity.onHelpClick(this.activity, view);
                return;
            }
            case 3: {
                NavigationActivity.onFeedbackClick(this.activity, view);
                return;
            }
            case 2: {
                NavigationActivity.onSettingsClick(this.activity, view);
                return;
            }
            case 1: {
                NavigationActivity.onWellnessClick(this.activity, view);
                return;
            }
            case 0: {
                NavigationActivity.onProfileImageClick(this.activity, view);
                return;
            }
            case 8: {
                NavigationActivity.onPremiumClick(this.activity, view);
                return;
            }
            case 9: {
                NavigationActivity.onNavigateHomeClick(this.activity, view);
                return;
            }
            case 10: {
                NavigationActivity.onScheduleClick(this.activity, view);
                return;
            }
            case 11: {
                NavigationActivity.onPaymentsClick(this.activity, view);
                return;
            }
            case 12: {
                NavigationActivity.onChatInboxClick(this.activity, view);
                return;
            }
            case 13: {
                NavigationActivity.onPastCaregiversClick(this.activity, view);
                return;
            }
            case 14: {
                NavigationActivity.onPastServicesClick(this.activity, view);
                return;
            }
        }
        NavigationActivity.onLockboxClick(this.activity, view);
    }

}
