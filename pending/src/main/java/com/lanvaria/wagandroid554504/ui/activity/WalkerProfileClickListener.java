package com.lanvaria.wagandroid554504.ui.activity;

import android.view.View;

/**
 * Click listener for walker profile buttons: 0 write recommendation, 1 read more, 2 more reviews,
 * 3 play video, any other value load more recommendations.
 */
public final class WalkerProfileClickListener implements View.OnClickListener {
    public final int classId;
    public final BaseWalkerProfileActivity activity;

    public WalkerProfileClickListener(BaseWalkerProfileActivity baseWalkerProfileActivity, int i) {
        this.classId = i;
        this.activity = baseWalkerProfileActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        BaseWalkerProfileActivity baseWalkerProfileActivity = this.activity;
        switch (i) {
            case 0:
                BaseWalkerProfileActivity.onWriteRecommendationClick(baseWalkerProfileActivity, view);
                return;
            case 1:
                BaseWalkerProfileActivity.onReadMoreClick(baseWalkerProfileActivity, view);
                return;
            case 2:
                BaseWalkerProfileActivity.onMoreReviewsClick(baseWalkerProfileActivity, view);
                return;
            case 3:
                BaseWalkerProfileActivity.onPlayVideoClick(baseWalkerProfileActivity, view);
                return;
            default:
                BaseWalkerProfileActivity.onLoadMoreRecommendClick(baseWalkerProfileActivity, view);
                return;
        }
    }
}
