/*
 * Holds an activity and an integer kind fixed at construction, so one listener class can serve six
 * different views. Each click passes the activity and the clicked view to a static handler chosen
 * by kind.
 */
package com.galtara.owner.ui.activity.profile;

import android.view.View;

/**
 * Click listener for PCGProfileActivity that routes to the handler selected by kind.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final PCGProfileActivity activity;

    public ProfileClickListener(PCGProfileActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Kind 5 and every value outside 0 to 4, including negatives, fall to the pricing chevron
        // handler.
        switch (kind) {
            case 0: PCGProfileActivity$onCreate$3.onWalkerAvatarClick(activity, v); break;
            case 1: PCGProfileActivity.onAboutTabClicked(activity, v); break;
            case 2: PCGProfileActivity.onServiceTabClicked(activity, v); break;
            case 3: PCGProfileActivity.onReviewsTabClicked(activity, v); break;
            case 4: PCGProfileActivity.onChatOrBookClicked(activity, v); break;
            default: PCGProfileActivity.onPricingChevronClickedListener(activity, v); break;
        }
    }
}
