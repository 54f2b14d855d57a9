/*
 * Adapts RxJava Consumer callbacks to static handlers on NewSubmitReviewActivity, with one
 * callback id per role. The ids are grouped by request, and each group starts with a hook that
 * receives the Disposable, followed by result and error handlers. Rating uses 0 to 4, with two
 * success paths and two error paths. Cards use 5 to 7, walk info 8 to 10, default card 11 and 12
 * with no success handler, and retry card 13 onward.
 */
package com.lanvaria.wagandroid554504.ui.reports;

import com.galtara.owner.api.response.GetCardsResponse;
import com.galtara.owner.api.response.PayPastDueBalanceResponse;
import com.galtara.owner.api.response.SubmitRatingResponse;
import com.galtara.owner.api.response.WalkInfoResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class SubmitReviewConsumer implements Consumer       {
    public final NewSubmitReviewActivity activity;
    public final int callbackId;
    public SubmitReviewConsumer(NewSubmitReviewActivity activity, int callbackId)
    {
        this.activity=activity;
        this.callbackId=callbackId;
    }
@Override
public final void accept(Object object)
{
    switch (callbackId)
    {
        case 0: NewSubmitReviewActivity.startRatingSubscription(activity, (Disposable) object); break;
        case 1: NewSubmitReviewActivity.handleRatingResponse(activity,(SubmitRatingResponse)object); break;
        case 2: NewSubmitReviewActivity.handleRatingError(activity,(Throwable)object); break;
        case 3: NewSubmitReviewActivity.handleRatingWithPastDueResponse(activity,(SubmitRatingResponse)object); break;
        case 4: NewSubmitReviewActivity.handleRatingNetworkError(activity,(Throwable)object); break;
        case 5: NewSubmitReviewActivity.startCardsSubscription(activity,(Disposable)object); break;
        case 6: NewSubmitReviewActivity.relayCardsResponse(activity,(GetCardsResponse)object); break;
        case 7: NewSubmitReviewActivity.handleCardAddError(activity,(Throwable)object); break;
        case 8: NewSubmitReviewActivity.startWalkInfoSubscription(activity,(Disposable)object); break;
        case 9: NewSubmitReviewActivity.relayWalkInfo(activity,(WalkInfoResponse)object); break;
        case 10: NewSubmitReviewActivity.handleWalkInfoError(activity,(Throwable)object); break;
        case 11: NewSubmitReviewActivity.startDefaultCardSubscription(activity,(Disposable)object); break;
        case 12: NewSubmitReviewActivity.handleDefaultCardError(activity,(Throwable)object); break;
        case 13: NewSubmitReviewActivity.startRetryCardSubscription(activity,(Disposable)object); break;
        case 14: NewSubmitReviewActivity.handleRetryCardResponse(activity,(PayPastDueBalanceResponse)object); break;
        // Id 15 and any unlisted id are treated as the retry-card error, so the value must be a
        // Throwable.
        default: NewSubmitReviewActivity.handleRetryCardError(activity,(Throwable)object);
    }
}
}
