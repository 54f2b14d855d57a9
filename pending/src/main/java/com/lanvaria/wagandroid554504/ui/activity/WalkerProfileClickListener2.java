/*
 * Handles taps on the recommendation and review titles of the new walker profile layout by passing
 * the binding, not an activity, to static handlers on BaseWalkerProfileActivity.
 */
package com.lanvaria.wagandroid554504.ui.activity;

import android.view.View;

import com.lanvaria.wagandroid554504.databinding.ActivityNewWalkerProfileBinding;

public final class WalkerProfileClickListener2
        implements View.OnClickListener {
    public final ActivityNewWalkerProfileBinding binding;
    // Selects which handler onClick() dispatches to
    public final int caseId;


    public WalkerProfileClickListener2(ActivityNewWalkerProfileBinding binding, int caseId) {
        this.caseId = caseId;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Only id 0 reaches the recommendation handler; every other id, for example 1, reaches
        // onReviewTitleClick.
        switch (this.caseId) {
            case 0: {
                BaseWalkerProfileActivity.onRecommendationTitleClick(this.binding, view);
                return;
            }
        }
        BaseWalkerProfileActivity.onReviewTitleClick(this.binding, view);
    }
}
