/*
 * Lets one listener class serve many views by mapping an action id, fixed at construction, to a
 * static dispatch method on NewSubmitReviewActivity, and passes the clicked view through
 * unchanged.
 */
package com.lanvaria.wagandroid554504.ui.reports;

import android.view.View;

public final class SubmitReviewClickListener implements View.OnClickListener   {public final NewSubmitReviewActivity activity;
public final int actionId;

public SubmitReviewClickListener(NewSubmitReviewActivity activity, int actionId)
{
    this.activity=activity;
    this.actionId=actionId;
}
    @Override
    public final void onClick(View view) {
        // Ids 1 to 3, 12 and 13 share the star handler, and ids 6 to 11 share the bad-layout
        // handler; 14 and any other id, negatives included, reach the premium upsell handler.
        switch (actionId) {
            case 0: NewSubmitReviewActivity.dispatchViewClick(activity, view); break;
            case 1:
            case 2:
            case 3:
            case 12:
            case 13: NewSubmitReviewActivity.dispatchStarClick(activity, view); break;
            case 4: NewSubmitReviewActivity.dispatchAddTipClick(activity, view); break;
            case 5: NewSubmitReviewActivity.dispatchWalkerBadgesClick(activity, view); break;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11: NewSubmitReviewActivity.dispatchBadLayoutClick(activity, view); break;
            default: NewSubmitReviewActivity.handlePremiumUpsellClick(activity, view);
        }
    }

}
