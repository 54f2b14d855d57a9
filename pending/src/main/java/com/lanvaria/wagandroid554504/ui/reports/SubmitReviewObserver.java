/*
 * Forwards LiveData changes to one of five static handlers on NewSubmitReviewActivity, chosen by
 * the observer id set at construction, and casts the value to the type that handler takes.
 */
package com.lanvaria.wagandroid554504.ui.reports;

import androidx.lifecycle.Observer;

import java.util.List;

public final class SubmitReviewObserver implements Observer { public final NewSubmitReviewActivity activity;
public final int observerId;

    public SubmitReviewObserver(NewSubmitReviewActivity activity, int observerId)
    {
        this.activity=activity;
        this.observerId=observerId;
    }
    @Override
    public final void onChanged(Object object)
    {
        switch (observerId)
        {
            case 0: NewSubmitReviewActivity.handleRatingSubmissionResult(activity, (Boolean)object); break;
            case 1: NewSubmitReviewActivity.handleAmountSaved(activity, (String)object); break;
            case 2: NewSubmitReviewActivity.handleWalkerBadgesLoaded(activity, (List)object); break;
            case 3: NewSubmitReviewActivity.handleErrorMessage(activity, (String)object); break;
            // Id 4 and any unlisted id arrive here, so the observed value must be a Boolean.
            default: NewSubmitReviewActivity.handleTipSubmissionResult(activity, (Boolean)object);
        }
    }

}
