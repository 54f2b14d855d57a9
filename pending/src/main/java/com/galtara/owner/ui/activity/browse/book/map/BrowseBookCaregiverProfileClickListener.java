/*
 * Dispatches clicks for the caregiver profile screen by the id fixed at construction. Id 0 goes to
 * a handler on the BrowseBookCaregiverProfileActivityV2$onCreate$1 class; id 1 and all other ids
 * go to static methods on the activity itself.
 */
package com.galtara.owner.ui.activity.browse.book.map;

import android.view.View;

public final class BrowseBookCaregiverProfileClickListener implements View.OnClickListener {
    // Selects which activity handler this listener forwards the click to.
    public final int id;
    public final BrowseBookCaregiverProfileActivityV2 activity;

    public BrowseBookCaregiverProfileClickListener(BrowseBookCaregiverProfileActivityV2 browseBookCaregiverProfileActivityV2, int i) {
        this.id = i;
        this.activity = browseBookCaregiverProfileActivityV2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                // This handler sits on a separate class from the other two cases, yet it still
                // receives the activity and the clicked view.
                BrowseBookCaregiverProfileActivityV2$onCreate$1.onAvatarClicked(this.activity, view);
                return;
            case 1:
                BrowseBookCaregiverProfileActivityV2.onOkButtonClicked(this.activity, view);
                return;
            // Ids above 1 or below 0, such as 2 or -1, all run onChatOrBookClicked.
            default:
                BrowseBookCaregiverProfileActivityV2.onChatOrBookClicked(this.activity, view);
                return;
        }
    }
}
